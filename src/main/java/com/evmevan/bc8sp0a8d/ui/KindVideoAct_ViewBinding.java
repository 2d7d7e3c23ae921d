/*
 * Butter Knife binding for KindVideoAct. The constructor looks up each bound id in the root view
 * and writes it into the activity's fields, throwing if a view is missing or has the wrong type.
 * unbind clears those fields and the stored target.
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

public class KindVideoAct_ViewBinding implements Unbinder {
  private KindVideoAct target;

  @UiThread
  public KindVideoAct_ViewBinding(KindVideoAct target) {
    // With no explicit root, views are searched from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KindVideoAct_ViewBinding(KindVideoAct target, View source) {
    this.target = target;

    target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'miv_back'", ImageView.class);
    target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mtv_title'", TextView.class);
    // mView needs no cast, so it uses findRequiredView rather than the typed lookup.
    target.mView = Utils.findRequiredView(source, R.id.view_actionbar_line, "field 'mView'");
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tb_special_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_special_container, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KindVideoAct target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miv_back = null;
    target.mtv_title = null;
    target.mView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
