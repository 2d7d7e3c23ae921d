/*
 * Customises the JzvdStd video player from the cn.jzvd library. Most overrides only pass through
 * to the base class. Two behaviours are added. When playback reaches its end, VipRechargeAct is
 * opened. When the float screen is cleared while the player is in full screen, the hosting
 * activity is finished.
 */
package com.evmevan.bc8sp0a8d.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.ui.VipRechargeAct;

public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.fullscreen) {
            if (screen == SCREEN_FULLSCREEN) {

            }
        }
    }

    @Override
    public int getLayoutId() {
        // The base class builds the player UI from the layout resource returned here.
        return R.layout.jz_layout_std;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public void startVideo() {
        super.startVideo();
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onAutoCompletion() {
        // The base completion handling runs first. Then VipRechargeAct.startAction is called with
        // the player's context and a fixed tag string, so every playback that finishes opens that
        // screen.
        super.onAutoCompletion();
        VipRechargeAct.startAction(getContext(),"video_vip_prew");
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    public void clearFloatScreen() {
        super.clearFloatScreen();
        // The screen check reads the field as the base class leaves it after its own cleanup. The
        // cast requires the view's context to be an Activity.
        if (screen == SCREEN_FULLSCREEN) {
            ((Activity) getContext()).finish();
        }
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
    }

    @Override
    public void onInfo(int screen, int duration) {
        super.onInfo(screen, duration);
    }

    @Override
    public void onError(int screen, int duration) {
        super.onError(screen, duration);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

}
