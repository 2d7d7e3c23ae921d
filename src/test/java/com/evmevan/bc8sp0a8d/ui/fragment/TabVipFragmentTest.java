package com.evmevan.bc8sp0a8d.ui.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.ui.KindVideoAct;
import com.evmevan.bc8sp0a8d.ui.SearchAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;
import com.evmevan.bc8sp0a8d.ui.VipRechargeAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h6000dp")
public class TabVipFragmentTest extends AppTest {

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Visible texts under root, in layout order. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static Class<?> started(NovelFragmentHost host) throws ClassNotFoundException {
        Intent next = shadowOf(host).getNextStartedActivity();
        return Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void showsBannersRowsAndPayRowAndOpensEntries() throws Exception {
        NovelFragmentHost host = Robolectric.buildActivity(NovelFragmentHost.class,
                new Intent().putExtra("fragment", TabVipFragment.class.getName())).setup().get();
        TabVipFragment f = (TabVipFragment) host.shown();
        waitFor("the VIP home", () -> {
            settle();
            return texts(f.getView()).contains("本周榜单");
        });
        List<String> shown = texts(f.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("VIP推荐一", "VIP精选", "热门推荐", "本周榜单", "更多VIP影片", "VIP影片10")));
        // not VIP: the list ends in the pay row
        View pay = f.getView().findViewById(R.id.btn_load_bottom_pay);
        assertEquals(View.VISIBLE, pay.getVisibility());

        pay.performClick();
        Intent recharge = shadowOf(host).getNextStartedActivity();
        assertEquals(VipRechargeAct.class.getName(), recharge.getComponent().getClassName());
        assertEquals("vipmore", recharge.getStringExtra("source"));

        // vid 3001 is not a pay-to-watch video, 3002 is
        f.getView().findViewById(R.id.rl_video1_item1).performClick();
        assertEquals(VideoDetailsAct.class, started(host));
        f.getView().findViewById(R.id.rl_video1_item2).performClick();
        assertEquals(VideoDetailsNewAct.class, started(host));

        f.getView().findViewById(R.id.iv_vip_search).performClick();
        assertEquals(SearchAct.class, started(host));
        // the search bar beside the icon searches too
        f.getView().findViewById(R.id.ll_vip_search).performClick();
        assertEquals(SearchAct.class, started(host));
        f.getView().findViewById(R.id.ly_om).performClick();
        Intent kind = shadowOf(host).getNextStartedActivity();
        assertEquals(KindVideoAct.class.getName(), kind.getComponent().getClassName());
        assertEquals(2, kind.getIntExtra("index", -1));
    }
}
