/*
 * Shows the detail screen for one special topic: a list in an XRecyclerView under a header that
 * holds a banner image and a description. startAction passes the topic id in the "mId" extra, and
 * initData reads it, builds the header and adapter, hides the list behind a loading state and asks
 * SpecialDetailsPresenter to load. The presenter answers through the SpecialDetailsView callbacks.
 * These fill the shared mlist that the adapter reads and switch MultipleStatusView between
 * loading, content, empty and no-network states. Pull-to-refresh, retry and tapping an item all
 * reload through the same presenter call with the current mId.
 */
package com.evmevan.bc8sp0a8d.ui;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import app.presenter.SpecialDetailsPresenter;

import app.view.SpecialDetailsView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.SpecialDetailsMergeEntity;
import com.evmevan.bc8sp0a8d.ui.adapter.SpecialDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpecialDetailsAct extends BaseActivity<SpecialDetailsPresenter> implements View.OnClickListener, SpecialDetailsView, XRecyclerView.LoadingListener, SpecialDetailsAdapter.OnItemClickListener {
    public static final String KEY_SDETAILS_ID = "id";

    @BindView(R.id.iv_special_details_back)
    ImageView miv_back;
    @BindView(R.id.tv_special_details_title)
    TextView mtv_title;
    @BindView(R.id.sv_special_details_container)
    MultipleStatusView msv_container;
    @BindView(R.id.rv_special_details_container)
    XRecyclerView mrv_container;

    private SpecialDetailsAdapter mAdapter;
    /**
     * The adapter is given this same list object, so it is always changed in place and followed by
     * notifyDataSetChanged; assigning a new list here would cut it off from the adapter.
     */
    private List<SpecialDetailsMergeEntity> mlist = new ArrayList<>();

    //头部布局控件
    private ImageView miv_top;
    private TextView mtv_des;
    /**
     * The banner fills the screen width, and its height is 0.487 of that width; for example, a
     * 1080 px wide screen gives (int)(1080 * 0.487) = 525 px.
     */
    private int mWidth = ScreenUtils.getScreenWidth();
    private int mHeight = (int) (ScreenUtils.getScreenWidth() * 0.487);
    /**
     * Stays null until initHeader runs, and initData checks it so the header is added to the list
     * only once.
     */
    private View mHeader = null;

    private String mId = null;

    /**
     * The id is stored under "mId", the key that initData reads back.
     */
    public static final void startAction(Context context, String id) {
        Intent intent = new Intent(context, SpecialDetailsAct.class);
        intent.putExtra("mId", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_details;
    }

    @SuppressLint("InflateParams")
    private void initHeader() {
        //添加header头部布局
        mHeader = LayoutInflater.from(SpecialDetailsAct.this).inflate(R.layout.view_special_header, null);
        miv_top = mHeader.findViewById(R.id.iv_special_details_image);
        mtv_des = mHeader.findViewById(R.id.tv_special_details_des);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) miv_top.getLayoutParams();
        layoutParams.width = mWidth;
        layoutParams.height = mHeight;
        miv_top.setLayoutParams(layoutParams);

        mrv_container.addHeaderView(mHeader);
    }

    @Override
    public void initData() {
        setActivityName("专题汇详情");

        mId = getIntent().getStringExtra("mId");

        if (mHeader == null) {
            initHeader();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(SpecialDetailsAct.this);
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(layoutManager);
        // Paging is off, so onLoadMore never has work to do, and only pull-to-refresh reaches
        // onRefresh.
        mrv_container.setLoadingMoreEnabled(false);
        mAdapter = new SpecialDetailsAdapter(SpecialDetailsAct.this, mlist);
        mrv_container.setAdapter(mAdapter);
        // The list stays hidden with the loading view shown until showRefreshData, showNoData or
        // showLoadFailure changes the state.
        mrv_container.setVisibility(View.GONE);
        msv_container.showLoading();

        getPresenter().loadSpecialDetails(mContext, mId);
    }

    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
        // Needs miv_top and mAdapter, which initData creates; called before them, these lines
        // would throw NullPointerException.
        miv_top.setOnClickListener(this);
        mrv_container.setLoadingListener(this);
        mAdapter.setOnItemClickListener(this);
        // Retry clicks arrive in onClick with the id msv_no_network_retry_view.
        msv_container.setOnRetryClickListener(this);
    }

    @Override
    public SpecialDetailsPresenter newPresenter() {
        return new SpecialDetailsPresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_special_details_back:
                finish();
                break;
            // Puts the loading state back and reloads the same mId that failed.
            case R.id.msv_no_network_retry_view:
                msv_container.showLoading();
                getPresenter().loadSpecialDetails(mContext, mId);
                break;
        }
    }

    @Override
    public void onRefresh() {
        getPresenter().loadSpecialDetails(mContext, mId);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onItemClick(String id) {
        // The same screen is reused for the tapped topic, and the new mId also becomes the one
        // that later refreshes and retries load.
        mId = id;
        getPresenter().loadSpecialDetails(mContext, mId);
    }

    @Override
    public void showRefreshData(List<SpecialDetailsMergeEntity> list) {
        // Replaces the whole content and scrolls to the top, so that after an item tap the new
        // topic starts at its header rather than at the old scroll position.
        mlist.clear();
        mlist.addAll(list);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        mrv_container.setVisibility(View.VISIBLE);
        mrv_container.scrollToPosition(0);
        msv_container.showContent();
    }

    @Override
    public void showLoadData(List<SpecialDetailsMergeEntity> list) {
        // Appends to the current items instead of replacing them.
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
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        // The no-network page appears only when nothing is on screen; if items are already shown,
        // they stay visible after a failed refresh.
        if (mlist.size() <= 0)
            msv_container.showNoNetwork();
    }

    @Override
    public void showNoData() {
        // Drops items from an earlier topic so they do not stay in the adapter behind the empty
        // page.
        if (mlist.size() > 0) {
            mlist.clear();
            mAdapter.notifyDataSetChanged();
        }

        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        mrv_container.setVisibility(View.GONE);
        msv_container.showEmpty();
    }

    @Override
    public void showTop(String url, String des) {
        // Shows a 0.3-scale thumbnail first, uses the default image while loading and on error,
        // and skips the memory cache. The disk cache keeps only the transformed result, and the
        // image is decoded at a getScaled320 square.
        Glide.with(miv_top.getContext()).load(url)
                .thumbnail(0.3f)
                .placeholder(R.drawable.ic_default_horizontal)
                .error(R.drawable.ic_default_horizontal)
                .dontAnimate()
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String url, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on and show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Puts back center crop and the mWidth x mHeight size on the banner once
                        // the image arrives; returning false still lets Glide set the drawable
                        // into miv_top.
                        miv_top.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ViewGroup.LayoutParams linearParams = miv_top.getLayoutParams();
                        if (linearParams != null) {
                            linearParams.width = mWidth;
                            linearParams.height = mHeight;

                            miv_top.setLayoutParams(linearParams);
                        }
                        return false;
                    }
                })
                .into(miv_top);

        // The description is set at once, whether or not the image loads.
        mtv_des.setText(des);
    }
}
