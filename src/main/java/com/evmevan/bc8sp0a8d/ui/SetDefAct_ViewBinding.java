/*
 * Binds SetDefAct's back arrow, title, three quality rows and three check icons from a root view,
 * which defaults to the activity's decor view. Every id must be present and of the expected type,
 * or findRequiredViewAsType throws. unbind nulls all eight fields and works only once per binding.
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

public class SetDefAct_ViewBinding implements Unbinder {
  private SetDefAct target;

  @UiThread
  public SetDefAct_ViewBinding(SetDefAct target) {
    // The decor view is the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDefAct_ViewBinding(SetDefAct target, View source) {
    this.target = target;

    // The third argument is the text findRequiredViewAsType puts in its exception message when the
    // view is missing or has the wrong type.
    target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'miv_back'", ImageView.class);
    target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mtv_title'", TextView.class);
    target.mStandardLayout = Utils.findRequiredViewAsType(source, R.id.ll_set_def_sd, "field 'mll_hd'", LinearLayout.class);
    target.mStandardIcon = Utils.findRequiredViewAsType(source, R.id.iv_set_def_sd, "field 'miv_hd'", ImageView.class);
    target.mHdLayout = Utils.findRequiredViewAsType(source, R.id.ll_set_def_hd, "field 'mll_sd'", LinearLayout.class);
    target.mHdIcon = Utils.findRequiredViewAsType(source, R.id.iv_set_def_hd, "field 'miv_sd'", ImageView.class);
    target.mSuperLayout = Utils.findRequiredViewAsType(source, R.id.ll_set_def_sp, "field 'mll_sp'", LinearLayout.class);
    target.mSuperIcon = Utils.findRequiredViewAsType(source, R.id.iv_set_def_sp, "field 'miv_sp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetDefAct target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of doing the work
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miv_back = null;
    target.mtv_title = null;
    target.mStandardLayout = null;
    target.mStandardIcon = null;
    target.mHdLayout = null;
    target.mHdIcon = null;
    target.mSuperLayout = null;
    target.mSuperIcon = null;
  }
}
