/*
 * Connects WithdrawRecordAdapter.ViewHolder's status, time and amount fields to the tv_status,
 * tv_time and tv_money views, throwing at construction if any view is missing or is not a
 * TextView. unbind clears the three fields. It throws on a second call because the first call
 * nulls target.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class WithdrawRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawRecordAdapter.ViewHolder target;

  @UiThread
  public WithdrawRecordAdapter$ViewHolder_ViewBinding(WithdrawRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_status = null;
    target.tv_time = null;
    target.tv_money = null;
  }
}
