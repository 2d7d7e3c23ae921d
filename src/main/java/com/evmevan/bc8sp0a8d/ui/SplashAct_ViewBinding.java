/*
 * Connects the four @BindView fields of SplashAct to their views by id, and clears them again in
 * unbind. findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class SplashAct_ViewBinding implements Unbinder {
    private SplashAct target;

    @UiThread
    public SplashAct_ViewBinding(SplashAct target) {
        // Searches the activity's whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashAct_ViewBinding(SplashAct target, View source) {
        this.target = target;

        target.mrl_container = Utils.findRequiredViewAsType(source, R.id.rl_splash_container, "field 'mrl_container'", RelativeLayout.class);
        target.rly_ad = Utils.findRequiredViewAsType(source, R.id.rly_ad, "field 'rly_ad'", RelativeLayout.class);
        target.ad_img = Utils.findRequiredViewAsType(source, R.id.ad_img, "field 'ad_img'", ImageView.class);
        target.tv_video_web_timer = Utils.findRequiredViewAsType(source, R.id.tv_video_web_timer, "field 'tv_video_web_timer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashAct target = this.target;
        // Nulling target first makes a repeated unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrl_container = null;
        target.rly_ad = null;
        target.ad_img = null;
        target.tv_video_web_timer = null;
    }
}
