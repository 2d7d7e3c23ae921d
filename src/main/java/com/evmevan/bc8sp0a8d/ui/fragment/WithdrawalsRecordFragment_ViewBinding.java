/*
 * Attaches and detaches the recycler view field of WithdrawalsRecordFragment. The constructor
 * finds rv_vip_container in the root view and casts it, and unbind clears the field. unbind throws
 * if it is called a second time.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.app.main.custom.recyclerview.XRecyclerView;

public class WithdrawalsRecordFragment_ViewBinding implements Unbinder {
  private WithdrawalsRecordFragment target;

  @UiThread
  public WithdrawalsRecordFragment_ViewBinding(WithdrawalsRecordFragment target, View source) {
    this.target = target;

    target.mrv_container = Utils.findRequiredViewAsType(source, R.id.rv_vip_container, "field 'mrv_container'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any later unbind call throw at the check above.
    this.target = null;

    target.mrv_container = null;
  }
}
