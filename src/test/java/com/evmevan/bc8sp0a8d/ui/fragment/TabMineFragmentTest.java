package com.evmevan.bc8sp0a8d.ui.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TextView;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.ui.MainAct;
import com.evmevan.bc8sp0a8d.ui.MineSetAct;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.util.CommonUtil2;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** MainAct's fourth tab: balance, recent watches and the entries to the mine screens. */
public class TabMineFragmentTest extends AppTest {

    @Test
    public void mineTabShowsBalanceAndRecentWatchesAndOpensSettings() {
        JsonObject record = new JsonObject();
        record.addProperty("vid", 1001);
        record.addProperty("title", "Watched video");
        record.addProperty("pic", server.baseUrl() + "/img/video_cover.png");
        record.addProperty("pro", 30);
        record.addProperty("vl", 120);
        server.deviceList(CommonUtil2.DeviceInfo.getDeviceToken(), "record").add(record);

        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        host.setCurrentTab(3);
        waitFor("mine tab", () -> main.findViewById(R.id.tv_money) != null
                && ((TextView) main.findViewById(R.id.tv_money)).getText().length() > 0);
        assertEquals("100", ((TextView) main.findViewById(R.id.tv_money)).getText().toString());
        waitFor("recent watches", () -> main.findViewById(R.id.hv_mine_record).getVisibility() == View.VISIBLE);
        assertEquals("25%", ((TextView) main.findViewById(R.id.tv_mine_video_rate)).getText().toString());

        main.findViewById(R.id.ll_mine_set).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(MineSetAct.class.getName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(MineSetAct.class.getName(), next.getComponent().getClassName());
    }
}
