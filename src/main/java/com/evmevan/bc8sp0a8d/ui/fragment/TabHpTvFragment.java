/*
 * A tab fragment that shows a banner slider, up to five menu buttons and a category list inside
 * one scrolling list. initData builds the header once, wires the adapter, shows the loading state
 * and asks the presenter for recommend data with a fixed argument. The presenter answers through
 * the HomeView callbacks (showSlider, showMenu, showRefreshData, showNoData, showLoadFailure),
 * which fill the shared lists and switch the status view. Pull-to-refresh and the retry button
 * repeat the same request, and load-more is switched off. Taps on banners, menu buttons and the
 * adapter's pay button open other screens.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import app.presenter.HomePresenter;

import app.util.ScreenUtils;

import app.view.HomeView;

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

import app.toast.ToastHelper;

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
 * @desc 电视剧分类
 */
public class TabHpTvFragment extends BaseFragment<HomePresenter> implements ViewPager.OnPageChangeListener, View.OnClickListener, HomeView, BGABanner.Adapter<ImageView, HomeCommonEntity.DataBean.BannerlistBean>, BGABanner.Delegate<ImageView, HomeCommonEntity.DataBean.BannerlistBean>, XRecyclerView.LoadingListener, TabHomeAdapter.OnClickChangeListener {

    @BindView(R.id.rv_common_container)
    XRecyclerView mrv_container;

    @BindView(R.id.mv_common_container)
    MultipleStatusView msv_container;

    /**
     * Handed to the adapter at creation and afterwards only changed in place, each change followed
     * by notifyDataSetChanged.
     */
    private List<HomeCommonEntity.DataBean.CatelistBean> mlist = new ArrayList<>();
    /**
     * Banner entries kept so the page-change callback can look up the caption for a page position.
     */
    private List<HomeCommonEntity.DataBean.BannerlistBean> mlist_s = new ArrayList<>();

    private BGABanner mBGABanner;

    private TextView mTextView;

    private TabHomeAdapter mAdapter;

    private int mWidth = ScreenUtils.getScreenWidth();
    //  w：h = 320:156
    private int mHeight = (int) (ScreenUtils.getScreenWidth() * 0.487);

    private LinearLayout mll_menu;

    /**
     * Null means the header is not built yet; initData builds it only while null, and onDetach
     * resets it.
     */
    private View mHeader = null;

    /**
     * Ids given to the menu children in order, so onClick can recognise them; showMenu indexes
     * this array, so it never creates more than five children.
     */
    private int[] mIds = {R.id.home_menu_one, R.id.home_menu_two, R.id.home_menu_three, R.id.home_menu_four, R.id.home_menu_five};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_hp_common;
    }

    @SuppressLint("InflateParams")
    private void initHeader() {
        // The banner's parent in this layout must be a LinearLayout, or the cast to
        // LinearLayout.LayoutParams below throws.
        mHeader = LayoutInflater.from(getContext()).inflate(R.layout.view_hp_common_header, null);
        mBGABanner = (BGABanner) mHeader.findViewById(R.id.ba_common_header_banner);
        mll_menu = (LinearLayout) mHeader.findViewById(R.id.ll_common_header_menu);
        //设置banner的高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBGABanner.getLayoutParams();
        linearParams.height = mHeight;
        mBGABanner.setLayoutParams(linearParams);

        // Caption strip: RelativeLayout rules pin it to the banner's bottom edge, over the images.
        mTextView = new TextView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(30.0f));
        mTextView.setPadding(ScreenUtils.dpToPx(13.0f), 0, 0, 0);
        mTextView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_transparent_half));
        mTextView.setGravity(Gravity.CENTER_VERTICAL);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.tab_vip_slider_size));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mBGABanner.addView(mTextView, params);

        // The header goes into the recycler before initData sets the adapter.
        mrv_container.addHeaderView(mHeader);
    }

    @Override
    public void onDetach() {
        // Clearing the header makes a reattached fragment build a fresh one in initData.
        mHeader = null;
        super.onDetach();
    }

    @Override
    public void initData() {
        setActivityName(TabHpTvFragment.class.getSimpleName());
        if (mHeader == null)
            initHeader();
        // With this fragment as the adapter, fillBannerItem is called to fill each banner page.
        mBGABanner.setAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(layoutManager);
        // Load-more is off: onLoadMore is empty and the list is only ever fully replaced.
        mrv_container.setLoadingMoreEnabled(false);
        mAdapter = new TabHomeAdapter(getActivity(), mlist);
        mAdapter.setOnItemClickListener(this);
        mrv_container.setAdapter(mAdapter);
        // The list stays hidden behind the loading state until showRefreshData makes it visible.
        mrv_container.setVisibility(View.GONE);
        msv_container.showLoading();
        getPresenter().loadRecommend(mActivity, 7);
    }

    @Override
    protected void onChange(String action) {
        super.onChange(action);
        // Redraws every row with the same data; the null check covers an action that arrives
        // before initData.
        if (action.equalsIgnoreCase("VIP_SUCCESS_ACTION") && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setListener() {
        // mBGABanner is assigned in initHeader, so this needs initData to have run first.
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
    public void onClick(View view) {
        switch (view.getId()) {
            // Retry shows the loading state again and repeats the first request.
            case R.id.msv_no_network_retry_view:
                msv_container.showLoading();
                getPresenter().loadRecommend(mActivity, 7);
                break;
            case R.id.home_menu_one:
            case R.id.home_menu_two:
            case R.id.home_menu_three:
            case R.id.home_menu_four:
            case R.id.home_menu_five:
                // The tag is the menu entry that showMenu stored on the button.
                dealWithMenu((HomeCommonEntity.DataBean.SublistBean) view.getTag());
                break;
            default:
                break;
        }
    }

    private void dealWithMenu(HomeCommonEntity.DataBean.SublistBean item) {
        // st is joined with "" to switch on it as a String: 1 opens sheet details, 2 the special
        // list, 3 special details, 4 only shows a toast, and any other value does nothing. For
        // example, st 3 with rid 42 opens SpecialDetailsAct with "42".
        switch (item.getSt() + "") {
            case "1":
                SheetDetailsAct.startAction(mActivity, item.getRid() + "", item.getSname());
                break;
            case "2":
                SpecialAct.startAction(mActivity);
                break;
            case "3":
                SpecialDetailsAct.startAction(mActivity, item.getRid() + "");
                break;
            case "4":
                ToastHelper.show(item.getSname() + "" + item.getSid());

                break;
        }
    }

    @Override
    public void onRefresh() {
        // The result comes back through showRefreshData, which replaces the list.
        getPresenter().loadRecommend(mActivity, 7);
    }

    @Override
    public void onLoadMore() {
    }


    @Override
    public void showRefreshData(List<HomeCommonEntity.DataBean.CatelistBean> list) {
        // Replaces the rows, ends the refresh animation and shows the list with the content state.
        mlist.clear();
        mlist.addAll(list);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        mrv_container.setVisibility(View.VISIBLE);
        msv_container.showContent();
    }

    @Override
    public void showLoadData(List<HomeCommonEntity.DataBean.CatelistBean> list) {
        // Appends rather than replaces.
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
        // Nothing changes once the activity is finishing. The no-network state appears only when
        // no rows are shown, so a failed refresh keeps the rows already on screen.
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
        // Rows are cleared only when some are shown, so an empty list is not redrawn.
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
        // Loads the banner image at a square size from getScaled320, centre-cropped, with a 30%
        // thumbnail shown first and one drawable for both placeholder and error.
        Glide.with(itemView.getContext())
                .load(model.getBimg())
                .thumbnail(0.3f)
                .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320())
                .placeholder(R.drawable.ic_default_horizontal)
                .error(R.drawable.ic_default_horizontal)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false in both callbacks lets Glide go on with its own handling
                        // of the error or the image.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(itemView);
    }

    @Override
    public void showSlider(List<HomeCommonEntity.DataBean.BannerlistBean> banners) {
        // The first entry's title becomes the caption for the first page, and the caption hides
        // when that title is empty. An empty list leaves the caption as it was.
        mBGABanner.setData(banners, null);
        mlist_s.clear();
        mlist_s.addAll(banners);
        int size = mlist_s.size();
        if (mTextView != null && size != 0) {
            String title = mlist_s.get(0).getBname();
            if (!TextUtils.isEmpty(title)) {
                mTextView.setVisibility(View.VISIBLE);
                mTextView.setText(title);
            } else {
                mTextView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showMenu(List<HomeCommonEntity.DataBean.SublistBean> menus) {
        // For example, seven menu entries give only the first five buttons, with ids from mIds;
        // removeAllViews makes a repeat call replace the buttons instead of adding more.
        int size = menus.size();
        if (size > 5) {
            size = 5;
        }
        mll_menu.removeAllViews();
        for (int i = 0; i < size; i++) {
            HomeCommonEntity.DataBean.SublistBean item = menus.get(i);
            MenuComLayout mChild = new MenuComLayout(getActivity());
            mChild.setId(mIds[i]);
            mChild.setOnClickListener(this);
            mChild.setTag(item);
            mChild.setMenu(item.getSname());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mll_menu.addView(mChild, layoutParams);
        }
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, HomeCommonEntity.DataBean.BannerlistBean model, int position) {
        // The banner's bid is passed as a string id to the video details screen.
        VideoDetailsAct.startAction(mActivity, model.getBid() + "");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int size = mlist_s.size();
        // The bound check skips positions past the stored banners, such as pages shown before
        // showSlider has stored the list.
        if (mTextView != null && position < size) {
            String title = mlist_s.get(position).getBname();
            if (!TextUtils.isEmpty(title)) {
                mTextView.setVisibility(View.VISIBLE);
                mTextView.setText(title);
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
        // Only the adapter's pay button is handled; it opens VIP recharge with a fixed source
        // string.
        if (view.getId() == R.id.btn_load_bottom_pay) {
            VipRechargeAct.startAction(mActivity, "dsjmore");
        }
    }

}
