package com.evmevan.bc8sp0a8d.ui;

import android.content.Intent;

import com.app.core.AppUtils;
import com.app.core.Constants;
import com.app.core.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubs.server.ApiServer;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1500dp")
public class SearchActTest extends AppTest {

    @Before
    public void noHistory() {
        AppUtils.removePreference("history");
    }

    private SearchAct open() {
        return Robolectric.buildActivity(SearchAct.class).setup().get();
    }

    private void search(SearchAct act, String word) {
        int before = server.callsTo("api_search/searchkeywordnew").size();
        act.met_container.setText(word);
        act.miv_search.performClick();
        waitFor("search answer", () -> {
            SearchViews.settle();
            return server.callsTo("api_search/searchkeywordnew").size() > before && !texts(act).contains("热门搜索");
        });
    }

    private static List<String> texts(SearchAct act) {
        return SearchViews.texts(act.mrv_container);
    }

    @Test
    public void searchShowsMatchesKeepsHistoryAndOpensDetails() {
        SearchAct act = open();
        assertTrue(texts(act).containsAll(Arrays.asList("热门搜索", "山间小路", "城市之光")));

        search(act, "山间");
        List<ApiServer.Call> calls = server.callsTo("api_search/searchkeywordnew");
        assertEquals("山间", calls.get(calls.size() - 1).params.get("kw"));
        assertEquals(Arrays.asList("山间小路"), SearchViews.texts(act.mrv_container, R.id.tv_ranking_title));
        assertTrue(texts(act).contains("搜索结果"));

        SearchViews.find(act.mrv_container, "播放").performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(VideoDetailsNewAct.class.getName(), next.getComponent().getClassName());
        assertEquals("5101", next.getStringExtra("mVid"));

        // the word is shown as history the next time the screen opens
        assertTrue(texts(open()).containsAll(Arrays.asList("搜索历史", "山间")));
    }

    @Test
    public void emptyWordIsRefused() {
        SearchAct act = open();
        act.met_container.setText("   ");
        int calls = server.callsTo("api_search/searchkeywordnew").size();
        act.miv_search.performClick();
        SearchViews.settle();
        assertEquals(calls, server.callsTo("api_search/searchkeywordnew").size());
        waitFor("toast", () -> "请输入搜索内容".equals(toastText()));
        assertEquals(null, AppUtils.getString2("history", null));
    }

    @Test
    public void noMatchShowsRelatedNamesAndCards() {
        SearchAct act = open();
        search(act, "山路");
        List<String> shown = texts(act);
        assertTrue(shown.contains("没有找到相关影片"));
        // related: names sharing a character with the word
        assertTrue(shown.containsAll(Arrays.asList("山间小路", "一路向西", "大山里的学校")));
        assertEquals(4, SearchViews.texts(act.mrv_container, R.id.tv_search_data_title1).size()
                + SearchViews.texts(act.mrv_container, R.id.tv_search_data_title2).size()
                + SearchViews.texts(act.mrv_container, R.id.tv_search_data_title3).size()
                + SearchViews.texts(act.mrv_container, R.id.tv_search_data_title4).size());
        assertTrue(SearchViews.texts(act.mrv_container, R.id.tv_ranking_title).isEmpty());
    }

    @Test
    public void aSearchWithNothingToShowOrAFailureEndsTheLoading() throws Exception {
        ApiServer other = new ApiServer().start();
        try {
            AppUtils.putString(Constants.API_URL_KEY, other.baseUrl());
            SearchAct act = open();
            JsonObject nothing = new JsonObject();
            for (String list : new String[]{"slist", "rlist", "glist"}) nothing.add(list, new JsonArray());
            Object noResult = ApiServer.ok(nothing);
            // no hits and no cards, a refused search, a reply that is not JSON, an empty reply
            for (Object reply : new Object[]{noResult, ApiServer.fail("busy"), "<html>busy</html>", ""}) {
                other.route("api_search/searchkeywordnew", call -> reply);
                int before = other.callsTo("api_search/searchkeywordnew").size();
                act.met_container.setText("山间");
                act.miv_search.performClick();
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                waitFor("the end of the loading after " + reply, () -> other.callsTo("api_search/searchkeywordnew").size() > before
                        && !ShadowDialog.getLatestDialog().isShowing());
                if (reply == noResult) assertTrue(texts(act).isEmpty());
            }
        } finally {
            other.stop();
        }
    }

    @Test
    public void clearEmptiesTheHistory() {
        SearchAct act = open();
        search(act, "城市");
        act = open();
        assertTrue(texts(act).contains("城市"));
        act.mrv_container.findViewById(R.id.tv_search_clear).performClick();
        SearchViews.settle();
        assertFalse(texts(act).contains("搜索历史"));

        search(act, "海边");
        assertEquals("[\"海边\"]", AppUtils.getString2("history", null));
        assertFalse(texts(open()).contains("城市"));
    }
}
