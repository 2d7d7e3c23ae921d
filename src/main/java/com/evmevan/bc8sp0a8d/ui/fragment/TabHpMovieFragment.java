/*
 * Fragment that shows a vertical list of categories under a header holding an image banner with a
 * caption strip and up to five menu buttons. initData builds the header once, wires the recycler
 * view to a TabHomeAdapter, shows the loading state and asks the presenter to load. The presenter
 * answers through the HomeView callbacks, which fill mlist and mlist_s and switch the status view
 * between loading, content, empty and no-network. Banner clicks, menu buttons, the retry view and
 * the adapter's pay button each open another activity. Pull-to-refresh repeats the load, and
 * paging is disabled.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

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

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import app.presenter.HomePresenter;

import app.toast.ToastHelper;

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
 * 公共的fragment
 */

public class TabHpMovieFragment extends BaseFragment<HomePresenter> implements ViewPager.OnPageChangeListener,
        View.OnClickListener, HomeView, BGABanner.Adapter<ImageView, HomeCommonEntity.DataBean.BannerlistBean>, BGABanner.Delegate<ImageView, HomeCommonEntity.DataBean.BannerlistBean>, XRecyclerView.LoadingListener, TabHomeAdapter.OnClickChangeListener {

    private TabHomeAdapter mAdapter;
    /**
     * The same list object is handed to TabHomeAdapter, so it is only changed in place with clear
     * and addAll, and every change is followed by notifyDataSetChanged.
     */
    private List<HomeCommonEntity.DataBean.CatelistBean> mlist = new ArrayList<>();
    /**
     * Copy of the banner items, kept so onPageSelected can look up each page's caption by index.
     */
    private List<HomeCommonEntity.DataBean.BannerlistBean> mlist_s = new ArrayList<>(); // 幻灯片

    private BGABanner mBGABanner;
    /**
     * Caption strip created in initHeader and laid over the bottom of the banner.
     */
    private TextView mTextView;
    private LinearLayout mll_menu;

    @BindView(R.id.mv_common_container)
    MultipleStatusView msv_container;

    @BindView(R.id.rv_common_container)
    XRecyclerView mrv_container;

    private int mWidth = ScreenUtils.getScreenWidth();
    /**
     * Banner height is 0.487 of the screen width, truncated: a 1080 px wide screen gives 525.96,
     * stored as 525.
     */
    private int mHeight = (int) ((ScreenUtils.getScreenWidth() * 0.487));
    private View mHeader = null;

    /**
     * Ids given to the menu buttons by position in showMenu and matched again in onClick. Its five
     * entries are why showMenu stops at five buttons.
     */
    private int[] mIds = new int[]{R.id.home_menu_one, R.id.home_menu_two, R.id.home_menu_three, R.id.home_menu_four, R.id.home_menu_five};

    @Override
    public void onDetach() {
        // Clearing the header makes the next initData inflate a fresh one and add it to the
        // recycler view again.
        mHeader = null;
        super.onDetach();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_hp_common;
    }

    @SuppressLint("InflateParams")
    private void initHeader() {
        // The header is inflated with no parent. The banner's layout params are cast to
        // LinearLayout params, so its parent in the header layout must be a LinearLayout.
        mHeader = LayoutInflater.from(getContext()).inflate(R.layout.view_hp_common_header, null);
        mBGABanner = mHeader.findViewById(R.id.ba_common_header_banner);
        mll_menu = mHeader.findViewById(R.id.ll_common_header_menu);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBGABanner.getLayoutParams();
        layoutParams.height = mHeight;
        mBGABanner.setLayoutParams(layoutParams);

        mTextView = new TextView(getContext());
        // The caption strip is 30dp tall. RelativeLayout params are used so that
        // ALIGN_PARENT_BOTTOM pins it to the banner's bottom edge.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(30));

        mTextView.setPadding(ScreenUtils.dpToPx(13), 0, 0, 0);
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
        setActivityName(TabHpMovieFragment.class.getSimpleName());

        // The existing header is reused while it is still set, so repeated calls do not add a
        // second header view.
        if (mHeader == null) {
            initHeader();
        }

        // The fragment acts as the banner's adapter, so each slide is drawn by fillBannerItem.
        mBGABanner.setAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(layoutManager);
        mrv_container.setLoadingMoreEnabled(false);

        mAdapter = new TabHomeAdapter(getActivity(), mlist);
        mAdapter.setOnItemClickListener(this);
        mrv_container.setAdapter(mAdapter);

        // The list stays hidden behind the loading view until showRefreshData makes it visible.
        mrv_container.setVisibility(View.GONE);
        msv_container.showLoading();
        getPresenter().loadRecommend(mActivity, 6);
    }

    @Override
    protected void onChange(String action) {
        super.onChange(action);
        // On a VIP success broadcast the rows are redrawn from the current data, with no reload.
        if (action.equalsIgnoreCase("VIP_SUCCESS_ACTION")) {
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setListener() {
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
        // The retry view and the menu buttons share this listener and are told apart by view id.
        switch (v.getId()) {
            case R.id.msv_no_network_retry_view:
                msv_container.showLoading();
                getPresenter().loadRecommend(mActivity, 6);
                break;
            case R.id.home_menu_one:
            case R.id.home_menu_two:
            case R.id.home_menu_three:
            case R.id.home_menu_four:
            case R.id.home_menu_five:
                // The tag was set to the menu's bean in showMenu.
                HomeCommonEntity.DataBean.SublistBean bean = (HomeCommonEntity.DataBean.SublistBean) v.getTag();
                dealWithMenu(bean);
                break;
        }
    }

    // 处理menu 跳转
    private void dealWithMenu(HomeCommonEntity.DataBean.SublistBean bean) {

        // The st value is turned into a string by concatenation. Values other than 1 to 4 do
        // nothing.
        String type = bean.getSt() + "";
        switch (type) {
            case "1": // 播放列表
                SheetDetailsAct.startAction(mActivity, bean.getRid()+"",bean.getSname());
                break;
            case "2": // 专题列表
                SpecialAct.startAction(mActivity);
                break;
            case "3": // 专题详情
                SpecialDetailsAct.startAction(mActivity,bean.getRid()+"");
                break;
            case "4":
                // Type 4 only shows a toast built from the menu name and sid.
                ToastHelper.show(bean.getSname()+""+bean.getSid());
                break;
        }
    }

    @Override
    public void onRefresh() {
        getPresenter().loadRecommend(mActivity, 6);
    }

    @Override
    public void onLoadMore() {
        //  不支持分页
    }


    @Override
    public void showRefreshData(List<HomeCommonEntity.DataBean.CatelistBean> list) {
        // The rows are replaced in place because the adapter holds this same list.
        mlist.clear();
        mlist.addAll(list);

        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        // This reveals the list that initData hid, and swaps the status view from loading to
        // content.
        mrv_container.setVisibility(View.VISIBLE);
        msv_container.showContent();
    }

    @Override
    public void showLoadData(List<HomeCommonEntity.DataBean.CatelistBean> list) {
        // New rows are appended without clearing the old ones, and the load-more indicator is
        // stopped.
        mlist.addAll(list);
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
        // UI updates are skipped once the host activity is finishing. The no-network view appears
        // only when no rows are shown, so rows that are already loaded stay visible after a failed
        // refresh.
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
        // Old rows are cleared first so the empty view is not shown over stale rows.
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
        // Each slide loads its bimg image at a square getScaled320 size, center-cropped, with the
        // same placeholder used while loading and on error. The listener returns false in both
        // callbacks, so Glide keeps its default handling.
        Glide.with(itemView.getContext())
                .load(model.getBimg())
                .thumbnail(0.3f)
                .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320())
                .placeholder(R.drawable.ic_default_horizontal)
                .error(R.drawable.ic_default_horizontal)
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .listener(new RequestListener<String, GlideDrawable>() {

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(itemView);
    }

    @Override
    public void showSlider(List<HomeCommonEntity.DataBean.BannerlistBean> list) {
        // The first page's caption is set here directly, and later pages update it in
        // onPageSelected. An empty list leaves the caption as it was.
        mBGABanner.setData(list, null);
        mlist_s.clear();
        mlist_s.addAll(list);
        int size = mlist_s.size();

        if (mTextView != null && size != 0) {
            String name = mlist_s.get(0).getBname();
            if (!TextUtils.isEmpty(name)) {
                mTextView.setVisibility(View.VISIBLE);
                mTextView.setText(name);
            } else {
                mTextView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void showMenu(List<HomeCommonEntity.DataBean.SublistBean> sublistBeans) {
        // The number of buttons is capped at the five ids in mIds: seven beans give five buttons
        // and three beans give three.
        int size = sublistBeans.size() > 5 ? 5 : sublistBeans.size();

        // Old buttons are removed so that a refresh does not add them twice.
        mll_menu.removeAllViews();

        for (int i = 0; i < size; i++) {
            HomeCommonEntity.DataBean.SublistBean bean = sublistBeans.get(i);

            MenuComLayout layout = new MenuComLayout(getActivity());
            layout.setId(mIds[i]);
            layout.setOnClickListener(this);
            layout.setTag(bean);
            layout.setMenu(bean.getSname());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mll_menu.addView(layout, params);
        }


    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, HomeCommonEntity.DataBean.BannerlistBean model, int position) {
        // The slide's bid is passed as a string to the video details screen.
        VideoDetailsAct.startAction(mActivity, model.getBid() + "");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int size = mlist_s.size();
        // The position is checked against the copied banner list before lookup. An empty name
        // hides the caption strip.
        if (mTextView != null && position < size) {
            String name = mlist_s.get(position).getBname();
            if (!TextUtils.isEmpty(name)) {
                mTextView.setVisibility(View.VISIBLE);
                mTextView.setText(name);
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
        // Of the adapter's clicks, only the bottom pay button is handled here; it opens the VIP
        // recharge screen.
        if (view.getId() == R.id.btn_load_bottom_pay) {
            VipRechargeAct.startAction(mActivity, "dymore");   // 更多数据,要vip 权限
        }
    }
}
