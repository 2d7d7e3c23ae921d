/*
 * Binds SearchAct's four view fields by looking each id up in a root view and checking its type.
 * With no root given, it uses the activity's decor view. unbind nulls the fields and can be called
 * only once per binding.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.app.main.custom.recyclerview.XRecyclerView;

public class SearchAct_ViewBinding implements Unbinder {
  private SearchAct target;

  @UiThread
  public SearchAct_ViewBinding(SearchAct target) {
    // The window's decor view is used as the search root, so the views must already be inflated
    // into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAct_ViewBinding(SearchAct target, View source) {
    this.target = target;

    target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_search_back, "field 'miv_back'", ImageView.class);
    target.met_container = Utils.findRequiredViewAsType(source, R.id.et_search_container, "field 'met_container'", EditText.class);
    target.miv_search = Utils.findRequiredViewAsType(source, R.id.iv_search_search, "field 'miv_search'", ImageView.class);
    target.mrv_container = Utils.findRequiredViewAsType(source, R.id.rv_search_container, "field 'mrv_container'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAct target = this.target;
    // A second unbind call throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miv_back = null;
    target.met_container = null;
    target.miv_search = null;
    target.mrv_container = null;
  }
}
