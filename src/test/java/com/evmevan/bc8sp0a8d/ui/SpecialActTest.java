package com.evmevan.bc8sp0a8d.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.evmevan.bc8sp0a8d.ui.adapter.TabSpFragmentPagerAdapter;
import com.evmevan.bc8sp0a8d.ui.fragment.TabSpecialFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;
import java.util.stream.Collectors;

import testsupport.AppTest;

import static com.evmevan.bc8sp0a8d.ui.HomeViews.settle;
import static com.evmevan.bc8sp0a8d.ui.HomeViews.started;
import static com.evmevan.bc8sp0a8d.ui.HomeViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h6000dp")
public class SpecialActTest extends AppTest {

    private static List<String> topics(View page) {
        return texts(page).stream().filter(t -> t.startsWith("专题·")).collect(Collectors.toList());
    }

    private static List<String> pagesAsked(String type) {
        return server.callsTo("api_recommd/specialdetaillist").stream().filter(c -> c.params.get("cid").equals(type))
                .map(c -> c.params.get("pi")).collect(Collectors.toList());
    }

    @Test
    public void topicsOfATypePageUntilTheTotalAndOpenTheirDetails() {
        SpecialAct special = Robolectric.buildActivity(SpecialAct.class).setup().get();
        assertTrue(texts(special.getWindow().getDecorView()).containsAll(List.of("专题汇", "电影", "明星", "电影节")));
        ViewPager pager = special.findViewById(R.id.vp_special_container);
        TabSpecialFragment movies = (TabSpecialFragment) ((TabSpFragmentPagerAdapter) pager.getAdapter()).getItem(0);
        waitFor("page 1", () -> {
            settle();
            return topics(movies.getView()).size() == 5;
        });
        movies.onLoadMore();
        waitFor("page 2", () -> {
            settle();
            return topics(movies.getView()).size() == 10;
        });
        movies.onLoadMore();
        waitFor("page 3", () -> {
            settle();
            return topics(movies.getView()).size() == 12;
        });
        // all 12 of the type are shown: no further page is asked for
        movies.onLoadMore();
        settle();
        assertEquals(List.of("1", "2", "3"), pagesAsked("1"));
        assertEquals("专题·喜剧专场", topics(movies.getView()).get(11));

        movies.getView().findViewById(R.id.iv_special_image).performClick();
        Intent details = started(special);
        assertEquals(SpecialDetailsAct.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("mId"));
    }

    @Test
    public void aTypeWithoutTopicsShowsTheEmptyState() {
        SpecialAct special = Robolectric.buildActivity(SpecialAct.class).setup().get();
        ViewPager pager = special.findViewById(R.id.vp_special_container);
        pager.setCurrentItem(6);
        TabSpecialFragment festivals = (TabSpecialFragment) ((TabSpFragmentPagerAdapter) pager.getAdapter()).getItem(6);
        waitFor("the film festival topics", () -> {
            settle();
            return festivals.getView() != null && ((MultipleStatusView) festivals.getView().findViewById(R.id.ms_special_container))
                    .getStatus() == MultipleStatusView.STATUS_EMPTY;
        });
        assertEquals(List.of("1"), pagesAsked("7"));
        assertTrue(topics(festivals.getView()).isEmpty());
    }
}
