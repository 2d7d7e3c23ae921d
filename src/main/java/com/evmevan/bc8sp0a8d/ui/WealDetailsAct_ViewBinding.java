/*
 * Binds the five view fields of WealDetailsAct to their layout ids and clears them again. Each
 * lookup throws if its id is missing or the view has another type. After unbind has nulled the
 * fields and the stored target, a second call throws IllegalStateException.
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
import com.evmevan.bc8sp0a8d.custom.HackyViewPager;

public class WealDetailsAct_ViewBinding implements Unbinder {
  private WealDetailsAct target;

  @UiThread
  public WealDetailsAct_ViewBinding(WealDetailsAct target) {
    // Searches the window's decor view, so it must run after the activity's content view is set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WealDetailsAct_ViewBinding(WealDetailsAct target, View source) {
    this.target = target;

    target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_weal_details_back, "field 'miv_back'", ImageView.class);
    target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_weal_details_title, "field 'mtv_title'", TextView.class);
    target.miv_down = Utils.findRequiredViewAsType(source, R.id.iv_weal_details_down, "field 'miv_down'", ImageView.class);
    target.mtv_page = Utils.findRequiredViewAsType(source, R.id.tv_weal_details_page, "field 'mtv_page'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_weal_details_container, "field 'mViewPager'", HackyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WealDetailsAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miv_back = null;
    target.mtv_title = null;
    target.miv_down = null;
    target.mtv_page = null;
    target.mViewPager = null;
  }
}
