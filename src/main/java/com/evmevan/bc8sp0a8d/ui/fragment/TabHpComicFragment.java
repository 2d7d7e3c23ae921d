/*
 * Shows a comic home tab: a list whose header holds an image banner with a caption strip and a row
 * of menu entries, with category rows below. initData builds the header once, wires the adapter,
 * hides the list behind a loading state and asks the presenter for recommendations. The presenter
 * answers through the HomeView callbacks, which fill the shared lists mlist and mlist_s and switch
 * the status view between loading, content, empty and no-network. Banner, menu, retry and
 * pay-button clicks open other screens or reload, and pull-to-refresh repeats the same load.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.bumptech.glide.request.target.Target;

import app.presenter.HomePresenter;

import app.toast.ToastHelper;

import app.util.ScreenUtils;

import app.view.HomeView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MenuComLayout;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.HomeCommonEntity;
import com.evmevan.bc8sp0a8d.ui.SheetDetailsAct;
import com.evmevan.bc8sp0a8d.ui.SpecialAct;
import com.evmevan.bc8sp0a8d.ui.SpecialDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VipRechargeAct;
import com.evmevan.bc8sp0a8d.ui.adapter.TabHomeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页漫画
 */

public class TabHpComicFragment extends BaseFragment<HomePresenter> implements ViewPager.OnPageChangeListener, View.OnClickListener, HomeView,
        BGABanner.Adapter<ImageView, HomeCommonEntity.DataBean.BannerlistBean>,
        BGABanner.Delegate<ImageView, HomeCommonEntity.DataBean.BannerlistBean>,
        XRecyclerView.LoadingListener, TabHomeAdapter.OnClickChangeListener {
    @BindView(R.id.mv_common_container)
    MultipleStatusView msv_container;
    @BindView(R.id.rv_common_container)
    XRecyclerView mrv_container;
    private BGABanner mBGABanner;
    private TabHomeAdapter mAdapter;
    /**
     * mAdapter is built over this same list, so it is changed in place and then
     * notifyDataSetChanged is called; it is never replaced.
     */
    private List<HomeCommonEntity.DataBean.CatelistBean> mlist = new ArrayList<>();
    /**
     * Copy of the banner items, used by onPageSelected to find the caption for the selected page;
     * showSlider keeps it in step with what the banner shows.
     */
    private List<HomeCommonEntity.DataBean.BannerlistBean> mlist_s = new ArrayList<>();
    private TextView mTextView;
    private int mWidth = ScreenUtils.getScreenWidth();
    /**
     * The banner is about 0.487 of the screen width tall; for example, a 1080 px wide screen gives
     * (int) 525.96 = 525 px.
     */
    private int mHeight = (int) (ScreenUtils.getScreenWidth() * 0.487);
    private LinearLayout mll_menu;
    /**
     * Null until initHeader runs and again after onDetach, so initData inflates and adds a header
     * only once per attachment.
     */
    private View mHeader = null;
    /**
     * showMenu gives the entry at index i the id mIds[i], and onClick uses these ids to recognise
     * menu clicks.
     */
    private int[] mIds = {R.id.home_menu_one, R.id.home_menu_two, R.id.home_menu_three, R.id.home_menu_four, R.id.home_menu_five};

    /**
     * 释放header
     */
    @Override
    public void onDetach() {
        // Clearing the header makes the next initData build a fresh header instead of reusing one
        // tied to the old view.
        mHeader = null;
        super.onDetach();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_hp_common;
    }

    @SuppressLint("InflateParams")
    private void initHeader() {
        // Inflated without a parent because XRecyclerView receives it as a header view and becomes
        // its parent; this is why the lint warning is suppressed.
        mHeader = LayoutInflater.from(getContext()).inflate(R.layout.view_hp_common_header, null);
        mBGABanner = mHeader.findViewById(R.id.ba_common_header_banner);
        mll_menu = mHeader.findViewById(R.id.ll_common_header_menu);
        // The cast assumes the banner's parent in the header layout is a LinearLayout; only the
        // height is replaced, so the width comes from the layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBGABanner.getLayoutParams();
        layoutParams.height = mHeight;
        mBGABanner.setLayoutParams(layoutParams);
        // Caption strip, 30dp tall on a half-transparent background and pinned to the banner's
        // bottom edge; showSlider and onPageSelected set its text.
        mTextView = new TextView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(30.0F));
        mTextView.setPadding(ScreenUtils.dpToPx(13.0F), 0, 0, 0);
        mTextView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_transparent_half));
        mTextView.setGravity(Gravity.CENTER_VERTICAL);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.tab_vip_slider_size));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mBGABanner.addView(mTextView, params);
        mrv_container.addHeaderView(mHeader);
    }

    @Override
    public void initData() {
        setActivityName(TabHpComicFragment.class.getSimpleName());
        if (mHeader == null) {
            initHeader();
        }
        // The fragment itself is the banner adapter, so fillBannerItem loads each page's image.
        mBGABanner.setAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(manager);
        mrv_container.setLoadingMoreEnabled(false);
        mAdapter = new TabHomeAdapter(getActivity(), mlist);
        mAdapter.setOnItemClickListener(this);
        mrv_container.setAdapter(mAdapter);
        // The list stays hidden and the status view shows loading until showRefreshData reveals
        // both; each load path here passes the same argument 9.
        mrv_container.setVisibility(View.GONE);
        msv_container.showLoading();
        getPresenter().loadRecommend(mActivity, 9);
    }

    @Override
    protected void onChange(String goal) {
        super.onChange(goal);
        // The broadcast name is compared without case; the null check covers an event that arrives
        // before initData has created the adapter.
        if (goal.equalsIgnoreCase("VIP_SUCCESS_ACTION")) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setListener() {
        // mBGABanner is assigned only in initHeader, so this needs initData to have run first.
        mBGABanner.setDelegate(this);
        mBGABanner.setOnPageChangeListener(this);
        mrv_container.setLoadingListener(this);
        msv_container.setOnRetryClickListener(this);
    }

    @Override
    public HomePresenter newPresenter() {
        return new HomePresenter();
    }

    @Override
    public void onClick(View v) {
        // showMenu stores each entry's SublistBean in its tag; the retry id belongs to the status
        // view, which calls back here because the fragment is its retry listener.
        switch (v.getId()) {
            case R.id.home_menu_five:
            case R.id.home_menu_four:
            case R.id.home_menu_one:
            case R.id.home_menu_three:
            case R.id.home_menu_two:
                dealWithMenu((HomeCommonEntity.DataBean.SublistBean) v.getTag());
                break;
            case R.id.msv_no_network_retry_view:
                msv_container.showLoading();
                getPresenter().loadRecommend(mActivity, 9);
                break;
        }
    }

    private void dealWithMenu(HomeCommonEntity.DataBean.SublistBean data) {
        // st is turned into a string by concatenation before matching, so any other value does
        // nothing; for example, st 3 with rid 42 opens special details with "42".
        switch (data.getSt() + "") {
            case "1":
                SheetDetailsAct.startAction(mActivity, data.getRid() + "", data.getSname());
                break;
            case "2"://专题聚合页面
                SpecialAct.startAction(mActivity);
                break;
            case "3"://专题
                SpecialDetailsAct.startAction(mActivity, data.getRid() + "");
                break;
            case "4"://其他
                // Name and rid are joined with no separator, so "Hot" and 7 give "Hot7".
                ToastHelper.show(data.getSname() + "" + data.getRid());
                break;
        }
    }

    @Override
    public void onRefresh() {
        getPresenter().loadRecommend(mActivity, 9);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void showRefreshData(List<HomeCommonEntity.DataBean.CatelistBean> datas) {
        // A refresh replaces every row, ends the pull animation, then shows the list and the
        // content state.
        mlist.clear();
        mlist.addAll(datas);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        mrv_container.setVisibility(View.VISIBLE);
        msv_container.showContent();
    }

    @Override
    public void showLoadData(List<HomeCommonEntity.DataBean.CatelistBean> datas) {
        // Appends rather than replaces; initData turns loading more off, so this runs only when
        // the presenter calls it.
        mlist.addAll(datas);
        mAdapter.notifyDataSetChanged();
        mrv_container.loadMoreComplete();
    }

    @Override
    public void showNoMoreData() {
        mrv_container.setLoadComplete();
        msv_container.showContent();
    }

    @Override
    public void showLoadFailure() {
        // UI work is skipped once the host activity is finishing; the no-network page appears only
        // when no rows exist, so a failed refresh keeps the old rows visible.
        if (!mActivity.isFinishing()) {
            mrv_container.refreshComplete();
            mrv_container.loadMoreComplete();
            if (null != mlist && mlist.size() <= 0) {
                msv_container.showNoNetwork();
            }
        }
    }

    @Override
    public void showNoData() {
        // Rows are cleared and redrawn only when some exist; the empty state is shown in either
        // case.
        if (mlist.size() > 0) {
            mlist.clear();
            mAdapter.notifyDataSetChanged();
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        msv_container.showEmpty();
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, HomeCommonEntity.DataBean.BannerlistBean model, int position) {
        // Requests a square image at ScreenUtils.getImageSize, center-cropped, with a 30%
        // thumbnail first; both listener methods return false, so Glide still sets the image or
        // the error drawable itself.
        Glide.with(itemView.getContext()).load(model.getBimg()).thumbnail(0.3f)
                .override(ScreenUtils.getImageSize(), ScreenUtils.getImageSize())
                .placeholder(R.drawable.ic_default_horizontal)
                .error(R.drawable.ic_default_horizontal)
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String albumPic, Target<GlideDrawable> target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String albumPic, Target<GlideDrawable> target, boolean b, boolean b1) {
                return false;
            }
        }).into(itemView);
    }

    @Override
    public void showSlider(List<HomeCommonEntity.DataBean.BannerlistBean> datas) {
        // The caption starts with the first item's name because the banner starts on its first
        // page; an empty list leaves the caption as it was.
        mBGABanner.setData(datas, null);
        mlist_s.clear();
        mlist_s.addAll(datas);
        int size = mlist_s.size();
        if (mTextView != null && size != 0) {
            String bname = mlist_s.get(0).getBname();
            if (!TextUtils.isEmpty(bname)) {
                mTextView.setVisibility(View.VISIBLE);
                mTextView.setText(bname);
            } else {
                mTextView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, HomeCommonEntity.DataBean.BannerlistBean model, int position) {
        VideoDetailsAct.startAction(mActivity, model.getBid() + "");
    }

    @Override
    public void showMenu(List<HomeCommonEntity.DataBean.SublistBean> datas) {
        // At most four entries are shown; removeAllViews first means a repeated call replaces the
        // entries instead of adding more.
        int size = datas.size();
        if (size > 4) {
            size = 4;
        }
        mll_menu.removeAllViews();
        for (int i = 0; i < size; i++) {
            HomeCommonEntity.DataBean.SublistBean data = datas.get(i);
            MenuComLayout menuComLayout = new MenuComLayout(getActivity());
            menuComLayout.setId(mIds[i]);
            menuComLayout.setOnClickListener(this);
            menuComLayout.setTag(data);
            menuComLayout.setMenu(data.getSname());
            //动加载
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mll_menu.addView(menuComLayout, params);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The bound check skips a page index beyond the copied list; an empty name hides the strip
        // rather than showing blank text.
        int size = mlist_s.size();
        if (mTextView != null && position < size) {
            String bname = mlist_s.get(position).getBname();
            if (!TextUtils.isEmpty(bname)) {
                mTextView.setVisibility(View.VISIBLE);
                mTextView.setText(bname);
            } else {
                mTextView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClickListener(View view) {
        // Only the adapter's bottom pay button is handled; it opens VIP recharge with "dmmore".
        if (view.getId() == R.id.btn_load_bottom_pay) {
            VipRechargeAct.startAction(mActivity, "dmmore");
        }
    }
}
