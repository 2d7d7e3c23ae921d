package com.evmevan.bc8sp0a8d.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import com.app.core.AppUtils;
import com.app.core.Constants;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.evmevan.bc8sp0a8d.ui.SheetDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import testsupport.AppTest;

import static com.evmevan.bc8sp0a8d.ui.HomeViews.settle;
import static com.evmevan.bc8sp0a8d.ui.HomeViews.started;
import static com.evmevan.bc8sp0a8d.ui.HomeViews.startedClass;
import static com.evmevan.bc8sp0a8d.ui.HomeViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The movie, TV, variety and comic pages of the home tab (HomePresenter, TabHomeAdapter). */
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h6000dp")
public class TabHpCommonFragmentsTest extends AppTest {

    private NovelFragmentHost host;

    private Fragment open(Class<? extends Fragment> page, String shows) {
        host = Robolectric.buildActivity(NovelFragmentHost.class,
                new Intent().putExtra("fragment", page.getName())).setup().get();
        Fragment f = host.shown();
        waitFor(shows, () -> {
            settle();
            return texts(f.getView()).contains(shows);
        });
        return f;
    }

    private static int menus(Fragment f) {
        return ((LinearLayout) f.getView().findViewById(R.id.ll_common_header_menu)).getChildCount();
    }

    @Test
    public void moviePageShowsItsTypeAndOpensVideosAndMenus() {
        int asked = server.callsTo("api_recommd/recommdlist").size();
        Fragment movie = open(TabHpMovieFragment.class, "高分电影");
        assertEquals("6", server.callsTo("api_recommd/recommdlist").get(asked).params.get("id"));
        List<String> shown = texts(movie.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("热播榜", "专题汇", "精选专题", "院线新片",
                "山间小路", "雨后花园", "远方的列车", "田野之歌")));
        assertEquals(3, menus(movie));

        // 1001 is free to open in the new details screen, 1002 is not
        movie.getView().findViewById(R.id.rl_video1_item1).performClick();
        assertEquals(VideoDetailsNewAct.class.getName(), startedClass(host));
        movie.getView().findViewById(R.id.rl_video1_item2).performClick();
        Intent details = started(host);
        assertEquals(VideoDetailsAct.class.getName(), details.getComponent().getClassName());
        assertEquals("1002", details.getStringExtra("mVid"));

        movie.getView().findViewById(R.id.home_menu_one).performClick();
        Intent sheet = started(host);
        assertEquals(SheetDetailsAct.class.getName(), sheet.getComponent().getClassName());
        assertEquals("1", sheet.getStringExtra("id"));
    }

    @Test
    public void eachPageAsksForItsOwnType() {
        int asked = server.callsTo("api_recommd/recommdlist").size();
        open(TabHpTvFragment.class, "热播剧集");
        open(TabHpVarietyFragment.class, "热门综艺");
        assertEquals("7", server.callsTo("api_recommd/recommdlist").get(asked).params.get("id"));
        assertEquals("8", server.callsTo("api_recommd/recommdlist").get(asked + 1).params.get("id"));
    }

    @Test
    public void anEmptyMenuListSkipsTheMenuRow() {
        Fragment comic = open(TabHpComicFragment.class, "新番动漫");
        assertEquals(0, menus(comic));
        assertFalse(texts(comic.getView()).contains("专题汇"));
    }

    @Test
    public void failureShowsTheNoNetworkState() {
        AppUtils.putString(Constants.API_URL_KEY, "http://127.0.0.1:1");
        host = Robolectric.buildActivity(NovelFragmentHost.class,
                new Intent().putExtra("fragment", TabHpMovieFragment.class.getName())).setup().get();
        MultipleStatusView status = host.shown().getView().findViewById(R.id.mv_common_container);
        waitFor("the failure", () -> {
            settle();
            return status.getStatus() == MultipleStatusView.STATUS_NO_NETWORK;
        });
    }
}
