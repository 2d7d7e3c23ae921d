package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import app.mvp.BasePresenterImpl;

import butterknife.BindView;

import com.app.core.AppUtils;
import com.app.core.Constants;
import com.app.core.R;
import com.app.core.custom.tablayout.TabLayout;
import com.evmevan.bc8sp0a8d.ui.adapter.TabMultipleFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Holds TabWealFragment, and TabNovelFragment under the tab strip when the stored novel flag is
 * set; with the welfare page alone the tab strip is hidden.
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
        if (AppUtils.getBoolean2(Constants.NOVEL_KEY, false)) {
            mList.add(new TabNovelFragment());
            // With two pages, the tab strip is shown and the weal title text is hidden.
            mTabLayout.setVisibility(View.VISIBLE);
            mtv_weal.setVisibility(View.GONE);
            mPagerAdapter.notifyDataSetChanged();
            mTabLayout.setupWithViewPager(mViewPager);
            return;
        }
        // With only one page, the tab strip is hidden and the weal title text is shown instead.
        mTabLayout.setVisibility(View.GONE);
        mtv_weal.setVisibility(View.VISIBLE);
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setListener() {

    }

    @Override
    public BasePresenterImpl newPresenter() {
        return null;
    }
}
