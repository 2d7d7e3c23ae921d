package com.evmevan.bc8sp0a8d.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.core.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import app.util.CommonUtil2;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The watch history (MineRecordAct) and my list (MineSeeAct): shown from the server, deleted there. */
public class MineListsTest extends AppTest {

    private static JsonObject video(int vid, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("vid", vid);
        o.addProperty("title", title);
        o.addProperty("pic", server.baseUrl() + "/img/video_cover.png");
        o.addProperty("time", "2026-12-16 10:00:00");
        o.addProperty("pro", 30);
        o.addProperty("vl", 120);
        return o;
    }

    private static int shown(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static List<JsonObject> seed(String name, int... vids) {
        List<JsonObject> list = server.deviceList(CommonUtil2.DeviceInfo.getDeviceToken(), name);
        list.clear();
        for (int vid : vids) list.add(video(vid, "Video " + vid));
        return list;
    }

    @Test
    public void recordsShowAndSelectedOnesAreDeletedOnTheServer() {
        List<JsonObject> records = seed("record", 1001, 1002, 1003);
        MineRecordAct act = Robolectric.buildActivity(MineRecordAct.class).setup().get();
        RecyclerView list = act.findViewById(R.id.rv_record_container);
        waitFor("records", () -> shown(list) >= 3);

        act.findViewById(R.id.tv_actionbar_right).performClick();
        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_record_bottom).getVisibility());
        act.findViewById(R.id.tv_record_all).performClick();
        act.findViewById(R.id.tv_record_delete).performClick();
        waitFor("delete", records::isEmpty);
        waitFor("empty list", () -> act.findViewById(R.id.ll_record_bottom).getVisibility() == View.GONE);
    }

    @Test
    public void deleteWithNothingSelectedSendsNothing() {
        seed("see", 1004, 1005);
        MineSeeAct act = Robolectric.buildActivity(MineSeeAct.class).setup().get();
        RecyclerView list = act.findViewById(R.id.rv_see_container);
        waitFor("my list", () -> shown(list) >= 2);
        int calls = server.callsTo("api_other/other_seesingledel").size();

        act.findViewById(R.id.tv_actionbar_right).performClick();
        act.findViewById(R.id.tv_see_delete).performClick();
        waitFor("toast", () -> act.getString(R.string.see_selected_list).equals(toastText()));
        assertEquals(calls, server.callsTo("api_other/other_seesingledel").size());
    }

    @Test
    public void myListDeletesSeveralSelectedEntries() {
        List<JsonObject> see = seed("see", 1004, 1005, 1006);
        MineSeeAct act = Robolectric.buildActivity(MineSeeAct.class).setup().get();
        RecyclerView list = act.findViewById(R.id.rv_see_container);
        waitFor("my list", () -> shown(list) >= 3);

        act.findViewById(R.id.tv_actionbar_right).performClick();
        act.findViewById(R.id.tv_see_all).performClick();
        act.findViewById(R.id.tv_see_delete).performClick();
        waitFor("delete", see::isEmpty);
        assertTrue(server.callsTo("api_other/other_seesingledel").get(0).params.get("id").contains(","));
    }

    @Test
    public void emptyHistoryShowsTheEmptyState() {
        seed("record");
        MineRecordAct act = Robolectric.buildActivity(MineRecordAct.class).setup().get();
        waitFor("answer", () -> !server.callsTo("api_other/other_videorecordlist").isEmpty());
        waitFor("empty state", () -> act.findViewById(R.id.msv_content_view).getVisibility() != View.VISIBLE);
    }
}
