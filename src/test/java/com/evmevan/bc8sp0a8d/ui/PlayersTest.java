package com.evmevan.bc8sp0a8d.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.android.volley.RequestQueue;
import com.app.core.R;
import com.google.gson.JsonObject;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import app.net.VolleyHolder;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each player plays the source it is given and records the watch when left. */
@LooperMode(LooperMode.Mode.PAUSED)
public class PlayersTest extends AppTest {

    private static Intent extras(String vid, String title, int jumpType) {
        return new Intent().putExtra("vid", vid).putExtra("pid", vid + "01").putExtra("title", title)
                .putExtra("url_sd", server.baseUrl() + "/media/" + vid + "_1.mp4").putExtra("istest", false)
                .putExtra("jumpType", jumpType).putExtra("mImageADUrl", server.baseUrl() + "/img/video_ad.png");
    }

    /**
     * A test ends before the app's callbacks of its last posts ran; Volley would hold later posts to
     * the same url behind them, so each test starts with a new queue.
     */
    @After
    public void newVolleyQueue() {
        RequestQueue queue = VolleyHolder.getQueue();
        VolleyHolder.clear();
        if (queue != null) queue.stop();
    }

    /** Leaves the screen and checks the watch it recorded. */
    private static void leaveAndRecord(ActivityController<? extends Activity> c, String vid, String title) {
        c.pause();
        waitFor("watch record call", () -> server.callsTo("api_other/other_videorecord").stream().anyMatch(x -> vid.equals(x.params.get("vid"))));
        String device = server.callsTo("api_other/other_videorecord").get(0).deviceId;
        waitFor("watch record", () -> server.deviceList(device, "record").stream().anyMatch(r -> r.get("vid").getAsString().equals(vid)));
        JsonObject r = server.deviceList(device, "record").stream().filter(x -> x.get("vid").getAsString().equals(vid)).findFirst().get();
        assertEquals(title, r.get("title").getAsString());
        assertEquals(vid + "01", r.get("pid").getAsString());
    }

    @Test
    public void videoActPlaysInMovieVideo() {
        ActivityController<VideoAct> c = Robolectric.buildActivity(VideoAct.class, extras("1003", "城市清晨", 0)).setup();
        leaveAndRecord(c, "1003", "城市清晨");
    }

    @Test
    public void testVideoActPlaysInJzvd() {
        ActivityController<TestVideoAct> c = Robolectric.buildActivity(TestVideoAct.class, extras("1004", "雨后花园", 0)).setup();
        assertEquals(server.baseUrl() + "/media/1004_1.mp4", c.get().mmv_player.jzDataSource.getCurrentUrl().toString());
        leaveAndRecord(c, "1004", "雨后花园");
    }

    @Test
    public void webVideoActPlaysInTheWebView() {
        ActivityController<WebVideoAct> c = Robolectric.buildActivity(WebVideoAct.class, extras("1007", "午后书店", 0)).setup();
        assertEquals(server.baseUrl() + "/media/1007_1.mp4", shadowOf(c.get().mWebView).getLastLoadedUrl());
        leaveAndRecord(c, "1007", "午后书店");
    }

    @Test
    public void x5WebVideoActPlaysInTheX5WebView() {
        ActivityController<X5WebVideoAct> c = Robolectric.buildActivity(X5WebVideoAct.class, extras("1010", "田野之歌", 0)).setup();
        leaveAndRecord(c, "1010", "田野之歌");
    }

    @Test
    public void aPromotedVideoShowsItsAdForTenSecondsToNonVipUsersFirst() {
        WebVideoAct act = Robolectric.buildActivity(WebVideoAct.class, extras("1008", "星空露营", 1)).setup().get();
        assertEquals(View.VISIBLE, act.mrl_ads.getVisibility());
        assertNull(shadowOf(act.mWebView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(View.GONE, act.mrl_ads.getVisibility());
        assertEquals(server.baseUrl() + "/media/1008_1.mp4", shadowOf(act.mWebView).getLastLoadedUrl());
    }

    @Test
    public void onAMobileNetworkMovieVideoAsksBeforePlaying() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        VideoAct act = Robolectric.buildActivity(VideoAct.class, extras("1005", "冬日湖畔", 0)).setup().get();
        Dialog wifi = ShadowDialog.getLatestDialog();
        assertTrue(wifi.isShowing());
        assertNotSame(act.mmv_player, GSYVideoManager.instance().listener());

        wifi.findViewById(R.id.tv_wifi_open).performClick();
        assertFalse(wifi.isShowing());
        assertSame(act.mmv_player, GSYVideoManager.instance().listener());
    }

    @Test
    public void seekingMovesTheDanmakuAlongAndPlayingToTheEndLetsGoOfThePlayer() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Robolectric's media player plays the source as a 10 minute video.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "/media/1003_1.mp4"),
                new ShadowMediaPlayer.MediaInfo(600000, 0));
        VideoAct act = Robolectric.buildActivity(VideoAct.class, extras("1003", "城市清晨", 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(act.mmv_player.getDanmakuView().isPrepared());
        SeekBar bar = act.mmv_player.findViewById(R.id.progress);
        bar.setProgress(50);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(act.mmv_player.getDanmakuView().getCurrentTime() >= 300000);

        // The rest plays to the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(310));
        assertTrue(act.isFinishing());
        assertNull(GSYVideoManager.instance().getMediaPlayer());
        assertNull(GSYVideoManager.instance().listener());
    }
}
