package com.evmevan.bc8sp0a8d.ui;

import android.content.Intent;
import android.view.View;

import com.app.core.AppUtils;
import com.app.core.service.DownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@LooperMode(LooperMode.Mode.PAUSED)
public class VideoDetailsActTest extends AppTest {

    private static VideoDetailsAct open(String vid) {
        VideoDetailsAct act = Robolectric.buildActivity(VideoDetailsAct.class, new Intent().putExtra("mVid", vid)).setup().get();
        waitFor("details of " + vid, () -> act.msv_container.getVisibility() == View.VISIBLE);
        return act;
    }

    private static String playerOf(String vid) {
        VideoDetailsAct act = open(vid);
        act.miv_play.performClick();
        Intent i = shadowOf(act).getNextStartedActivity();
        return i.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + i.getStringExtra("url_sd").replace(server.baseUrl(), "");
    }

    @Test
    public void showsTheVideoEpisodesAndRecommendationsAndAddsItToMyList() {
        VideoDetailsAct act = open("1002");
        assertEquals("海边日落", act.mtv_title.getText().toString());
        assertEquals(3, act.mll_drama.getChildCount());
        assertEquals(View.VISIBLE, act.mll_three.getVisibility());
        assertEquals("山间小路", act.mtv_title11.getText().toString());

        act.miv_follow.performClick();
        waitFor("my list answer", act.miv_follow::isSelected);
        String device = server.callsTo("api_other/other_seesingle").get(0).deviceId;
        assertEquals("海边日落", server.deviceList(device, "see").get(0).get("title").getAsString());
        act.miv_follow.performClick();
        waitFor("removed from my list", () -> !act.miv_follow.isSelected());
        assertTrue(server.deviceList(device, "see").isEmpty());
    }

    @Test
    public void theVideosPlayerTypeChoosesThePlayer() {
        // the user is not VIP: the server gives the preview path
        assertEquals("VideoAct /media/preview/1001.mp4", playerOf("1001"));
        assertEquals("WebVideoAct /media/preview/1007.mp4", playerOf("1007"));
        assertEquals("X5WebVideoAct /media/preview/1010.mp4", playerOf("1010"));
    }

    @Test
    public void withNoFreePlaysLeftNoEpisodeOfAFreeVideoPlaysInFullEvenIfTheAppClaimsVip() {
        AppUtils.putInt("VIP_LIMITE_NUMBER", 0);
        AppUtils.putBoolean("is_vip", true);
        VideoDetailsAct act = open("1003");
        assertEquals(3, act.mll_drama.getChildCount());
        for (int i = 0; i < 3; i++) {
            act.mll_drama.getChildAt(i).performClick();
            assertEquals(server.baseUrl() + "/media/preview/1003.mp4", shadowOf(act).getNextStartedActivity().getStringExtra("url_sd"));
        }
    }

    @Test
    public void theAppAdsDownloadRunsThroughTheDownloadService() {
        VideoDetailsAct act = open("1003");
        assertEquals("示例应用", act.mtv_app_title.getText().toString());
        act.mtv_app_play.performClick();
        Intent service = shadowOf(act.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/media/app/sample.apk", service.getStringExtra("url"));
        assertEquals("示例应用", service.getStringExtra("name"));
    }
}
