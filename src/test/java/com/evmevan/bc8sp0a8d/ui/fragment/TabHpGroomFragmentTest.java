package com.evmevan.bc8sp0a8d.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.app.core.AppUtils;
import com.app.core.Constants;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.evmevan.bc8sp0a8d.ui.NovelViews;
import com.evmevan.bc8sp0a8d.ui.SheetDetailsAct;
import com.evmevan.bc8sp0a8d.ui.SpecialAct;
import com.evmevan.bc8sp0a8d.ui.SpecialDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;
import com.evmevan.bc8sp0a8d.ui.VipRechargeAct;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import stubs.server.ApiServer;
import testsupport.AppTest;

import static com.evmevan.bc8sp0a8d.ui.HomeViews.settle;
import static com.evmevan.bc8sp0a8d.ui.HomeViews.started;
import static com.evmevan.bc8sp0a8d.ui.HomeViews.startedClass;
import static com.evmevan.bc8sp0a8d.ui.HomeViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h6000dp")
public class TabHpGroomFragmentTest extends AppTest {

    private NovelFragmentHost host;
    private TabHpGroomFragment groom;

    private void open() {
        host = Robolectric.buildActivity(NovelFragmentHost.class,
                new Intent().putExtra("fragment", TabHpGroomFragment.class.getName())).setup().get();
        groom = (TabHpGroomFragment) host.shown();
    }

    private int rows() {
        RecyclerView.Adapter adapter = ((RecyclerView) groom.getView().findViewById(R.id.rv_groom_container)).getAdapter();
        return adapter.getItemCount();
    }

    @Test
    public void showsBannersMenuAndCategoriesThenPagesToTheEnd() {
        open();
        waitFor("the groom page", () -> {
            settle();
            return texts(groom.getView()).contains("编辑精选");
        });
        List<String> shown = texts(groom.getView());
        // menu (five of the six entries), category headers, the header video of a category, videos
        assertTrue(shown.toString(), shown.containsAll(List.of("热播榜", "专题汇", "精选专题", "新片速递", "每日一推",
                "本周榜单", "热门推荐", "远方的列车", "《山间小路》", "星空露营", "老街记忆")));
        assertEquals(5, ((LinearLayout) groom.getView().findViewById(R.id.ll_groom_header_menu)).getChildCount());

        // pages 2, 3 and 4 of the further videos each add a row; page 5 is empty: the list ends with the VIP row
        int before = rows();
        for (int page = 2; page <= 4; page++) {
            final int calls = page - 1;
            groom.onLoadMore();
            waitFor("page " + page, () -> {
                settle();
                return rows() == before + calls;
            });
            assertEquals("" + page, server.callsTo("api_morepagger/morepagger").get(calls - 1).params.get("pi"));
        }
        groom.onLoadMore();
        waitFor("the end of the list", () -> {
            settle();
            return groom.getView().findViewById(R.id.ly_vip) != null;
        });
        View pay = groom.getView().findViewById(R.id.ly_vip).findViewById(R.id.btn_load_bottom_pay);
        assertEquals(View.VISIBLE, pay.getVisibility());
        pay.performClick();
        Intent recharge = started(host);
        assertEquals(VipRechargeAct.class.getName(), recharge.getComponent().getClassName());

        // video 1001 is free to open in the new details screen, 1002 is not
        groom.getView().findViewById(R.id.rl_video3_item1).performClick();
        assertEquals(VideoDetailsNewAct.class.getName(), startedClass(host));
        groom.getView().findViewById(R.id.rl_video3_item2).performClick();
        Intent details = started(host);
        assertEquals(VideoDetailsAct.class.getName(), details.getComponent().getClassName());
        assertEquals("1002", details.getStringExtra("mVid"));
    }

    @Test
    public void pullToRefreshReloadsAndRestartsPagingAtPage2() {
        open();
        waitFor("the groom page", () -> {
            settle();
            return texts(groom.getView()).contains("编辑精选");
        });
        int before = rows();
        int paged = server.callsTo("api_morepagger/morepagger").size();
        groom.onLoadMore();
        groom.onLoadMore();
        waitFor("pages 2 and 3", () -> {
            settle();
            return rows() == before + 2;
        });
        int loaded = server.callsTo("api_recommd/recommdlistv2").size();
        groom.onRefresh();
        waitFor("the reload", () -> {
            settle();
            return server.callsTo("api_recommd/recommdlistv2").size() == loaded + 1 && rows() == before;
        });
        groom.onLoadMore();
        waitFor("page 2 again", () -> server.callsTo("api_morepagger/morepagger").size() == paged + 3);
        assertEquals("2", server.callsTo("api_morepagger/morepagger").get(paged + 2).params.get("pi"));
    }

    @Test
    public void aFurtherPageThatFailedIsAskedForAgain() {
        open();
        waitFor("the groom page", () -> {
            settle();
            return texts(groom.getView()).contains("编辑精选");
        });
        int before = rows();
        AppUtils.putString(Constants.API_URL_KEY, "http://127.0.0.1:1");
        groom.onLoadMore();
        NovelViews.idleAwhile(300);
        AppUtils.putString(Constants.API_URL_KEY, server.baseUrl());
        groom.onLoadMore();
        waitFor("page 2", () -> {
            settle();
            return rows() == before + 1;
        });
        assertEquals("2", server.callsTo("api_morepagger/morepagger").get(0).params.get("pi"));
    }

    @Test
    public void menuEntriesOpenSheetSpecialsAndOneSpecial() {
        open();
        waitFor("the menu", () -> {
            settle();
            LinearLayout menu = groom.getView().findViewById(R.id.ll_groom_header_menu);
            return menu != null && menu.getChildCount() == 5;
        });
        groom.getView().findViewById(R.id.home_menu_one).performClick();
        Intent sheet = started(host);
        assertEquals(SheetDetailsAct.class.getName(), sheet.getComponent().getClassName());
        assertEquals("1", sheet.getStringExtra("id"));
        assertEquals("热播榜", sheet.getStringExtra("title"));
        groom.getView().findViewById(R.id.home_menu_two).performClick();
        assertEquals(SpecialAct.class.getName(), startedClass(host));
        groom.getView().findViewById(R.id.home_menu_three).performClick();
        Intent special = started(host);
        assertEquals(SpecialDetailsAct.class.getName(), special.getComponent().getClassName());
        assertEquals("1", special.getStringExtra("mId"));
    }

    @Test
    public void aCategoryWithoutChildrenKeepsItsHeaderAndHeaderVideo() throws Exception {
        ApiServer other = new ApiServer().start();
        try {
            other.route("api_recommd/recommdlistv2", call -> ApiServer.ok(JsonParser.parseString(
                    "{\"glist\":[{\"vid\":1005,\"vname\":\"远方的列车\",\"vfree\":1}],"
                            + "\"catelist\":[{\"cid\":11,\"cname\":\"本周榜单\",\"isshowcate\":1,\"childcatelist\":[]}]}")));
            AppUtils.putString(Constants.API_URL_KEY, other.baseUrl());
            open();
            waitFor("the category header", () -> {
                settle();
                return texts(groom.getView()).containsAll(List.of("本周榜单", "远方的列车"));
            });
        } finally {
            other.stop();
        }
    }

    @Test
    public void failureShowsTheNoNetworkStateAndRetryLoads() {
        AppUtils.putString(Constants.API_URL_KEY, "http://127.0.0.1:1");
        open();
        MultipleStatusView status = groom.getView().findViewById(R.id.mv_groom_container);
        waitFor("the failure", () -> {
            settle();
            return status.getStatus() == MultipleStatusView.STATUS_NO_NETWORK;
        });
        AppUtils.putString(Constants.API_URL_KEY, server.baseUrl());
        groom.getView().findViewById(R.id.msv_no_network_retry_view).performClick();
        waitFor("the groom page", () -> {
            settle();
            return status.getStatus() == MultipleStatusView.STATUS_CONTENT && texts(groom.getView()).contains("编辑精选");
        });
    }
}
