/*
 * Binds the clear button and the history container of a SearchAdapter.ViewHolder2 from its item
 * view, and nulls both fields on unbind.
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

public class SearchAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private SearchAdapter.ViewHolder2 target;

  @UiThread
  public SearchAdapter$ViewHolder2_ViewBinding(SearchAdapter.ViewHolder2 target, View source) {
    this.target = target;

    // Throws when the holder is created if the layout lacks this id or the view has another type.
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_search_clear, "field 'tv_clear'", TextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'll_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.ViewHolder2 target = this.target;
    // A second unbind finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_clear = null;
    target.ll_container = null;
  }
}
