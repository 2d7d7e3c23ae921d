/*
 * Binds eighteen fields of X5WebVideoAct to layout views and clears them on unbind. Most lookups
 * reuse the same resource ids as WebVideoAct_ViewBinding. This binding adds the X5WebView lookup
 * and has no danmaku, toggle, WebView or loading-text fields. Each lookup throws if its id is
 * missing or the view has another type, and after unbind has nulled the target and the fields, a
 * second call throws IllegalStateException.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.video.X5WebView;

public class X5WebVideoAct_ViewBinding implements Unbinder {
  private X5WebVideoAct target;

  @UiThread
  public X5WebVideoAct_ViewBinding(X5WebVideoAct target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X5WebVideoAct_ViewBinding(X5WebVideoAct target, View source) {
    this.target = target;

    // The cast uses the custom X5WebView class, so the layout element with this id must be that
    // class or a subclass of it.
    target.mX5WebView = Utils.findRequiredViewAsType(source, R.id.web_x5webview, "field 'mX5WebView'", X5WebView.class);
    target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_video_web_back, "field 'miv_back'", ImageView.class);
    target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_video_web_title, "field 'mtv_title'", TextView.class);
    target.mtv_timer = Utils.findRequiredViewAsType(source, R.id.tv_video_web_timer, "field 'mtv_timer'", TextView.class);
    target.mrl_container = Utils.findRequiredViewAsType(source, R.id.rl_video_web_container, "field 'mrl_container'", RelativeLayout.class);
    target.mtv_vip = Utils.findRequiredViewAsType(source, R.id.tv_video_web_vip, "field 'mtv_vip'", TextView.class);
    target.mtv_upgrade = Utils.findRequiredViewAsType(source, R.id.tv_video_vip_web_upgrade, "field 'mtv_upgrade'", TextView.class);
    target.mll_top = Utils.findRequiredViewAsType(source, R.id.ll_video_web_top, "field 'mll_top'", LinearLayout.class);
    // Cast to LinearLayout whatever the id's prefix says, so the element with this id must be a
    // LinearLayout.
    target.mll_switch = Utils.findRequiredViewAsType(source, R.id.rl_video_web_switch, "field 'mll_switch'", LinearLayout.class);
    target.mtv_sd = Utils.findRequiredViewAsType(source, R.id.tv_video_web_sd, "field 'mtv_sd'", TextView.class);
    target.mtv_hd = Utils.findRequiredViewAsType(source, R.id.tv_video_web_hd, "field 'mtv_hd'", TextView.class);
    target.mtv_super = Utils.findRequiredViewAsType(source, R.id.tv_video_web_super, "field 'mtv_super'", TextView.class);
    target.mtv_1080 = Utils.findRequiredViewAsType(source, R.id.tv_video_web_1080, "field 'mtv_1080'", TextView.class);
    target.mtv_container = Utils.findRequiredViewAsType(source, R.id.tv_video_web_container, "field 'mtv_container'", TextView.class);
    target.mrl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_video_web_bottom, "field 'mrl_bottom'", RelativeLayout.class);
    target.mtv_swithch = Utils.findRequiredViewAsType(source, R.id.tv_video_web_switchSize, "field 'mtv_swithch'", TextView.class);
    target.mrl_ads = Utils.findRequiredViewAsType(source, R.id.rl_video_web_ads, "field 'mrl_ads'", RelativeLayout.class);
    target.ad_img = Utils.findRequiredViewAsType(source, R.id.ad_img, "field 'ad_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    X5WebVideoAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail on the null check above.
    this.target = null;

    target.mX5WebView = null;
    target.miv_back = null;
    target.mtv_title = null;
    target.mtv_timer = null;
    target.mrl_container = null;
    target.mtv_vip = null;
    target.mtv_upgrade = null;
    target.mll_top = null;
    target.mll_switch = null;
    target.mtv_sd = null;
    target.mtv_hd = null;
    target.mtv_super = null;
    target.mtv_1080 = null;
    target.mtv_container = null;
    target.mrl_bottom = null;
    target.mtv_swithch = null;
    target.mrl_ads = null;
    target.ad_img = null;
  }
}
