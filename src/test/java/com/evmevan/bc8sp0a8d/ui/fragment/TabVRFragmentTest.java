package com.evmevan.bc8sp0a8d.ui.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.core.AppUtils;
import com.app.core.Constants;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.ui.BaseActivity;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.net.VolleyHolder;
import app.presenter.EmptyPresenter;
import stubs.server.ApiServer;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** TabVRFragment has no host in the app, so a bare screen hosts it here. */
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h4000dp")
public class TabVRFragmentTest extends AppTest {

    public static class Host extends BaseActivity<EmptyPresenter> {
        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public void initData() {
            FrameLayout root = new FrameLayout(this);
            root.setId(R.id.video_item_id);
            setContentView(root);
        }

        @Override
        public void setListener() {
        }

        @Override
        public EmptyPresenter newPresenter() {
            return null;
        }
    }

    /** The titles of the rows the list shows, after a layout pass. */
    private static List<TextView> rows(TabVRFragment f) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<TextView> out = new ArrayList<>();
        for (int i = 0; i < f.mrv_container.getChildCount(); i++) {
            TextView t = f.mrv_container.getChildAt(i).findViewById(R.id.tv_vault_title);
            if (t != null) out.add(t);
        }
        return out;
    }

    @Test
    public void listsTheVrVideosPageByPageAndOpensOne() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TabVRFragment f = new TabVRFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.video_item_id, f).commitNow();
        waitFor("first page", () -> rows(f).size() == 6);
        f.onLoadMore();
        waitFor("second page", () -> rows(f).size() == 8);
        f.onLoadMore();
        waitFor("the end", () -> f.getPresenter().reachedEnd);
        assertEquals(8, rows(f).size());
        assertEquals(List.of("1", "2", "3"), pages());
        // After a refresh, reaching the end again shows the loading message again.
        f.onRefresh();
        waitFor("refreshed", () -> pages().size() == 4 && rows(f).size() == 6);
        f.mrv_container.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(View.VISIBLE, f.mrv_container.findViewById(R.id.tv_footer_more).getVisibility());

        TextView third = rows(f).get(2);
        assertEquals("全景峡谷", third.getText().toString());
        ((View) third.getParent()).findViewById(R.id.iv_vault_image).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoDetailsNewAct.class.getName(), next.getComponent().getClassName());
        assertEquals("2003", next.getStringExtra("mVid"));
    }

    @Test
    public void aLoadMoreReplyThatIsNotJsonAddsNoRowsAndThePageIsAskedAgain() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TabVRFragment f = new TabVRFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.video_item_id, f).commitNow();
        waitFor("first page", () -> rows(f).size() == 6);
        AtomicInteger answered = new AtomicInteger();
        VolleyHolder.getQueue().addRequestFinishedListener(r -> answered.incrementAndGet());
        ApiServer bad = new ApiServer().start();
        try {
            bad.route("api_vsource/getvsourcelist", call -> "<html>{busy}</html>");
            AppUtils.putString(Constants.API_URL_KEY, bad.baseUrl());
            f.onLoadMore();
            waitFor("bad page answered", () -> answered.get() == 1);
        } finally {
            bad.stop();
        }
        assertEquals(6, rows(f).size());
        AppUtils.putString(Constants.API_URL_KEY, server.baseUrl());
        f.onLoadMore();
        waitFor("second page", () -> rows(f).size() == 8);
        assertEquals(List.of("1", "2"), pages());
    }

    private static List<String> pages() {
        List<String> out = new ArrayList<>();
        for (ApiServer.Call c : server.callsTo("api_vsource/getvsourcelist")) out.add(c.params.get("page"));
        return out;
    }
}
