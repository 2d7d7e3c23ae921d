/*
 * Connects VRDetailsAct's view fields to its layout. Construction looks up 15 views by id under
 * the source view and casts them, and findRequiredViewAsType throws if a view is missing or has
 * another type. unbind later sets the same fields to null. Each binder instance can be unbound
 * only once.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;

public class VRDetailsAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private VRDetailsAct target;

  @UiThread
  public VRDetailsAct_ViewBinding(VRDetailsAct target) {
    // This looks the views up under the window's decor view, so the activity's layout must already
    // be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VRDetailsAct_ViewBinding(VRDetailsAct target, View source) {
    this.target = target;

    target.mmv_container = Utils.findRequiredViewAsType(source, R.id.mv_details_new_container, "field 'mmv_container'", MultipleStatusView.class);
    target.msv_container = Utils.findRequiredViewAsType(source, R.id.sv_details_new_container, "field 'msv_container'", ScrollView.class);
    target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_details_new_back, "field 'miv_back'", ImageView.class);
    target.miv_image = Utils.findRequiredViewAsType(source, R.id.iv_details_new_image, "field 'miv_image'", ImageView.class);
    target.miv_follow = Utils.findRequiredViewAsType(source, R.id.iv_details_new_follow, "field 'miv_follow'", ImageView.class);
    target.tv_jianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tv_jianjie'", TextView.class);
    target.mtv_customer = Utils.findRequiredViewAsType(source, R.id.tv_details_new_customer, "field 'mtv_customer'", TextView.class);
    target.mtv_vip_tips = Utils.findRequiredViewAsType(source, R.id.tv_details_new_vip_tips, "field 'mtv_vip_tips'", TextView.class);
    target.mrl_play = Utils.findRequiredViewAsType(source, R.id.ly_details_new_play, "field 'mrl_play'", LinearLayout.class);
    target.miv_pre1 = Utils.findRequiredViewAsType(source, R.id.iv_details_preimage1, "field 'miv_pre1'", ImageView.class);
    target.miv_pre2 = Utils.findRequiredViewAsType(source, R.id.iv_details_preimage2, "field 'miv_pre2'", ImageView.class);
    target.miv_pre3 = Utils.findRequiredViewAsType(source, R.id.iv_details_preimage3, "field 'miv_pre3'", ImageView.class);
    target.miv_pre4 = Utils.findRequiredViewAsType(source, R.id.iv_details_preimage4, "field 'miv_pre4'", ImageView.class);
    target.mll_images1 = Utils.findRequiredViewAsType(source, R.id.ll_details_new_images1, "field 'mll_images1'", LinearLayout.class);
    target.mll_images2 = Utils.findRequiredViewAsType(source, R.id.ll_details_new_images2, "field 'mll_images2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VRDetailsAct target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so any view callback that runs later must
    // not touch them.
    target.mmv_container = null;
    target.msv_container = null;
    target.miv_back = null;
    target.miv_image = null;
    target.miv_follow = null;
    target.tv_jianjie = null;
    target.mtv_customer = null;
    target.mtv_vip_tips = null;
    target.mrl_play = null;
    target.miv_pre1 = null;
    target.miv_pre2 = null;
    target.miv_pre3 = null;
    target.miv_pre4 = null;
    target.mll_images1 = null;
    target.mll_images2 = null;
  }
}
