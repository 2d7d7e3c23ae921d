/*
 * Shows a recommendation feed: a list whose header holds an image banner with a caption and up to
 * five menu buttons, filled by callbacks from a presenter. initData builds the header once per
 * attach, attaches the adapter, shows a loading state and starts the first load. setListener uses
 * mBGABanner and mAdapter, so initData must run before it. Refresh and retry reset the page
 * counter, and load-more passes it on. When no more data comes, a non-VIP user gets a type-7 entry
 * at the list end, and a VIP success broadcast later removes it.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import app.presenter.HomeRecommendPresenter;
import app.toast.ToastHelper;
import app.util.ScreenUtils;
import app.view.HomeRecommendView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MenuLayout;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.HomeRecommendMergeEntity;
import com.evmevan.bc8sp0a8d.ui.SheetDetailsAct;
import com.evmevan.bc8sp0a8d.ui.SpecialAct;
import com.evmevan.bc8sp0a8d.ui.SpecialDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VipRechargeAct;
import com.evmevan.bc8sp0a8d.ui.adapter.TabHome2Adapter;

import java.util.ArrayList;
import java.util.List;

/**推荐
 */

public class TabHpGroomFragment extends BaseFragment<HomeRecommendPresenter> implements ViewPager.OnPageChangeListener, View.OnClickListener, HomeRecommendView, BGABanner.Adapter<ImageView, HomeRecommendMergeEntity.BannerlistBean>, BGABanner.Delegate<ImageView, HomeRecommendMergeEntity.BannerlistBean>, XRecyclerView.LoadingListener, TabHome2Adapter.OnClickChangeListener {
    @BindView(R.id.rv_groom_container)
    XRecyclerView mrv_container;
    @BindView(R.id.mv_groom_container)
    MultipleStatusView msv_container;

    private TabHome2Adapter mAdapter;

    private BGABanner mBGABanner;//顶部滑动
    private TextView mTextView;//滑动标题

    private LinearLayout mll_menu;

    /**
     * Same list instance handed to the adapter in initData; every update edits it in place and
     * then notifies the adapter, so it must not be reassigned.
     */
    private List<HomeRecommendMergeEntity> mlist = new ArrayList<>();

    /**
     * Copy of the banner items, kept so the caption for a selected banner page can be looked up by
     * position.
     */
    private List<HomeRecommendMergeEntity.BannerlistBean> mlist_s = new ArrayList<>();

    private int mWidth = ScreenUtils.getScreenWidth();
    /**
     * Banner height tracks screen width, e.g. 1080 px wide gives 1080 * 0.487 = 525.96, truncated
     * to 525.
     */
    private int mHeight = (int) (ScreenUtils.getScreenWidth() * 0.487);

    /**
     * Null until initHeader runs; cleared in onDetach so the next initData builds and adds a fresh
     * header.
     */
    private View mHeader = null;
    /**
     * Ids given to menu buttons by position; the five entries are why showMenu caps at five, and
     * onClick matches on these ids.
     */
    private int[] mIds = {R.id.home_menu_one, R.id.home_menu_two, R.id.home_menu_three, R.id.home_menu_four, R.id.home_menu_five};
    private HomeRecommendMergeEntity.AdvertisingBeen advertisingBeen;

    /**
     * Page number passed to loadMoreRecommend; refresh and retry reset it to 2 and showLoadData
     * advances it after each appended page.
     */
    private int page = 2;
    /**
     * Set only by showNoMoreData; onChange strips the type-7 entry only while this is true.
     */
    private boolean isLastPage = false;

    @Override
    public void onDetach() {
        mHeader = null;
        super.onDetach();
    }

    @Override
    public int getLayoutId() {
        return com.app.core.R.layout.fragment_tab_hp_groom;
    }

    @SuppressLint("InflateParams")
    private void initHeader() {
        mHeader = LayoutInflater.from(getContext()).inflate(com.app.core.R.layout.view_hp_groom_header, null);
        mBGABanner = (BGABanner) mHeader.findViewById(com.app.core.R.id.ba_groom_header_banner);
        mll_menu = (LinearLayout) mHeader.findViewById(com.app.core.R.id.ll_groom_header_menu);

        // Overwrites the banner height so its aspect follows the screen width.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBGABanner.getLayoutParams();
        layoutParams.height = mHeight;
        mBGABanner.setLayoutParams(layoutParams);

        // Caption overlaid on the banner's bottom edge, 30dp tall and 16dp above the bottom; its
        // text is set by showSlider and onPageSelected.
        mTextView = new TextView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(30f));
        params.bottomMargin = ScreenUtils.dpToPx(16f);
        mTextView.setPadding(ScreenUtils.dpToPx(13f), 0, 0, 0);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(com.app.core.R.integer.tab_vip_slider_size));

        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mBGABanner.addView(mTextView, params);

        // Added as a list header, so banner and menu scroll with the items.
        mrv_container.addHeaderView(mHeader);
    }

    @Override
    public void initData() {
        setActivityName(TabHpGroomFragment.class.getSimpleName());
        isLastPage = false;
        // Builds the header only when none exists, so it is not added twice while the fragment
        // stays attached.
        if (mHeader == null) {
            initHeader();
        }
        mBGABanner.setAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(manager);
        mAdapter = new TabHome2Adapter(getActivity(), mlist);
        mrv_container.setAdapter(mAdapter);
        // The list stays hidden behind the loading view until showRefreshData makes it visible.
        mrv_container.setVisibility(View.GONE);
        msv_container.showLoading();
        getPresenter().loadRecommend(mActivity);
    }

    @Override
    protected void onChange(String action) {
        super.onChange(action);
        if (action.equalsIgnoreCase("VIP_SUCCESS_ACTION")) {
            // Only after the end is reached and the last entry is the type-7 item from
            // showNoMoreData is that item removed; loading more stays disabled.
            if (isLastPage && mlist != null && mlist.size() > 0) {
                if (mlist.get(mlist.size() - 1).getType() == 7) {
                    mlist.remove(mlist.size() - 1);
                    if (mAdapter != null) {
                        mrv_container.setLoadingMoreEnabled(false);
                        mrv_container.setLoadComplete();
                        msv_container.showContent();
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void setListener() {
        mBGABanner.setDelegate(this);
        mBGABanner.setOnPageChangeListener(this);
        mrv_container.setLoadingListener(this);
        msv_container.setOnRetryClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public HomeRecommendPresenter newPresenter() {
        return new HomeRecommendPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.msv_no_network_retry_view:
                // Retry starts over like a refresh: loading view, page back to 2, full reload.
                msv_container.showLoading();
                page = 2;
                getPresenter().loadRecommend(mActivity);
                break;
            case com.app.core.R.id.home_menu_one:
            case com.app.core.R.id.home_menu_two:
            case com.app.core.R.id.home_menu_three:
            case com.app.core.R.id.home_menu_four:
            case com.app.core.R.id.home_menu_five:
                // The tag is the SublistBean stored on the button in showMenu.
                HomeRecommendMergeEntity.SublistBean tag = (HomeRecommendMergeEntity.SublistBean) v.getTag();
                dealWithMenu(tag);
                break;
        }
    }

    private void dealWithMenu(HomeRecommendMergeEntity.SublistBean bean) {
        // The st value as text picks the action: 1 opens sheet details, 2 the special list, 3
        // special details, 4 shows the name as a toast; any other value does nothing.
        switch (bean.getSt() + "") {
            case "1":
                SheetDetailsAct.startAction(mActivity, bean.getRid() + "", bean.getSname());
                break;
            case "2":
                SpecialAct.startAction(mActivity);
                break;
            case "3":
                SpecialDetailsAct.startAction(mActivity, bean.getRid() + "");
                break;
            case "4":
                ToastHelper.show(bean.getSname());
                break;
        }

    }

    @Override
    public void onRefresh() {
        // Resets the counter so the first load-more after a refresh asks for page 2 again.
        page = 2;
        getPresenter().loadRecommend(mActivity);
    }


    @Override
    public void onLoadMore() {
        getPresenter().loadMoreRecommend(mActivity, page);
    }

    @Override
    public void showRefreshData(List<HomeRecommendMergeEntity> list) {
        // Replaces the whole list and re-enables load-more, which showNoMoreData may have turned
        // off.
        mlist.clear();
        mlist.addAll(list);
        mrv_container.setLoadingMoreEnabled(true);
        mrv_container.refreshComplete();
        mAdapter.setIndex();
        mAdapter.notifyDataSetChanged();
        mrv_container.setVisibility(View.VISIBLE);
        msv_container.showContent();
    }

    @Override
    public void showLoadData(List<HomeRecommendMergeEntity> list) {
        mlist.addAll(list);
        // Advances only on success, so a failed load-more asks for the same page next time.
        page++;
        mAdapter.notifyDataSetChanged();
        mrv_container.loadMoreComplete();
    }

    @Override
    public void showNoMoreData() {
        isLastPage = true;
        // The type-7 end entry is added only when the stored is_vip flag is false, which is also
        // its default.
        if (!AppUtils.getBoolean2("is_vip", false)) {
            HomeRecommendMergeEntity entity = new HomeRecommendMergeEntity();
            entity.setType(7);
            mlist.add(entity);
        }
        mrv_container.setLoadingMoreEnabled(false);
        mrv_container.setLoadComplete();
        msv_container.showContent();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadFailure() {
        // Does nothing while the activity is finishing; otherwise stops both spinners, and shows
        // the no-network view only when nothing is listed, keeping items already shown.
        if (!mActivity.isFinishing()) {
            mrv_container.refreshComplete();
            mrv_container.loadMoreComplete();
            if (mlist != null && mlist.size() <= 0) {
                msv_container.showNoNetwork();
            }
        }
    }

    @Override
    public void showNoData() {
        // Clears any earlier items so the empty view is not shown over stale content.
        if (mlist.size() > 0) {
            mlist.clear();
            mAdapter.notifyDataSetChanged();
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        msv_container.showEmpty();
    }


//=============================================================
//
// ==顶部滑动组件使用说明：
//==监听器：
//BGABanner
//.Adapter:设置数据适配器，
//.Delegate:item点击事件
//===================================

    /**
     * 监听getView方法传出来的item 视图对象，为了方便开发者展示广告图，并在这个方法里加载图
     *
     * @param banner
     * @param itemView
     * @param model
     * @param position
     */
    @Override
    public void fillBannerItem(BGABanner banner, final ImageView itemView, HomeRecommendMergeEntity.BannerlistBean model, int position) {
        // Both callbacks return false, so Glide still applies the error drawable or the loaded
        // image itself.
        RequestListener<String, GlideDrawable> compatListener = new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }
        };
        // Loads the banner image with a half-size thumbnail first, the same drawable as
        // placeholder and error image, center crop, and a fixed decode size from getScaled320.
        Glide.with(itemView.getContext()).load(model.getBimg()).thumbnail(0.5f).placeholder(com.app.core.R.drawable.ic_default_horizontal).error(com.app.core.R.drawable.ic_default_horizontal).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320()).listener(compatListener).into(itemView);
    }

    /**
     * item点击事件
     *
     * @param banner
     * @param itemView
     * @param model
     * @param position
     */
    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, HomeRecommendMergeEntity.BannerlistBean model, int position) {
        // Opens video details for the banner's bid.
        VideoDetailsAct.startAction(mActivity, model.getBid() + "");
    }

    /**
     * 滑动条的适配器
     *
     * @param entity
     */
    @Override
    public void showSlider(List<HomeRecommendMergeEntity.BannerlistBean> entity) {
        // The banner gets the list directly while mlist_s keeps a copy for caption lookups by
        // page.
        mBGABanner.setData(entity, null);
        mlist_s.clear();
        mlist_s.addAll(entity);
        int size = mlist_s.size();
        // With no items there is no caption to show, and the caption keeps its previous text.
        if (mTextView == null || size == 0) {
            return;
        }
        //初始化banner
        HomeRecommendMergeEntity.BannerlistBean adBanner = mlist_s.get(0);
        if (!TextUtils.isEmpty(adBanner.getBname())) {
            mTextView.setVisibility(View.VISIBLE);
            mTextView.setText(adBanner.getBname());
        } else {
            mTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMenu(List<HomeRecommendMergeEntity.SublistBean> sublistBeen) {
        // Capped at five to match the ids in mIds.
        int size = sublistBeen.size();
        if (size > 5) {
            size = 5;
        }
        // Clears earlier buttons so repeated calls replace the menu rather than append to it.
        mll_menu.removeAllViews();
        for (int i = 0; i < size; i++) {
            HomeRecommendMergeEntity.SublistBean sublistBean = sublistBeen.get(i);
            MenuLayout menuLayout = new MenuLayout(getActivity());
            menuLayout.setId(mIds[i]);
            menuLayout.setOnClickListener(this);
            menuLayout.setTag(sublistBean);
            menuLayout.setMenu(sublistBean.getSimg(), sublistBean.getSname());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Weight 1 each, so the buttons share the row width equally.
            params.weight = 1;
            mll_menu.addView(menuLayout, params);
        }
    }

    /**
     * ViewPager选项改变的监听器：
     *
     * @param position
     * @param positionOffset
     * @param positionOffsetPixels
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        int size = mlist_s.size();
        // Skips positions outside the copied banner list.
        if (mTextView == null || position >= size) {
            return;
        }

        HomeRecommendMergeEntity.BannerlistBean adBanner = mlist_s.get(position);
        if (!TextUtils.isEmpty(adBanner.getBname())) {
            mTextView.setVisibility(View.VISIBLE);
            mTextView.setText(adBanner.getBname());
        } else {
            mTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClickListener(View view) {
        // The bottom pay button in the list opens VIP recharge with the tag tjmore.
        if (view.getId() == R.id.btn_load_bottom_pay) {
            VipRechargeAct.startAction(mActivity, "tjmore");
        }
    }
}
