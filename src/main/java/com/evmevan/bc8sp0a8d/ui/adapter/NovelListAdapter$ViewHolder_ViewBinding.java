/*
 * Ties a NovelListAdapter.ViewHolder to one inflated list row: the constructor finds the
 * container, title, VIP icon and free label by id and stores them in the holder, and unbind sets
 * those fields back to null. The required-view lookup makes a layout missing any of these ids, or
 * holding a view of another type, fail when the binding is built.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class NovelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NovelListAdapter.ViewHolder target;

  @UiThread
  public NovelListAdapter$ViewHolder_ViewBinding(NovelListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_novel_list_container, "field 'll_container'", LinearLayout.class);
    target.tv_novel = Utils.findRequiredViewAsType(source, R.id.tv_novel_list_title, "field 'tv_novel'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_novel_list_vip, "field 'iv_vip'", ImageView.class);
    target.tv_free = Utils.findRequiredViewAsType(source, R.id.tv_novel_list_free, "field 'tv_free'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind twice throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
    target.tv_novel = null;
    target.iv_vip = null;
    target.tv_free = null;
  }
}
