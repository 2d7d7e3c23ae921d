/*
 * Pages through a given list of fragments under seven tab titles held as string resource ids.
 * getPageTitle resolves the id for each position through AppUtils.getStringById, and getCount is
 * the number of ids, so the list needs at least seven fragments.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.app.core.AppUtils;
import com.app.core.R;

import java.util.ArrayList;

public class TabSpFragmentPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mlist_f;
    /**
     * The order here sets the tab order: position n takes the nth id.
     */
    private int[] mTexts = {R.string.special_tab_movie, R.string.special_tab_tv, R.string.special_tab_room, R.string.special_tab_star,
            R.string.special_tab_comic, R.string.special_tab_variety, R.string.special_tab_filmfest};

    public TabSpFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> list_fragment) {
        super(fm);
        this.mlist_f = list_fragment;
    }

    @Override
    public Fragment getItem(int arg0) {
        return mlist_f.get(arg0);
    }

    @Override
    public int getCount() {
        return mTexts.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return AppUtils.getStringById(mTexts[position]);
    }
}
