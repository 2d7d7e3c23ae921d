package com.evmevan.bc8sp0a8d.ui;

import android.support.v4.app.Fragment;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.ui.fragment.KindFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ApiServer;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h4000dp")
public class KindVideoActTest extends AppTest {

    private static List<String> pagesAsked(String name) {
        List<String> out = new ArrayList<>();
        for (ApiServer.Call c : server.callsTo("api_vip/getviodepage")) {
            if (name.equals(c.params.get("name"))) out.add(c.params.get("page"));
        }
        return out;
    }

    @Test
    public void eachPageListsItsCategoryAndLoadsMoreToTheEnd() {
        KindVideoAct act = Robolectric.buildActivity(KindVideoAct.class,
                new android.content.Intent().putExtra("index", 2)).setup().get();
        assertEquals(2, act.mViewPager.getCurrentItem());
        assertEquals(8, act.mViewPager.getAdapter().getCount());
        assertEquals("欧美", act.mViewPager.getAdapter().getPageTitle(2).toString());

        Fragment page = ((android.support.v4.app.FragmentPagerAdapter) act.mViewPager.getAdapter()).getItem(2);
        waitFor("first page of 欧美", () -> {
            SearchViews.settle();
            return page.getView() != null && SearchViews.texts(page.getView(), R.id.tv_special_des).size() == 10;
        });
        assertTrue(SearchViews.texts(page.getView(), R.id.tv_special_des).contains("清晨，第27集"));

        ((KindFragment) page).onLoadMore();
        waitFor("second page", () -> {
            SearchViews.settle();
            return SearchViews.texts(page.getView(), R.id.tv_special_des).size() == 13;
        });
        ((KindFragment) page).onLoadMore();
        waitFor("third (empty) page", () -> {
            SearchViews.settle();
            return pagesAsked("欧美").size() == 3;
        });
        SearchViews.settle();
        assertEquals(List.of("1", "2", "3"), pagesAsked("欧美"));
        assertEquals(13, SearchViews.texts(page.getView(), R.id.tv_special_des).size());
    }
}
