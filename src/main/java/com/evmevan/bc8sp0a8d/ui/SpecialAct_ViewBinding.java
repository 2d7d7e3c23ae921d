/*
 * Looks up SpecialAct's five annotated views by id from the window decor view or a given root, and
 * nulls them in unbind. The divider is bound as a plain View, so no type check applies to it. A
 * missing view makes construction throw, and a second unbind throws because target is already
 * null.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.app.core.custom.tablayout.TabLayout;

public class SpecialAct_ViewBinding implements Unbinder {
  private SpecialAct target;

  @UiThread
  public SpecialAct_ViewBinding(SpecialAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialAct_ViewBinding(SpecialAct target, View source) {
    this.target = target;

    target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'miv_back'", ImageView.class);
    target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mtv_title'", TextView.class);
    target.mView = Utils.findRequiredView(source, R.id.view_actionbar_line, "field 'mView'");
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tb_special_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_special_container, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miv_back = null;
    target.mtv_title = null;
    target.mView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
