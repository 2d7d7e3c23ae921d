package com.evmevan.bc8sp0a8d.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@LooperMode(LooperMode.Mode.PAUSED)
public class WealDetailsActTest extends AppTest {

    private static WealDetailsAct open(String wid) {
        Context context = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(WealDetailsAct.class,
                new Intent(context, WealDetailsAct.class).putExtra("wid", wid)).setup().get();
    }

    @Test
    public void pagesThroughTheSetsPictures() {
        WealDetailsAct act = open("101");
        waitFor("pictures", () -> act.mViewPager.getAdapter().getCount() == 4);
        assertEquals("山间晨雾 1", act.mtv_title.getText().toString());
        assertEquals("1/4", act.mtv_page.getText().toString());

        act.mViewPager.setCurrentItem(2);
        NovelViews.settle();
        assertEquals("山间晨雾 3", act.mtv_title.getText().toString());
        assertEquals("3/4", act.mtv_page.getText().toString());

        // a tap on the picture shows the overlay, a second one hides it
        assertEquals(View.GONE, act.miv_back.getVisibility());
        View page = ((ViewGroup) act.mViewPager.getChildAt(0)).getChildAt(0);
        page.performClick();
        assertEquals(View.VISIBLE, act.mtv_page.getVisibility());
        page.performClick();
        assertEquals(View.GONE, act.mtv_page.getVisibility());
    }

    @Test
    public void aSetThatIsNotFreeStaysClosedToANonVip() {
        int before = server.callsTo("api_welfare/welfaredetails").size();
        WealDetailsAct act = open("104");
        waitFor("request", () -> server.callsTo("api_welfare/welfaredetails").size() == before + 1);
        NovelViews.idleAwhile(300);
        assertEquals("104", server.callsTo("api_welfare/welfaredetails").get(before).params.get("id"));
        assertEquals(0, act.mViewPager.getAdapter().getCount());
        assertTrue(act.mtv_title.getText().toString().isEmpty());
    }
}
