/*
 * Pages through a given list of fragments under two fixed tab titles. getCount follows the list
 * size while getPageTitle indexes the title array, so the list should hold no more than two
 * fragments for every page to have a title.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

public class TabMultipleFragmentPagerAdapter extends BaseFragmentPagerAdapter {
    private ArrayList<Fragment> mlist_f;
    private String[] mTexts = {"美女福利", "激情小说"};

    public TabMultipleFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> list_fragment) {
        super(fm);
        this.mlist_f = list_fragment;
    }

    @Override
    public Fragment getItem(int arg0) {
        return mlist_f.get(arg0);
    }

    @Override
    public int getCount() {
        return mlist_f.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTexts[position];
    }

}
