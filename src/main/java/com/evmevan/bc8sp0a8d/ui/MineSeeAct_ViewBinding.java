/*
 * Fills each view field of MineSeeAct with the view found by its id, and clears the fields again
 * on unbind. The one-argument constructor searches the activity's decor view. Each lookup must
 * find a view of the stated type, or ButterKnife's Utils fails with the field name in its message.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;

public class MineSeeAct_ViewBinding implements Unbinder {
  /**
   * Null once unbound; this null is what makes a second unbind fail.
   */
  private MineSeeAct target;

  @UiThread
  public MineSeeAct_ViewBinding(MineSeeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSeeAct_ViewBinding(MineSeeAct target, View source) {
    this.target = target;

    // The description string names the field, so a missing or wrongly typed view can be traced
    // back to it.
    target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'miv_back'", ImageView.class);
    target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mtv_title'", TextView.class);
    target.miv_right = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_right, "field 'miv_right'", ImageView.class);
    target.mtv_right = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_right, "field 'mtv_right'", TextView.class);
    target.msv_container = Utils.findRequiredViewAsType(source, R.id.sv_see_container, "field 'msv_container'", MultipleStatusView.class);
    target.mrv_container = Utils.findRequiredViewAsType(source, R.id.rv_see_container, "field 'mrv_container'", XRecyclerView.class);
    target.mll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_see_bottom, "field 'mll_bottom'", LinearLayout.class);
    target.mtv_all = Utils.findRequiredViewAsType(source, R.id.tv_see_all, "field 'mtv_all'", TextView.class);
    target.mtv_delete = Utils.findRequiredViewAsType(source, R.id.tv_see_delete, "field 'mtv_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are released, so a
    // repeated call throws instead of clearing twice.
    MineSeeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the activity from holding views past unbinding.
    target.miv_back = null;
    target.mtv_title = null;
    target.miv_right = null;
    target.mtv_right = null;
    target.msv_container = null;
    target.mrv_container = null;
    target.mll_bottom = null;
    target.mtv_all = null;
    target.mtv_delete = null;
  }
}
