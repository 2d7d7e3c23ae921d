/*
 * Connects TabVRFragment's two @BindView fields to their views in the inflated layout, and clears
 * them again on unbind.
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

public class TabVRFragment_ViewBinding implements Unbinder {
  private TabVRFragment target;

  @UiThread
  public TabVRFragment_ViewBinding(TabVRFragment target, View source) {
    this.target = target;

    target.msv_container = Utils.findRequiredViewAsType(source, R.id.sv_weal_container, "field 'msv_container'", MultipleStatusView.class);
    target.mrv_container = Utils.findRequiredViewAsType(source, R.id.rv_weal_container, "field 'mrv_container'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabVRFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msv_container = null;
    target.mrv_container = null;
  }
}
