package com.evmevan.bc8sp0a8d.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.core.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.ApiServer;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class NovelListActTest extends AppTest {

    private static final String PAGE = "api_novel/novelcateloglist";

    /** The pages asked for book bid, in order. */
    private static List<String> pagesAsked(String bid) {
        List<String> out = new ArrayList<>();
        for (ApiServer.Call c : server.callsTo(PAGE)) {
            if (bid.equals(c.params.get("bid"))) out.add(c.params.get("pi"));
        }
        return out;
    }

    private static NovelListAct open(String bid) {
        Context context = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(NovelListAct.class,
                new Intent(context, NovelListAct.class).putExtra("mBid", bid)).setup().get();
    }

    @Test
    public void listsTheChaptersPageByPageUntilTheLast() {
        NovelListAct act = open("2");
        waitFor("first page", () -> NovelViews.find(act.mrv_container, "第20章 来信") != null);
        act.onLoadMore();
        waitFor("second page", () -> NovelViews.find(act.mrv_container, "第25章 启程") != null);
        act.onLoadMore();
        NovelViews.idleAwhile(200);
        assertEquals(Arrays.asList("1", "2"), pagesAsked("2"));
    }

    @Test
    public void aChapterThatIsNotFreeSendsANonVipToRecharge() {
        NovelListAct act = open("3");
        waitFor("chapters", () -> NovelViews.find(act.mrv_container, "第3章 旧街") != null);
        View row = NovelViews.find(act.mrv_container, "第3章 旧街");
        while (row.getId() != R.id.ll_novel_list_container) row = (View) row.getParent();
        row.performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(VipRechargeAct.class.getName(), next.getComponent().getClassName());
    }
}
