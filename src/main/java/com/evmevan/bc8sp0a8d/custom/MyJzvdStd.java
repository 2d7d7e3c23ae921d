package com.evmevan.bc8sp0a8d.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.ui.VipRechargeAct;

/**
 * A JzvdStd player that adds two things on top of the library's behaviour: opening the VIP
 * recharge screen and closing the hosting screen. All other overrides only call super.
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void c(Context context) {
        super.c(context);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.fullscreen) {
            if (G == 2) {

            }
        }
    }

    @Override
    public int g() {
        return R.layout.jz_layout_std;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public void h() {
        super.h();
    }

    @Override
    public void j() {
        super.j();
    }

    @Override
    public void k() {
        super.k();
    }

    @Override
    public void m() {
        super.m();
    }

    @Override
    public void n() {
        super.n();
    }

    @Override
    public void o() {
        super.o();
    }

    @Override
    public void p() {
        super.p();
        // Runs after the base behaviour and passes the tag "video_vip_prew" to the recharge
        // screen.
        VipRechargeAct.startAction(getContext(),"video_vip_prew");
    }

    @Override
    public void S() {
        super.S();
    }

    @Override
    public void T() {
        super.T();
    }

    @Override
    public void U() {
        super.U();
    }

    @Override
    public void V() {
        super.V();
    }

    @Override
    public void W() {
        super.W();
    }

    @Override
    public void X() {
        super.X();
    }

    @Override
    public void Y() {
        super.Y();
        // The cast requires the player's context to be an Activity. Any other context throws
        // ClassCastException.
        if (G == 2) {
            ((Activity) getContext()).finish();
        }
    }

    @Override
    public void Z() {
        super.Z();
    }

    @Override
    public void a(int screen, int duration) {
        super.a(screen, duration);
    }

    @Override
    public void b(int screen, int duration) {
        super.b(screen, duration);
    }

    @Override
    public void E() {
        super.E();
    }

    @Override
    public void F() {
        super.F();
    }

}
