/*
 * Binds the balance label, the withdraw button and the two record tabs of
 * BalanceWithdrawalActivity by id. unbind() sets those fields to null once; calling unbind a
 * second time throws.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class BalanceWithdrawalActivity_ViewBinding implements Unbinder {
  private BalanceWithdrawalActivity target;

  @UiThread
  public BalanceWithdrawalActivity_ViewBinding(BalanceWithdrawalActivity target) {
    // The decor view is the lookup root, and it holds these ids only after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceWithdrawalActivity_ViewBinding(BalanceWithdrawalActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the layout or is not a TextView, rather than
    // leaving the field null.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_tixian = Utils.findRequiredViewAsType(source, R.id.tv_tixian, "field 'tv_tixian'", TextView.class);
    target.tv_rechargeRecord = Utils.findRequiredViewAsType(source, R.id.tv_rechargeRecord, "field 'tv_rechargeRecord'", TextView.class);
    target.tv_withdrawRecord = Utils.findRequiredViewAsType(source, R.id.tv_withdrawRecord, "field 'tv_withdrawRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceWithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.tv_tixian = null;
    target.tv_rechargeRecord = null;
    target.tv_withdrawRecord = null;
  }
}
