/*
 * Connects twenty-one fields of WebVideoAct to views in its layout by resource id and releases
 * them on unbind. The fields cover a danmaku view, a CheckBox, a WebView and a number of text,
 * image and layout views. Each lookup throws if its id is absent or the view is not of the
 * requested type. A layout change that drops or retypes any of these ids therefore fails at bind
 * time, before the activity uses the fields. After unbind has run, every field is null and the
 * activity must not touch them again.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

import master.flame.danmaku.controller.IDanmakuView;

public class WebVideoAct_ViewBinding implements Unbinder {
  private WebVideoAct target;

  @UiThread
  public WebVideoAct_ViewBinding(WebVideoAct target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be in
    // place before this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebVideoAct_ViewBinding(WebVideoAct target, View source) {
    this.target = target;

    // The view is requested as IDanmakuView, an interface, so the layout may use any view class
    // that implements it.
    target.mDanmakuView = Utils.findRequiredViewAsType(source, R.id.danmaku_view, "field 'mDanmakuView'", IDanmakuView.class);
    target.mToogleDanmaku = Utils.findRequiredViewAsType(source, R.id.toogle_danmaku, "field 'mToogleDanmaku'", CheckBox.class);
    target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_video_web_back, "field 'miv_back'", ImageView.class);
    target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_video_web_title, "field 'mtv_title'", TextView.class);
    target.mtv_timer = Utils.findRequiredViewAsType(source, R.id.tv_video_web_timer, "field 'mtv_timer'", TextView.class);
    target.mrl_container = Utils.findRequiredViewAsType(source, R.id.rl_video_web_container, "field 'mrl_container'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb_video_web_container, "field 'mWebView'", WebView.class);
    target.mtv_vip = Utils.findRequiredViewAsType(source, R.id.tv_video_web_vip, "field 'mtv_vip'", TextView.class);
    target.mtv_upgrade = Utils.findRequiredViewAsType(source, R.id.tv_video_vip_web_upgrade, "field 'mtv_upgrade'", TextView.class);
    target.mtv_loading = Utils.findRequiredViewAsType(source, R.id.tv_video_web_loading, "field 'mtv_loading'", TextView.class);
    target.mll_top = Utils.findRequiredViewAsType(source, R.id.ll_video_web_top, "field 'mll_top'", LinearLayout.class);
    // The lookup casts to LinearLayout whatever the id's prefix says, so the element with this id
    // must be a LinearLayout.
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
    WebVideoAct target = this.target;
    // Clearing target before the fields means a repeated unbind hits the null check above and
    // throws, instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views; the activity's own code
    // must check for null if it can run after this.
    target.mDanmakuView = null;
    target.mToogleDanmaku = null;
    target.miv_back = null;
    target.mtv_title = null;
    target.mtv_timer = null;
    target.mrl_container = null;
    target.mWebView = null;
    target.mtv_vip = null;
    target.mtv_upgrade = null;
    target.mtv_loading = null;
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
