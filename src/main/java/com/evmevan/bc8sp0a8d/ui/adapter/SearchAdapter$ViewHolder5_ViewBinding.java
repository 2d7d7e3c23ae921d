/*
 * Binds the top container of a SearchAdapter.ViewHolder5 from its item view. unbind nulls it and
 * may run only once.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class SearchAdapter$ViewHolder5_ViewBinding implements Unbinder {
  private SearchAdapter.ViewHolder5 target;

  @UiThread
  public SearchAdapter$ViewHolder5_ViewBinding(SearchAdapter.ViewHolder5 target, View source) {
    this.target = target;

    // Throws when the holder is created if the inflated layout has no view with this id or that
    // view is not a LinearLayout.
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_search_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.ViewHolder5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_top = null;
  }
}
