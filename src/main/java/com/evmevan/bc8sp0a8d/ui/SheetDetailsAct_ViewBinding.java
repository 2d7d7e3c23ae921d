/*
 * Looks up SheetDetailsAct's four annotated views by id and assigns them to its fields, then
 * clears them again in unbind. The one-argument constructor searches the activity's window decor
 * view. A missing or mistyped view makes the lookup throw.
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

public class SheetDetailsAct_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind is detected.
   */
  private SheetDetailsAct target;

  @UiThread
  public SheetDetailsAct_ViewBinding(SheetDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SheetDetailsAct_ViewBinding(SheetDetailsAct target, View source) {
    this.target = target;

    target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'miv_back'", ImageView.class);
    target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mtv_title'", TextView.class);
    target.msv_container = Utils.findRequiredViewAsType(source, R.id.sv_sheet_details_container, "field 'msv_container'", MultipleStatusView.class);
    target.mrv_container = Utils.findRequiredViewAsType(source, R.id.rv_sheet_details_container, "field 'mrv_container'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SheetDetailsAct target = this.target;
    // Unbinding is single use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miv_back = null;
    target.mtv_title = null;
    target.msv_container = null;
    target.mrv_container = null;
  }
}
