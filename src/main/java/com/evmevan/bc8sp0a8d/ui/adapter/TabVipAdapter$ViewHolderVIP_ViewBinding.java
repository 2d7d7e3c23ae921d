/*
 * Binds the two views of TabVipAdapter's recharge row: its LinearLayout, and the Button that the
 * adapter wires to open the recharge screen. unbind nulls both fields and the stored target, and a
 * second unbind throws IllegalStateException.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class TabVipAdapter$ViewHolderVIP_ViewBinding implements Unbinder {
  private TabVipAdapter.ViewHolderVIP target;

  @UiThread
  public TabVipAdapter$ViewHolderVIP_ViewBinding(TabVipAdapter.ViewHolderVIP target, View source) {
    this.target = target;

    target.ly_vip = Utils.findRequiredViewAsType(source, R.id.ly_vip, "field 'ly_vip'", LinearLayout.class);
    // The field btnVip is bound to btn_load_bottom_pay, and the adapter replaces the button's
    // click listener on every bind.
    target.btnVip = Utils.findRequiredViewAsType(source, R.id.btn_load_bottom_pay, "field 'btnVip'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabVipAdapter.ViewHolderVIP target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_vip = null;
    target.btnVip = null;
  }
}
