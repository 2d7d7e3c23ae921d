/*
 * Hosts the home screen's five top tabs over a ViewPager of per-category pages, and swaps a small
 * header between two shapes as tabs change. initData builds the tabs and the pages in matching
 * order, and setListener wires the tab listener and click handlers. When a tab is selected,
 * onTabSelected writes a category id into mCid and two sub-category tags onto the shortcut labels,
 * which onClick later reads to open VaultAct. A TAB_ACTION_SWITCH broadcast, registered in
 * onResume, lets other screens pick a tab by index.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mvp.BasePresenter;
import app.util.ScreenUtils;

import butterknife.BindView;

import com.app.core.R;
import com.app.core.custom.tablayout.TabLayout;
import com.evmevan.bc8sp0a8d.ui.MineRecordAct;
import com.evmevan.bc8sp0a8d.ui.MineSeeAct;
import com.evmevan.bc8sp0a8d.ui.SearchAct;
import com.evmevan.bc8sp0a8d.ui.VaultAct;
import com.evmevan.bc8sp0a8d.ui.adapter.TabFragmentPagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 首页：影片表
 */
public class TabSheetFragment extends BaseFragment<BasePresenter> implements View.OnClickListener {
    /**
     * String codes used as category ids: tabs 1 to 4 store TYPE_HOME_ONE through TYPE_HOME_FOUR in
     * mCid, and TYPE_HOME_TWO also serves as a sub-category tag on tab 1.
     */
    public static final String TYPE_HOME_ZERO = "0";
    public static final String TYPE_HOME_ONE = "1";
    public static final String TYPE_HOME_TWO = "2";
    public static final String TYPE_HOME_THREE = "3";
    public static final String TYPE_HOME_FOUR = "4";
    public static final String TYPE_HOME_FIVE = "5";

    /**
     * Broadcast action that handleReceiver reacts to, and the key of the int extra holding the tab
     * index to select.
     */
    public static final String TAB_ACTION_SWITCH = "ACTION_SWITCH";
    public static final String TAB_ACTION_SELECTED = "ACTION_SELECTED";
    @BindView(R.id.tb_sheet_tab)
    TabLayout mTabLayout;
    @BindView(R.id.ll_sheet_search)
    LinearLayout mll_search;
    @BindView(R.id.ll_sheet_kinds)
    LinearLayout mll_kinds;
    @BindView(R.id.tv_sheet_kind_one)
    TextView mtv_one;
    @BindView(R.id.tv_sheet_kind_two)
    TextView mtv_two;
    @BindView(R.id.tv_sheet_kind_three)
    TextView mtv_three;
    @BindView(R.id.iv_sheet_time)
    ImageView miv_time;
    @BindView(R.id.iv_sheet_see)
    ImageView miv_see;
    @BindView(R.id.vp_sheet_container)
    ViewPager mViewPager;

    /**
     * Category id of the last selected tab among tabs 1 to 4. It is null until one of those tabs
     * is selected, and selecting tab 0 leaves the previous value in place.
     */
    private String mCid;

    /**
     * Positions here must match the tab order built in initData. Tab 0 hides the sub-category row
     * and shows the two icon buttons. Tabs 1 to 4 show the row, relabel the first two labels, tag
     * each label with the code that onClick sends, and hide the icons. Any other position changes
     * nothing.
     */
    private TabLayout.OnTabSelectedListener mOnTabSelected = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            switch (tab.getPosition()) {
                case 0:
                    mll_kinds.setVisibility(View.GONE);
                    miv_time.setVisibility(View.VISIBLE);
                    miv_see.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mll_kinds.setVisibility(View.VISIBLE);
                    mtv_one.setText(R.string.homepage_key_martial);
                    mtv_two.setText(R.string.homepage_key_suspense);
                    mtv_one.setTag(TYPE_HOME_TWO);
                    mtv_two.setTag("9");
                    mCid = TYPE_HOME_ONE;
                    miv_time.setVisibility(View.GONE);
                    miv_see.setVisibility(View.GONE);
                    break;
                case 2:
                    mll_kinds.setVisibility(View.VISIBLE);
                    mtv_one.setText(R.string.homepage_key_action);
                    mtv_two.setText(R.string.homepage_key_comedy);
                    // The tag, not the label text, is what onClick sends. For example, on tab 2
                    // tapping the first label opens VaultAct with cid "2" and tag "20".
                    mtv_one.setTag("20");
                    mtv_two.setTag("17");
                    mCid = TYPE_HOME_TWO;
                    miv_time.setVisibility(View.GONE);
                    miv_see.setVisibility(View.GONE);
                    break;
                case 3:
                    mll_kinds.setVisibility(View.VISIBLE);
                    mtv_one.setText(R.string.homepage_key_interview);
                    mtv_two.setText(R.string.homepage_key_blind);
                    mtv_one.setTag("29");
                    mtv_two.setTag("28");
                    mCid = TYPE_HOME_THREE;
                    miv_time.setVisibility(View.GONE);
                    miv_see.setVisibility(View.GONE);
                    break;
                case 4:
                    mll_kinds.setVisibility(View.VISIBLE);
                    mtv_one.setText(R.string.homepage_key_love);
                    mtv_two.setText(R.string.homepage_key_girl);
                    mtv_one.setTag("46");
                    mtv_two.setTag("52");
                    mCid = TYPE_HOME_FOUR;
                    miv_time.setVisibility(View.GONE);
                    miv_see.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Registers for the switch action each time the fragment resumes, and handleReceiver acts
        // on it.
        registerReceiver(new String[]{TAB_ACTION_SWITCH});
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_sheet;
    }

    @Override
    public void initData() {
        setActivityName(TabSheetFragment.class.getSimpleName());
        // 初始化tab
        mTabLayout.clearTabs();
        // Tab order here fixes the positions used by the switch in mOnTabSelected and must stay
        // aligned with the page list below. The first tab is added already selected.
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.homepage_tab_groom), true);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.homepage_tab_movie), false);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.homepage_tab_tv), false);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.homepage_tab_variety), false);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.homepage_tab_comic), false);
        mTabLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white_transparent));
        mTabLayout.setTabTextColors(ContextCompat.getColor(mActivity, R.color.white_normal),
                ContextCompat.getColor(mActivity, R.color.white));
        mTabLayout.setTabTextSize(getResources().getInteger(R.integer.tab_home_top_size));
        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mActivity, R.color.white));
        // The indicator is 2dp tall and 10dp wide, converted to pixels for the current screen
        // density.
        mTabLayout.setSelectedTabIndicatorHeight(ScreenUtils.dpToPx(2.0F));
        mTabLayout.setSelectedTabIndicatorWidth(ScreenUtils.dpToPx(10.0F));

        // 初始化viewpager
        ArrayList<Fragment> list = new ArrayList<>();
        // One page per tab, in the same order, so that a page's index equals its tab position.
        list.add(new TabHpGroomFragment());
        list.add(new TabHpMovieFragment());
        list.add(new TabHpTvFragment());
        list.add(new TabHpVarietyFragment());
        list.add(new TabHpComicFragment());
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive instead of rebuilding them
        // on swipe.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void setListener() {
        mTabLayout.addOnTabSelectedListener(mOnTabSelected);
        mll_search.setOnClickListener(this);
        miv_time.setOnClickListener(this);
        miv_see.setOnClickListener(this);
        mtv_one.setOnClickListener(this);
        mtv_two.setOnClickListener(this);
        mtv_three.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sheet_search:
                SearchAct.startAction(mActivity);
                break;
            case R.id.iv_sheet_time:
                getVDelegate().startActivity(MineRecordAct.class);
                break;
            case R.id.iv_sheet_see:
                getVDelegate().startActivity(MineSeeAct.class);
                break;
            // Both kind labels launch VaultAct with mCid and the label's tag. A null or empty tag
            // sends an empty sub-category, and so does every tap on the third label, which never
            // gets a tag.
            case R.id.tv_sheet_kind_one:
                String one = (String) mtv_one.getTag();
                if (!TextUtils.isEmpty(one)) {
                    VaultAct.startAction(mActivity, mCid, one);
                } else {
                    VaultAct.startAction(mActivity, mCid, "");
                }
                break;
            case R.id.tv_sheet_kind_two:
                String two = (String) mtv_two.getTag();
                if (!TextUtils.isEmpty(two)) {
                    VaultAct.startAction(mActivity, mCid, two);
                } else {
                    VaultAct.startAction(mActivity, mCid, "");
                }
                break;
            case R.id.tv_sheet_kind_three:
                VaultAct.startAction(mActivity, mCid, "");
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter newPresenter() {
        // Supplies no presenter; this fragment only hosts pages and routes clicks.
        return null;
    }

    @Override
    protected void handleReceiver(@NonNull Intent intent, String action) {
        // Reads the wanted tab index, defaulting to 0 when the extra is absent. With five tabs, an
        // index of 3 selects the fourth tab, while 5 or more is ignored.
        if (TextUtils.equals(TAB_ACTION_SWITCH, action)) {
            int position = intent.getIntExtra(TAB_ACTION_SELECTED, 0);
            if (position < mTabLayout.getTabCount()) {
                mTabLayout.selectTab(position);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // After the base teardown, sets the support Fragment's private mChildFragmentManager field
        // to null by reflection, so this fragment no longer keeps the manager that owned its
        // pages. If the field is missing or access is refused, the exception is rethrown unchecked
        // and the app crashes.
        super.onDestroyView();
        try {
            Field childFieldManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFieldManager.setAccessible(true);
            childFieldManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
