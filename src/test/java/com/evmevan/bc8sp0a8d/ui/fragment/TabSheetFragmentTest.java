package com.evmevan.bc8sp0a8d.ui.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.ui.MineRecordAct;
import com.evmevan.bc8sp0a8d.ui.MineSeeAct;
import com.evmevan.bc8sp0a8d.ui.SearchAct;
import com.evmevan.bc8sp0a8d.ui.VaultAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import testsupport.AppTest;

import static com.evmevan.bc8sp0a8d.ui.HomeViews.settle;
import static com.evmevan.bc8sp0a8d.ui.HomeViews.started;
import static com.evmevan.bc8sp0a8d.ui.HomeViews.startedClass;
import static com.evmevan.bc8sp0a8d.ui.HomeViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@LooperMode(LooperMode.Mode.PAUSED)
public class TabSheetFragmentTest extends AppTest {

    private NovelFragmentHost host;
    private View sheet;

    private void open() {
        host = Robolectric.buildActivity(NovelFragmentHost.class,
                new Intent().putExtra("fragment", TabSheetFragment.class.getName())).setup().get();
        sheet = host.shown().getView();
        settle();
    }

    @Test
    public void headerOpensSearchWatchRecordAndMyList() {
        open();
        assertTrue(texts(sheet).containsAll(List.of("推荐", "电影", "电视剧", "综艺", "动漫")));
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_sheet_kinds).getVisibility());
        sheet.findViewById(R.id.ll_sheet_search).performClick();
        assertEquals(SearchAct.class.getName(), startedClass(host));
        sheet.findViewById(R.id.iv_sheet_time).performClick();
        assertEquals(MineRecordAct.class.getName(), startedClass(host));
        sheet.findViewById(R.id.iv_sheet_see).performClick();
        assertEquals(MineSeeAct.class.getName(), startedClass(host));
    }

    @Test
    public void switchBroadcastSelectsATabWhoseShortcutsOpenTheVault() {
        open();
        host.sendBroadcast(new Intent(TabSheetFragment.TAB_ACTION_SWITCH).putExtra(TabSheetFragment.TAB_ACTION_SELECTED, 2));
        settle();
        assertEquals(2, ((ViewPager) sheet.findViewById(R.id.vp_sheet_container)).getCurrentItem());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_sheet_kinds).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.iv_sheet_time).getVisibility());
        assertTrue(texts(sheet).containsAll(List.of("动作", "喜剧", "全部")));

        sheet.findViewById(R.id.tv_sheet_kind_one).performClick();
        Intent vault = started(host);
        assertEquals(VaultAct.class.getName(), vault.getComponent().getClassName());
        assertEquals("2", vault.getStringExtra("mCid"));
        assertEquals("20", vault.getStringExtra("mPid"));
        sheet.findViewById(R.id.tv_sheet_kind_three).performClick();
        assertEquals("", started(host).getStringExtra("mPid"));
    }
}
