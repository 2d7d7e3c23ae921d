/*
 * Supplies fragments to a ViewPager, taking each page from the given list and each tab title from
 * a fixed array of string resource ids. The page count equals the array length of 8, so the list
 * must hold at least 8 fragments or getItem throws for the missing positions.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.app.core.R;
import com.app.core.AppUtils;

import java.util.ArrayList;

/**
 * KindFragmentPagerAdapter  分类 Fragment
 */

public class KindFragmentPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mlist_f;
    private int[] mTexts = new int[]{
            R.string.kind_rh, R.string.kind_gt, R.string.kind_om, R.string.kind_jq, R.string.kind_rqsn, R.string.kind_bgol, R.string.kind_jtll, R.string.kind_tj};

    public KindFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        mlist_f = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mlist_f.get(position);
    }

    @Override
    public int getCount() {
        return mTexts.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Looks up the string for the resource id at the same position as the page.
        return AppUtils.getStringById(mTexts[position]);
    }
}
