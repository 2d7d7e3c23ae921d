package com.evmevan.bc8sp0a8d.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmevan.bc8sp0a8d.ui.fragment.TabMineFragment;
import com.evmevan.bc8sp0a8d.ui.fragment.TabMultipleFragment;
import com.evmevan.bc8sp0a8d.ui.fragment.TabSheetFragment;
import com.evmevan.bc8sp0a8d.ui.fragment.TabVipFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** MainAct's four tabs: labels for a user who is not VIP, the VIP tab first, each tab its page. */
public class MainActTabsTest extends AppTest {

    private static String label(View tab) {
        if (tab instanceof TextView) return ((TextView) tab).getText().toString();
        if (tab instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) tab).getChildCount(); i++) {
                String s = label(((ViewGroup) tab).getChildAt(i));
                if (s.length() > 0) return s;
            }
        }
        return "";
    }

    private static Fragment shown(MainAct main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    @Test
    public void fourTabsWithTheVipTabFirstAndEachTabShowsItsPage() {
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        String[] labels = main.getResources().getStringArray(com.app.core.R.array.main_tabs_yk);
        assertEquals(4, host.getTabWidget().getTabCount());
        for (int i = 0; i < 4; i++) assertEquals(labels[i], label(host.getTabWidget().getChildTabViewAt(i)));
        waitFor("vip page", () -> shown(main) instanceof TabVipFragment);
        assertEquals(2, host.getCurrentTab());

        Class<?>[] pages = {TabSheetFragment.class, TabMultipleFragment.class, TabVipFragment.class, TabMineFragment.class};
        for (int i = 0; i < 4; i++) {
            host.getTabWidget().getChildTabViewAt(i).performClick();
            final Class<?> page = pages[i];
            waitFor(page.getSimpleName(), () -> page.isInstance(shown(main)));
        }
        assertTrue(host.getTabWidget().getChildTabViewAt(3).isSelected());
    }
}
