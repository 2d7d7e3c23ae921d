/*
 * Butter Knife binding for MainAct. The constructor finds the tab host, using the platform tabhost
 * id, and the VIP image in the root view, throwing if either is missing or of the wrong type.
 * unbind nulls both fields and throws if it is called twice.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.TabFragmentHost;

public class MainAct_ViewBinding implements Unbinder {
  private MainAct target;

  @UiThread
  public MainAct_ViewBinding(MainAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAct_ViewBinding(MainAct target, View source) {
    this.target = target;

    target.mTabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", TabFragmentHost.class);
    target.miv_vip = Utils.findRequiredViewAsType(source, R.id.iv_main_vip, "field 'miv_vip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabHost = null;
    target.miv_vip = null;
  }
}
