/*
 * Attaches a TabVRListAdapter.ViewHolder to its inflated item view by finding the poster image,
 * badge text and title text by id and assigning them to the holder's fields; unbind() nulls those
 * fields and the target.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class TabVRListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TabVRListAdapter.ViewHolder target;

  @UiThread
  public TabVRListAdapter$ViewHolder_ViewBinding(TabVRListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class;
    // the quoted field name appears in that error.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_vault_image, "field 'iv_image'", ImageView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_vault_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabVRListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_show = null;
    target.tv_title = null;
  }
}
