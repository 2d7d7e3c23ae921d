package com.evmevan.bc8sp0a8d.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.core.AppUtils;
import com.app.core.Constants;
import com.app.core.R;
import com.google.gson.JsonNull;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.server.ApiServer;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The start: device report, free-play count, the splash ad with its countdown, and on to MainAct. */
public class SplashActTest extends AppTest {

    private static String nextScreen(SplashAct splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void reportsTheDeviceOnceAndShowsTheAdWithItsCountdown() {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        waitFor("ad shown", () -> splash.findViewById(R.id.rly_ad).getVisibility() == View.VISIBLE);
        waitFor("device reported", () -> !AppUtils.getBoolean2("IS_FIRST_INTO_DATA", true));
        waitFor("free plays stored", () -> !AppUtils.getBoolean2("IS_FIRST_LIMITE_NUMBER", true));
        assertEquals(3, AppUtils.getInt2("VIP_LIMITE_NUMBER", 0));
        String timer = ((TextView) splash.findViewById(R.id.tv_video_web_timer)).getText().toString();
        assertEquals(true, timer.startsWith("跳过"));

        // A second start reports nothing again.
        Robolectric.buildActivity(SplashAct.class).setup();
        waitFor("second ad", () -> server.callsTo("api_ad/get_ab").size() >= 2);
        assertEquals(1, server.callsTo("api_static/appinstallstatic").size());
        assertEquals(1, server.callsTo("api_vip/getvipshikancishu/null").size());
    }

    @Test
    public void tapOnTheTimerOrTheEndOfTheCountdownOpensMain() {
        SplashAct tapped = Robolectric.buildActivity(SplashAct.class).setup().get();
        waitFor("ad shown", () -> tapped.findViewById(R.id.rly_ad).getVisibility() == View.VISIBLE);
        tapped.findViewById(R.id.tv_video_web_timer).performClick();
        assertEquals(MainAct.class.getName(), nextScreen(tapped));

        SplashAct waited = Robolectric.buildActivity(SplashAct.class).setup().get();
        waitFor("ad shown", () -> waited.findViewById(R.id.rly_ad).getVisibility() == View.VISIBLE);
        assertNull(nextScreen(waited));
        waitFor("countdown end", () -> MainAct.class.getName().equals(nextScreen(waited)));
    }

    @Test
    public void withoutAnAdItGoesOnToMain() throws Exception {
        ApiServer noAds = new ApiServer().start();
        try {
            noAds.route("api_ad/get_ab", call -> ApiServer.ok(JsonNull.INSTANCE));
            AppUtils.putString(Constants.API_URL_KEY, noAds.baseUrl());
            SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
            waitFor("main", () -> MainAct.class.getName().equals(nextScreen(splash)));
            assertEquals(View.GONE, splash.findViewById(R.id.rly_ad).getVisibility());
        } finally {
            noAds.stop();
        }
    }

    @Test
    public void aStoredClientErrorIsReportedOnce() {
        AppUtils.putString("eclass", "NullPointerException");
        AppUtils.putString("emsg", "at Sample.run");
        Robolectric.buildActivity(SplashAct.class).setup();
        waitFor("error reported", () -> AppUtils.getString2("eclass", null) == null);
        assertEquals("NullPointerException", server.callsTo("new_apierror/clientapplicationerror").get(0).params.get("eclass"));

        Robolectric.buildActivity(SplashAct.class).setup();
        waitFor("ad asked", () -> server.callsTo("api_ad/get_ab").size() >= 2);
        assertEquals(1, server.callsTo("new_apierror/clientapplicationerror").size());
        assertFalse(AppUtils.getString2("emsg", "").length() > 0);
    }
}
