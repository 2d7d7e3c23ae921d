/*
 * Binds the row, number and info views of a SearchAdapter.ViewHolder3 from its item view, and
 * clears those three fields on unbind.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class SearchAdapter$ViewHolder3_ViewBinding implements Unbinder {
  private SearchAdapter.ViewHolder3 target;

  @UiThread
  public SearchAdapter$ViewHolder3_ViewBinding(SearchAdapter.ViewHolder3 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the expected type, so a layout
    // missing any of these views fails as soon as the holder is created.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_search_item, "field 'll_item'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_search_num, "field 'tv_num'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_search_info, "field 'tv_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.ViewHolder3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.tv_num = null;
    target.tv_info = null;
  }
}
