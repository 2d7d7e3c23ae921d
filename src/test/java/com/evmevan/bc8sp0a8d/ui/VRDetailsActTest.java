package com.evmevan.bc8sp0a8d.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@LooperMode(LooperMode.Mode.PAUSED)
public class VRDetailsActTest extends AppTest {

    @Test
    public void showsTheVrVideoAndAsksNonSvipUsersToRecharge() {
        VRDetailsAct act = Robolectric.buildActivity(VRDetailsAct.class, new Intent().putExtra("mVid", "2003")).setup().get();
        waitFor("VR details", () -> act.msv_container.getVisibility() == View.VISIBLE);
        assertTrue(act.tv_jianjie.getText().toString().startsWith("全景峡谷"));
        assertEquals(View.VISIBLE, act.mll_images2.getVisibility());

        act.mrl_play.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(VipRechargeAct.class.getName(), next.getComponent().getClassName());
        assertEquals("video_vip_prew", next.getStringExtra("source"));
    }
}
