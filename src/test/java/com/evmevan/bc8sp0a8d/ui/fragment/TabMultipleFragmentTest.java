package com.evmevan.bc8sp0a8d.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.core.AppUtils;
import com.app.core.Constants;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.ui.NovelViews;
import com.evmevan.bc8sp0a8d.ui.VipRechargeAct;
import com.evmevan.bc8sp0a8d.ui.WealDetailsAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.ApiServer;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class TabMultipleFragmentTest extends AppTest {

    private static final String LIST = "api_welfare/revisionwelfareshoplist";

    @Test
    public void withoutTheNovelFlagWelfareIsTheOnlyPageUnderItsTitle() {
        NovelFragmentHost host = Robolectric.buildActivity(NovelFragmentHost.class,
                new Intent().putExtra("fragment", TabMultipleFragment.class.getName())).setup().get();
        TabMultipleFragment multiple = (TabMultipleFragment) host.shown();
        assertEquals(View.GONE, multiple.mTabLayout.getVisibility());
        assertEquals(View.VISIBLE, multiple.mtv_weal.getVisibility());
        assertEquals(1, multiple.mViewPager.getAdapter().getCount());
    }

    @Test
    public void withTheNovelFlagWelfareAndNovelsShareTheTabStripAndWelfarePagesToTheEnd() {
        AppUtils.putBoolean(Constants.NOVEL_KEY, true);
        int before = server.callsTo(LIST).size();
        NovelFragmentHost host = Robolectric.buildActivity(NovelFragmentHost.class,
                new Intent().putExtra("fragment", TabMultipleFragment.class.getName())).setup().get();
        TabMultipleFragment multiple = (TabMultipleFragment) host.shown();
        assertEquals(View.VISIBLE, multiple.mTabLayout.getVisibility());
        assertEquals(View.GONE, multiple.mtv_weal.getVisibility());
        assertEquals(2, multiple.mTabLayout.getTabCount());
        assertEquals(Arrays.asList("美女福利", "激情小说"), NovelViews.texts(multiple.mTabLayout));

        waitFor("both pages", () -> multiple.getChildFragmentManager().getFragments().size() == 2);
        TabWealFragment weal = (TabWealFragment) multiple.getChildFragmentManager().getFragments().get(0);
        waitFor("first welfare page", () -> title(weal, "山间晨雾") != null);
        List<String> first = NovelViews.texts(weal.mrv_container);
        assertTrue(first.containsAll(Arrays.asList("海边日落", "示例推广", "林中小径", "4图")));

        // load more until the server's total is reached; then no further page is asked for
        weal.onLoadMore();
        waitFor("second page", () -> title(weal, "湖面倒影") != null);
        weal.onLoadMore();
        waitFor("third page", () -> title(weal, "古镇街巷") != null);
        weal.onLoadMore();
        NovelViews.idleAwhile(200);
        List<String> pages = new ArrayList<>();
        for (ApiServer.Call c : server.callsTo(LIST).subList(before, server.callsTo(LIST).size())) pages.add(c.params.get("pi"));
        assertEquals(Arrays.asList("1", "2", "3"), pages);

        // the novels are the second page of the pager
        multiple.mTabLayout.selectTab(1);
        assertEquals(1, multiple.mViewPager.getCurrentItem());
        assertTrue(multiple.getChildFragmentManager().getFragments().get(1) instanceof TabNovelFragment);
    }

    @Test
    public void aFreeSetOpensItsPicturesAndAPaidSetAsksANonVipToRecharge() {
        NovelFragmentHost host = Robolectric.buildActivity(NovelFragmentHost.class,
                new Intent().putExtra("fragment", TabWealFragment.class.getName())).setup().get();
        TabWealFragment weal = (TabWealFragment) host.shown();
        waitFor("welfare rows", () -> title(weal, "山间晨雾") != null);

        row(weal, "山间晨雾").performClick();
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(WealDetailsAct.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra("wid"));

        weal.onLoadMore();
        waitFor("second page", () -> title(weal, "城市夜景") != null);
        row(weal, "城市夜景").performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(VipRechargeAct.class.getName(), next.getComponent().getClassName());
    }

    private static View title(TabWealFragment weal, String title) {
        return NovelViews.find(weal.mrv_container, R.id.tv_weal_title, title);
    }

    /** The row (its clickable container) showing this title. */
    private static View row(TabWealFragment weal, String title) {
        View v = title(weal, title);
        while (v.getId() != R.id.rl_weal_container) v = (View) v.getParent();
        return v;
    }
}
