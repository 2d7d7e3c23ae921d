package com.evmevan.bc8sp0a8d.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.core.AppUtils;
import com.app.core.Constants;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import app.util.CommonUtil2;
import stubs.server.ApiServer;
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
        List<JsonObject> records = seed("record", 1001, 1002);
        MineRecordAct act = Robolectric.buildActivity(MineRecordAct.class).setup().get();
        RecyclerView list = act.findViewById(R.id.rv_record_container);
        // the refresh header comes before the records
        waitFor("records", () -> shown(list) == 3);
        // pull to refresh asks again
        records.add(video(1003, "Video 1003"));
        act.onRefresh();
        waitFor("refreshed records", () -> shown(list) == 4);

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

    private static void deleteFirstEntry(MineSeeAct act, RecyclerView list) {
        act.findViewById(R.id.tv_actionbar_right).performClick();
        NovelViews.settle();
        list.findViewById(R.id.cb_see_selected).performClick();
        act.findViewById(R.id.tv_see_delete).performClick();
    }

    @Test
    public void aDeleteReplyThatIsNotJsonKeepsTheEntry() throws Exception {
        ApiServer other = new ApiServer().start();
        try {
            List<JsonObject> see = other.deviceList(CommonUtil2.DeviceInfo.getDeviceToken(), "see");
            for (int vid : new int[]{1004, 1005, 1006}) see.add(video(vid, "Video " + vid));
            AppUtils.putString(Constants.API_URL_KEY, other.baseUrl());
            MineSeeAct act = Robolectric.buildActivity(MineSeeAct.class).setup().get();
            RecyclerView list = act.findViewById(R.id.rv_see_container);
            waitFor("my list", () -> shown(list) >= 3);
            int rows = shown(list);
            deleteFirstEntry(act, list);
            waitFor("the first delete", () -> shown(list) == rows - 1);
            // the reply to a second delete is not JSON: the earlier success must not count again
            other.route("api_other/other_seesingledel", call -> "<html>busy</html>");
            deleteFirstEntry(act, list);
            waitFor("the failure toast", () -> "网络连接失败".equals(toastText()));
            assertEquals(rows - 1, shown(list));
        } finally {
            other.stop();
        }
    }

    @Test
    public void myListPagesToItsShortLastPageAndRefreshesFromTheFirst() {
        int[] vids = new int[25];
        for (int i = 0; i < vids.length; i++) vids[i] = 2001 + i;
        List<JsonObject> see = seed("see", vids);
        MineSeeAct act = Robolectric.buildActivity(MineSeeAct.class).setup().get();
        RecyclerView list = act.findViewById(R.id.rv_see_container);
        // the entries sit between the refresh header and the footer
        waitFor("first page", () -> shown(list) == 22);
        act.onLoadMore();
        waitFor("second page", () -> shown(list) == 27);
        List<ApiServer.Call> calls = server.callsTo("api_other/other_mysinglelist");
        assertEquals("2", calls.get(1).params.get("pi"));
        // the short page was the last: reaching the end asks for nothing more
        list.scrollToPosition(26);
        NovelViews.settle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        NovelViews.settle();
        assertEquals(2, server.callsTo("api_other/other_mysinglelist").size());

        see.add(video(2026, "Video 2026"));
        act.onRefresh();
        waitFor("first page again", () -> shown(list) == 22);
        assertEquals("1", server.callsTo("api_other/other_mysinglelist").get(2).params.get("pi"));
    }

    @Test
    public void afterAFailedFirstLoadRetryLoadsTheHistoryAndMyList() {
        seed("record", 1001, 1002);
        seed("see", 1004, 1005);
        AppUtils.putString(Constants.API_URL_KEY, "http://127.0.0.1:1");
        MineRecordAct records = Robolectric.buildActivity(MineRecordAct.class).setup().get();
        MineSeeAct see = Robolectric.buildActivity(MineSeeAct.class).setup().get();
        MultipleStatusView recordStatus = records.findViewById(R.id.sv_record_container);
        MultipleStatusView seeStatus = see.findViewById(R.id.sv_see_container);
        waitFor("the failures", () -> recordStatus.getStatus() == MultipleStatusView.STATUS_NO_NETWORK
                && seeStatus.getStatus() == MultipleStatusView.STATUS_NO_NETWORK);

        AppUtils.putString(Constants.API_URL_KEY, server.baseUrl());
        records.findViewById(R.id.msv_no_network_retry_view).performClick();
        see.findViewById(R.id.msv_no_network_retry_view).performClick();
        waitFor("history", () -> shown(records.findViewById(R.id.rv_record_container)) == 3);
        waitFor("my list", () -> shown(see.findViewById(R.id.rv_see_container)) >= 3);
    }

    @Test
    public void emptyHistoryShowsTheEmptyState() {
        seed("record");
        MineRecordAct act = Robolectric.buildActivity(MineRecordAct.class).setup().get();
        waitFor("answer", () -> !server.callsTo("api_other/other_videorecordlist").isEmpty());
        waitFor("empty state", () -> act.findViewById(R.id.msv_content_view).getVisibility() != View.VISIBLE);
    }
}
