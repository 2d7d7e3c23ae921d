package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import app.mvp.BasePresenterImpl;

import butterknife.BindView;

import com.app.core.R;
import com.app.core.custom.tablayout.TabLayout;
import com.evmevan.bc8sp0a8d.ui.adapter.TabMultipleFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Holds two pager pages, TabWealFragment and TabNovelFragment, under the tab strip.
 */
public class TabMultipleFragment extends BaseFragment<BasePresenterImpl> {
    @BindView(R.id.tb_multiple_tab)
    TabLayout mTabLayout;
    @BindView(R.id.vp_multiple_container)
    ViewPager mViewPager;
    @BindView(R.id.tv_multiple_weal)
    TextView mtv_weal;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_multiple;
    }

    @Override
    public void initData() {
        // The adapter is built over this list before the page is added. notifyDataSetChanged below
        // is what makes the pager see the new page.
        ArrayList<Fragment> mList = new ArrayList<>();
        TabMultipleFragmentPagerAdapter mPagerAdapter = new TabMultipleFragmentPagerAdapter
                (getChildFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        mList.add(new TabWealFragment());
        mList.add(new TabNovelFragment());
        // With two pages, the tab strip is shown and the weal title text is hidden.
        mTabLayout.setVisibility(View.VISIBLE);
        mtv_weal.setVisibility(View.GONE);
        mPagerAdapter.notifyDataSetChanged();
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void setListener() {

    }

    @Override
    public BasePresenterImpl newPresenter() {
        return null;
    }
}
