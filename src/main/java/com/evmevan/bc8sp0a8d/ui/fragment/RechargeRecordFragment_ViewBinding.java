/*
 * Binds RechargeRecordFragment's list field to the view with ID rv_vip_container in the given
 * root, and nulls it on unbind.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.app.main.custom.recyclerview.XRecyclerView;

public class RechargeRecordFragment_ViewBinding implements Unbinder {
  private RechargeRecordFragment target;

  @UiThread
  public RechargeRecordFragment_ViewBinding(RechargeRecordFragment target, View source) {
    this.target = target;

    target.mrv_container = Utils.findRequiredViewAsType(source, R.id.rv_vip_container, "field 'mrv_container'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordFragment target = this.target;
    // Clearing target first means a second unbind fails here instead of nulling the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_container = null;
  }
}
