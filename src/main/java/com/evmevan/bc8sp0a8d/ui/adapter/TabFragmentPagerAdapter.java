/*
 * Pages through a given list of fragments under five fixed tab titles. getCount uses the title
 * array, not the list, so the list needs at least five fragments for getItem to find one at each
 * position.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

public class TabFragmentPagerAdapter extends BaseFragmentPagerAdapter {
    private ArrayList<Fragment> mlist_f;
    private String[] mTexts = {"推荐", "电影", "电视剧", "综艺", "动漫"};

    public TabFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> list_fragment) {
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
        return mTexts[position];
    }
}
