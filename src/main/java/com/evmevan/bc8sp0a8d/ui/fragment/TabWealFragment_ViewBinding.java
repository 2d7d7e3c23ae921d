/*
 * Attaches and detaches the two view fields of TabWealFragment. The constructor finds the status
 * view and the recycler view by id in the given root view and casts each to its field type. unbind
 * sets both fields back to null. It can run only once, because it clears target first and a second
 * call throws.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;

public class TabWealFragment_ViewBinding implements Unbinder {
  private TabWealFragment target;

  @UiThread
  public TabWealFragment_ViewBinding(TabWealFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the field
    // description is used in that error message.
    target.msv_container = Utils.findRequiredViewAsType(source, R.id.sv_weal_container, "field 'msv_container'", MultipleStatusView.class);
    target.mrv_container = Utils.findRequiredViewAsType(source, R.id.rv_weal_container, "field 'mrv_container'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabWealFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msv_container = null;
    target.mrv_container = null;
  }
}
