/*
 * Binds the activity's five annotated views by id when it is created, and clears those fields
 * again on unbind. Each lookup is required, so a layout without one of these ids fails at bind
 * time instead of leaving a field null.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;

public class VaultAct_ViewBinding implements Unbinder {
  private VaultAct target;

  @UiThread
  public VaultAct_ViewBinding(VaultAct target) {
    // Binding against an activity searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VaultAct_ViewBinding(VaultAct target, View source) {
    this.target = target;

    // Each lookup checks that the view exists and has the expected type; the quoted field name
    // appears in the error when it does not.
    target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'miv_back'", ImageView.class);
    target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mtv_title'", TextView.class);
    target.miv_right = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_right, "field 'miv_right'", ImageView.class);
    target.msv_container = Utils.findRequiredViewAsType(source, R.id.sv_vault_container, "field 'msv_container'", MultipleStatusView.class);
    target.mrv_container = Utils.findRequiredViewAsType(source, R.id.rv_vault_container, "field 'mrv_container'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VaultAct target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miv_back = null;
    target.mtv_title = null;
    target.miv_right = null;
    target.msv_container = null;
    target.mrv_container = null;
  }
}
