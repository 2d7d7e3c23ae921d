/*
 * Attaches a TabSpecialAdapter.ViewHolder to its inflated item view: the constructor finds the
 * image and description views by id in source and stores them in the holder's fields, and unbind()
 * clears them again.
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

public class TabSpecialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TabSpecialAdapter.ViewHolder target;

  @UiThread
  public TabSpecialAdapter$ViewHolder_ViewBinding(TabSpecialAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_special_image, "field 'iv_image'", ImageView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_special_des, "field 'tv_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabSpecialAdapter.ViewHolder target = this.target;
    // A second unbind() call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_des = null;
  }
}
