/*
 * Builds a seven-tab screen. Each tab label is paired by position with a TabSpecialFragment whose
 * argument runs from "1" to "7", and all of them are hosted in a ViewPager linked to the
 * TabLayout. The screen loads no data itself, so it uses PlaceholderPresenter. Tabs are added
 * before the adapter is set and setupWithViewPager links the two. The back arrow finishes the
 * activity.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ScreenUtils;

import app.presenter.PlaceholderPresenter;

import butterknife.BindView;

import com.app.core.R;
import com.app.core.custom.tablayout.TabLayout;
import com.evmevan.bc8sp0a8d.ui.adapter.TabSpFragmentPagerAdapter;
import com.evmevan.bc8sp0a8d.ui.fragment.TabSpecialFragment;

import java.util.ArrayList;

public class SpecialAct extends BaseActivity<PlaceholderPresenter> implements View.OnClickListener {
    @BindView(R.id.iv_actionbar_back)
    ImageView miv_back;
    @BindView(R.id.tv_actionbar_title)
    TextView mtv_title;
    @BindView(R.id.view_actionbar_line)
    View mView;

    @BindView(R.id.tb_special_tab)
    TabLayout mTabLayout;
    @BindView(R.id.vp_special_container)
    ViewPager mViewPager;


    /**
     * Starts the screen without extras; every tab and argument is fixed in initData.
     */
    public static final void startAction(Context mContext) {
        Intent intent = new Intent(mContext, SpecialAct.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special;
    }

    @Override
    public void initData() {
        setActivityName("专题汇");

        // Hides the action bar divider so the tab strip sits directly under the title.
        mView.setVisibility(View.GONE);
        mtv_title.setText(R.string.special_title);
        // Clears any existing tabs so running this again does not duplicate them.
        mTabLayout.removeAllTabs();
        // The first tab starts selected. Tab order must match the fragment order below, since they
        // are paired by index.
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.special_tab_movie), true);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.special_tab_tv), false);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.special_tab_room), false);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.special_tab_star), false);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.special_tab_comic), false);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.special_tab_variety), false);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.special_tab_filmfest), false);
        mTabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // Unselected text is black and the selected text green, matching the indicator color.
        mTabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.green_text));
        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.green_text));
        mTabLayout.setSelectedTabIndicatorHeight(ScreenUtils.dpToPx(2.0F));
        mTabLayout.setSelectedTabIndicatorWidth(ScreenUtils.dpToPx(2.0F));
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Each fragment's argument is its position plus one. For example, the fourth tab (star
        // label) gets "4".
        fragmentList.add(new TabSpecialFragment().setArguments("1"));
        fragmentList.add(new TabSpecialFragment().setArguments("2"));
        fragmentList.add(new TabSpecialFragment().setArguments("3"));
        fragmentList.add(new TabSpecialFragment().setArguments("4"));
        fragmentList.add(new TabSpecialFragment().setArguments("5"));
        fragmentList.add(new TabSpecialFragment().setArguments("6"));
        fragmentList.add(new TabSpecialFragment().setArguments("7"));
        TabSpFragmentPagerAdapter adapter = new TabSpFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        // Keeps up to three pages alive on each side of the current one. For example, with seven
        // pages and page index 3 selected, all seven stay created.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
        // mOnTabSelected is a field initializer, so it is already set when this runs, even though
        // it is declared further down.
        mTabLayout.addOnTabSelectedListener(mOnTabSelected);
    }

    @Override
    public PlaceholderPresenter newPresenter() {
        return new PlaceholderPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            default:
                break;
        }
    }

    private TabLayout.OnTabSelectedListener mOnTabSelected = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
}
