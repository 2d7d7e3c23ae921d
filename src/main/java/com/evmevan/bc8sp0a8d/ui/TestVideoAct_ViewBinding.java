/*
 * Binds TestVideoAct's annotated view fields: the constructors look up each id under a root view
 * and assign it, and unbind clears them.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MyJzvdStd;

import master.flame.danmaku.controller.IDanmakuView;

public class TestVideoAct_ViewBinding implements Unbinder {
  private TestVideoAct target;

  @UiThread
  public TestVideoAct_ViewBinding(TestVideoAct target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestVideoAct_ViewBinding(TestVideoAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mmv_player = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'mmv_player'", MyJzvdStd.class);
    target.mDanmakuView = Utils.findRequiredViewAsType(source, R.id.danmaku_view, "field 'mDanmakuView'", IDanmakuView.class);
    target.mtv_timer = Utils.findRequiredViewAsType(source, R.id.tv_video_timer, "field 'mtv_timer'", TextView.class);
    target.mtv_vip = Utils.findRequiredViewAsType(source, R.id.tv_video_vip, "field 'mtv_vip'", TextView.class);
    target.mtv_upgrade = Utils.findRequiredViewAsType(source, R.id.tv_video_vip_upgrade, "field 'mtv_upgrade'", TextView.class);
    target.mrl_ads = Utils.findRequiredViewAsType(source, R.id.rl_video_ads, "field 'mrl_ads'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestVideoAct target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mmv_player = null;
    target.mDanmakuView = null;
    target.mtv_timer = null;
    target.mtv_vip = null;
    target.mtv_upgrade = null;
    target.mrl_ads = null;
  }
}
