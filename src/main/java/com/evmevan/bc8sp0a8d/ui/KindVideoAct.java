/*
 * Shows one screen with eight category tabs over a ViewPager, each page a KindFragment given a
 * category label. startAction opens the screen with an "index" extra. initData reads that extra,
 * builds the tabs and the fragment list in the same order, sets the pager adapter and the starting
 * page, and then links the tabs to the pager. setListener makes the back icon finish the screen
 * and attaches a tab listener whose callbacks are all empty.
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

import app.presenter.PlaceholderPresenter;

import app.util.ScreenUtils;

import butterknife.BindView;

import com.app.core.R;
import com.app.core.custom.tablayout.TabLayout;
import com.evmevan.bc8sp0a8d.ui.adapter.KindFragmentPagerAdapter;
import com.evmevan.bc8sp0a8d.ui.fragment.KindFragment;

import java.util.ArrayList;

public class KindVideoAct extends BaseActivity<PlaceholderPresenter> implements View.OnClickListener {
    @BindView(R.id.iv_actionbar_back)    	ImageView miv_back;//返回按钮
    @BindView(R.id.tv_actionbar_title)		TextView mtv_title;//标题
    @BindView(R.id.view_actionbar_line)		View     mView;//底部线

    @BindView(R.id.tb_special_tab)			TabLayout           mTabLayout;
    @BindView(R.id.vp_special_container)	ViewPager           mViewPager;

    /**
     * Page to open first, read from the "index" extra in initData; 0 when the extra is absent.
     */
    private int index = 0;//索引
    /**
     * Registered in setListener; all three callbacks are empty, so this listener adds no behaviour
     * to tab changes.
     */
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

    /**
     * index is 0-based in the tab order built by initData, e.g. 2 opens the third tab.
     */
    public static final void startAction(Context activity, int index) {
        Intent intent = new Intent(activity, KindVideoAct.class);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_kind;
    }

    @Override public void initData() {
        setActivityName("全部影片");
        // Read before the pager is built so setCurrentItem below can use it.
        index = getIntent().getIntExtra("index",0);
        // Hides the action bar's bottom line on this screen.
        mView.setVisibility(View.GONE);
        mtv_title.setText("全部影片");

        // Clearing first keeps repeated initData calls from stacking duplicate tabs; only the
        // first tab is added as selected.
        mTabLayout.removeAllTabs();
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.kind_rh), true);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.kind_gt), false);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.kind_om), false);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.kind_jq), false);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.kind_rqsn), false);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.kind_bgol), false);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.kind_jtll), false);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.kind_tj), false);

        mTabLayout.setBackgroundColor(ContextCompat.getColor(KindVideoAct.this, R.color.black5252));
        mTabLayout.setTabTextColors(ContextCompat.getColor(KindVideoAct.this, R.color.white), ContextCompat.getColor(KindVideoAct.this, R.color.green_text));
        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(KindVideoAct.this, R.color.green_text));
        // Indicator height and width are both 2dp, converted to pixels for the current screen
        // density.
        mTabLayout.setSelectedTabIndicatorHeight(ScreenUtils.dpToPx(2.0F));
        mTabLayout.setSelectedTabIndicatorWidth(ScreenUtils.dpToPx(2.0F));
        // Fragment order must match the tab order above: tab i and page i are paired only by their
        // position in these two sequences.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new KindFragment().setArguments("日韩"));
        fragmentList.add(new KindFragment().setArguments("港台"));
        fragmentList.add(new KindFragment().setArguments("欧美"));
        fragmentList.add(new KindFragment().setArguments("剧情"));
        fragmentList.add(new KindFragment().setArguments("人妻熟女"));
        fragmentList.add(new KindFragment().setArguments("办公室OL"));
        fragmentList.add(new KindFragment().setArguments("家庭伦理"));
        fragmentList.add(new KindFragment().setArguments("推荐"));

        KindFragmentPagerAdapter fragmentPagerAdapter = new KindFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(fragmentPagerAdapter);
        // Keeps up to four pages on each side of the current one alive, so nearby categories are
        // not rebuilt when swiping back.
        mViewPager.setOffscreenPageLimit(4);
        // ViewPager clamps the index to the adapter's range, so with eight pages an index of 10
        // opens page 7 and a negative index opens page 0.
        mViewPager.setCurrentItem(index);
        // Called after the adapter and current item are set, so the tabs are linked to a pager
        // that already has its pages and position.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override public void setListener() {
        miv_back.setOnClickListener(this);
        mTabLayout.addOnTabSelectedListener(mOnTabSelected);
    }

    @Override public PlaceholderPresenter newPresenter() {
        return new PlaceholderPresenter();
    }

    /**
     * Only the back icon is registered with this handler; any other id falls through to default
     * and does nothing.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            default:
                break;
        }
    }
}
