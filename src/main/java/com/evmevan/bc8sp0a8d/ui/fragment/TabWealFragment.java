/*
 * Shows a paged list of welfare items below a header banner, using a WelfarePresenter that reports
 * back through the WealTabView methods in this class. initData builds the header once, attaches an
 * adapter over the shared mlist and requests a page. Refresh, load-more and the retry button all
 * call loadWelfare with the page counter. showRefreshData, showLoadData, showNoMoreData,
 * showNoData and showLoadFailure then update mlist, the list footer and the status view. The
 * banner data is copied into mlist_s so the caption can follow the selected page, and taps open
 * details or the recharge screen depending on bfree and the stored is_vip flag.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import app.presenter.WelfarePresenter;

import app.view.WealTabView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.TabWealEntity;
import com.evmevan.bc8sp0a8d.ui.VipRechargeAct;
import com.evmevan.bc8sp0a8d.ui.WealDetailsAct;
import com.evmevan.bc8sp0a8d.ui.adapter.TabWealAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabWealFragment extends BaseFragment<WelfarePresenter>
        implements ViewPager.OnPageChangeListener
                , View.OnClickListener
                , WealTabView
                , BGABanner.Adapter<ImageView, TabWealEntity.DataBean.BlistBean>
                , BGABanner.Delegate<ImageView, TabWealEntity.DataBean.BlistBean>
                , XRecyclerView.LoadingListener
                , XRecyclerView.BottomClickListener {


    @BindView(R.id.sv_weal_container)
    MultipleStatusView msv_container;
    @BindView(R.id.rv_weal_container)
    XRecyclerView mrv_container;

    private BGABanner mBGABanner;
    /**
     * The adapter is built on this list, so it is only cleared and appended in place, never
     * reassigned; a new list object would leave the adapter showing the old one.
     */
    private List<TabWealEntity.DataBean.WlistBean> mlist = new ArrayList<>();
    /**
     * Copy of the banner data, kept so onPageSelected can look up the caption for a position.
     */
    private List<TabWealEntity.DataBean.BlistBean> mlist_s = new ArrayList<>();
    private TabWealAdapter mAdapter;
    private TextView mTextView;
    private View mHeader = null;
    /**
     * Page number sent with every loadWelfare call; set to 1 on refresh and retry, increased on
     * load-more and stepped back after a failed load.
     */
    private int page = 1;
    /**
     * Set once load-more finds every item loaded; onChange reads it to redo the end-of-list state.
     */
    private boolean isLastPage = false;
    private int mWidth = ScreenUtils.getScreenWidth();
    // banner height keeps a fixed ratio to the screen width
    private int mHeight = (int) (ScreenUtils.getScreenWidth() * 0.487);

    @Override
    public void onDetach() {
        // Clearing the header reference makes the next initData inflate and add a new header
        // instead of skipping that step.
        mHeader = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_weal;
    }

    @SuppressLint("InflateParams")
    private void initHeader() {
        // Inflated without a parent; the banner's layout params are cast to FrameLayout params
        // below, so the banner must sit in a FrameLayout in that layout.
        mHeader = LayoutInflater.from(getContext()).inflate(R.layout.view_tab_weal_header, null);
        mBGABanner = (BGABanner) mHeader.findViewById(R.id.ba_weal_header_banner);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBGABanner.getLayoutParams();
        // For example, a screen 1080 px wide gives a banner height of (int) 525.96 = 525 px.
        layoutParams.height = mHeight;
        mBGABanner.setLayoutParams(layoutParams);
        mTextView = new TextView(getContext());
        // The caption bar is full width and 30 dp tall, with a half-transparent black background,
        // and is aligned to the banner's bottom so it lies over the images.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(30.0F));
        mTextView.setPadding(ScreenUtils.dpToPx(13.0F), 0, 0, 0);
        mTextView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_transparent_half));
        mTextView.setGravity(Gravity.CENTER_VERTICAL);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.tab_vip_slider_size));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mBGABanner.addView(mTextView, params);
        // Added as a list header, so the banner scrolls together with the items.
        mrv_container.addHeaderView(mHeader);
    }

    @Override
    public void initData() {
        setActivityName(TabWealFragment.class.getSimpleName());
        isLastPage = false;

        // The header is built only when none exists; onDetach clears it so it is rebuilt later.
        if (this.mHeader == null) {
            initHeader();
        }

        // The fragment itself is the banner adapter, so fillBannerItem loads each banner image.
        this.mBGABanner.setAdapter(this);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(manager);
        mAdapter = new TabWealAdapter(getActivity(), mlist);
        mrv_container.setAdapter(mAdapter);
        // The list stays hidden behind the loading state until showRefreshData makes it visible.
        mrv_container.setVisibility(View.GONE);
        msv_container.showLoading();
        mrv_container.setIsRechargeTip(true);
        // Taps on the list's bottom view go to onBottomClick.
        mrv_container.setOnBottomClickListener(this);
        getPresenter().loadWelfare(mActivity,page);

    }

    @Override
    protected void onChange(String action) {
        super.onChange(action);
        // After this action, if paging had already reached the end, showNoMoreData runs again, so
        // the is_vip check on load-more is repeated.
        if(action.equalsIgnoreCase("VIP_SUCCESS_ACTION")){
            if(isLastPage){
                showNoMoreData();
            }
        }
    }

    @Override
    public void setListener() {
        mBGABanner.setDelegate(this);
        mBGABanner.setOnPageChangeListener(this);
        mrv_container.setLoadingListener(this);
        // The retry button is handled in onClick.
        msv_container.setOnRetryClickListener(this);
    }

    @Override
    public WelfarePresenter newPresenter() {
        return new WelfarePresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry shows the loading state and starts again from page 1.
            case R.id.msv_no_network_retry_view:
                msv_container.showLoading();
                page = 1;
                getPresenter().loadWelfare(mActivity,page);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getPresenter().loadWelfare(mActivity,page);
    }

    @Override
    public void onLoadMore() {
        // For example, with 20 items held and totalCount 20, nothing is requested and the list is
        // marked finished; with 10 of 20, page goes from 1 to 2 and page 2 is requested.
        if (mlist != null && mlist.size() >= getPresenter().totalCount) {
            isLastPage = true;
            showNoMoreData();
        } else {
            page++;
            getPresenter().loadWelfare(mActivity,page);
        }
    }

    @Override
    public void showRefreshData(List<TabWealEntity.DataBean.WlistBean> list) {
        // A refresh replaces all items in place, then stops the refresh indicator and shows the
        // content.
        mlist.clear();
        mlist.addAll(list);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        mrv_container.setVisibility(View.VISIBLE);
        msv_container.showContent();
    }

    @Override
    public void showLoadData(List<TabWealEntity.DataBean.WlistBean> list) {
        // Load-more appends to the items already shown.
        mlist.addAll(list);
        mAdapter.notifyDataSetChanged();
        mrv_container.loadMoreComplete();
    }

    @Override
    public void showNoMoreData() {
        mrv_container.setLoadComplete();
        // Load-more is switched off only when the stored is_vip flag is true; otherwise it stays
        // on.
        if(AppUtils.getBoolean2("is_vip",false)){
            mrv_container.setLoadingMoreEnabled(false);
        }
        mAdapter.notifyDataSetChanged();
        msv_container.showContent();
    }

    @Override
    public void showLoadFailure() {
        // Callbacks that arrive after the host activity is gone or finishing are ignored.
        if (mActivity == null || mActivity.isFinishing()) return;

        // A failed load-more asks for the same page again next time.
        if (page > 1) {
            page--;
        }
        // Both indicators are stopped because the failed request may have been a refresh or a
        // load-more.
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        // The no-network view replaces the list only when no items are held; items already shown
        // stay visible.
        if (mlist != null && mlist.size() <= 0) {
            msv_container.showNoNetwork();
        }
    }

    @Override
    public void showNoData() {
        // Old items are removed so an empty result does not leave stale rows under the empty view.
        if(mlist.size() > 0){
            mlist.clear();
            mAdapter.notifyDataSetChanged();
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        msv_container.showEmpty();
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, TabWealEntity.DataBean.BlistBean model, int position) {
        // Each image is requested at a fixed square size and skips the memory cache, and the
        // transformed result is stored on disk; the same drawable serves as placeholder and error
        // image.
        Glide.with(itemView.getContext())
                .load(model.getBimg())
                .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320())
                .placeholder(R.drawable.ic_default_horizontal)
                .error(R.drawable.ic_default_horizontal)
                .skipMemoryCache(true)
                .thumbnail(0.3F)
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .listener(new RequestListener<String, GlideDrawable>() {

                    // Both callbacks return false, so Glide still sets the loaded image or the
                    // error drawable itself.
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        return false;
                    }
                })
                .into(itemView);
    }

    @Override
    public void showSlider(List<TabWealEntity.DataBean.BlistBean> bannerList) {
        // The banner gets no tip strings; captions are shown through mTextView instead.
        mBGABanner.setData(bannerList,null);
        mlist_s.clear();
        mlist_s.addAll(bannerList);
        int size = mlist_s.size();
        // An empty list leaves the caption as it was; otherwise the caption for position 0 is set
        // here and later pages update it in onPageSelected.
        if(mTextView != null && size != 0){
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
    public void onBannerItemClick(BGABanner banner, ImageView itemView, TabWealEntity.DataBean.BlistBean model, int position) {
        // A bfree of 0 opens the details for anyone; any other value opens them only when is_vip
        // is true, and otherwise opens recharge with the source "welfare".
        int bfree = model.getBfree();
        boolean isVip = AppUtils.getBoolean2("is_vip",false);
        if(bfree == 0){
            // The numeric bid is turned into a string by concatenation with "".
            WealDetailsAct.startAction(mActivity,model.getBid()+"");
        }else{
            if(isVip){
                WealDetailsAct.startAction(mActivity,model.getBid()+"");
            }else{
                VipRechargeAct.startAction(mActivity,"welfare");
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int size = mlist_s.size();
        // The bounds check keeps a position outside the copied list, such as one reported before
        // showSlider has filled mlist_s, from throwing.
        if(mTextView != null && position < size){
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
    public void onBottomClick(View bottomView) {
        int id = bottomView.getId();
        // Only the pay button in the bottom view reacts; it opens recharge with the source
        // "flmore".
        if (id == R.id.btn_load_bottom_pay) {
            VipRechargeAct.startAction(mActivity,"flmore");
        }
    }
}
