/*
 * Shows one sheet, picked by the id passed at launch: a banner of slider items as a list header,
 * above a pull-to-refresh list of entries. The presenter fills both through the SheetDetailsView
 * callbacks. initData reads the intent, builds the header once, wires the adapters, shows the
 * loading state and requests the sheet. onRefresh and the retry button repeat that request.
 * showSlider feeds the banner, while showRefreshData, showNoData and showLoadFailure switch
 * MultipleStatusView between content, empty and no-network. setListener uses mBGABanner, so it
 * needs initData to have built the header first.
 */
package com.evmevan.bc8sp0a8d.ui;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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

import app.presenter.SheetDetailsPresenter;

import app.view.SheetDetailsView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.app.core.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.SheetDetailsEntity;
import com.evmevan.bc8sp0a8d.ui.adapter.SheetDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class SheetDetailsAct extends BaseActivity<SheetDetailsPresenter> implements ViewPager.OnPageChangeListener,
        View.OnClickListener, SheetDetailsView, BGABanner.Adapter<ImageView, SheetDetailsEntity.DataBean.BlistBean>, BGABanner.Delegate<ImageView, SheetDetailsEntity.DataBean.BlistBean>,
        XRecyclerView.LoadingListener {
    @BindView(R.id.iv_actionbar_back)
    ImageView miv_back;
    @BindView(R.id.tv_actionbar_title)
    TextView mtv_title;
    @BindView(R.id.sv_sheet_details_container)
    MultipleStatusView msv_container;
    @BindView(R.id.rv_sheet_details_container)
    XRecyclerView mrv_container;


    /**
     * Banner inside the inflated header; null until initHeader runs.
     */
    private BGABanner mBGABanner;

    private SheetDetailsAdapter mAdapter;

    /**
     * Same instance is handed to SheetDetailsAdapter, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<SheetDetailsEntity.DataBean.ClistBean> mlist = new ArrayList<>();
    /**
     * Copy of the banner items from the last showSlider, indexed by banner page so page changes
     * can look up each caption.
     */
    private List<SheetDetailsEntity.DataBean.BlistBean> mlist_s = new ArrayList();

    /**
     * Banner is full screen width and 0.487 of that tall. For example, a 1080 px width gives
     * (int)(525.96) = 525 px height.
     */
    private int mWidth = ScreenUtils.getScreenWidth();
    private int mHeight = (int) (ScreenUtils.getScreenWidth() * 0.487);

    /**
     * Caption strip laid over the bottom of the banner; hidden when the current item has no name.
     */
    private TextView mTextView;

    /**
     * Checked in initData so the header is built and added to the list only once.
     */
    private View mHeader = null;

    /**
     * Sheet id from the intent, reused by every reload and retry.
     */
    private String mId;


    /**
     * Puts the "id" and "title" extras that initData reads back; a null or empty title leaves the
     * layout's own title text.
     */
    public static final void startAction(Context mContext, String id, String title) {
        Intent intent = new Intent(mContext, SheetDetailsAct.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sheet_details;
    }

    @SuppressLint("InflateParams")
    private void initHeader() {
        // Inflated without a parent because XRecyclerView attaches it as a header view.
        mHeader = LayoutInflater.from(this).inflate(R.layout.view_hp_common_header, null);
        mBGABanner = mHeader.findViewById(R.id.ba_common_header_banner);
        // The shared header layout also has a menu row; only the banner is used here.
        LinearLayout ll_common = mHeader.findViewById(R.id.ll_common_header_menu);
        ll_common.setVisibility(View.GONE);
        // The cast assumes the banner's parent in the layout is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBGABanner.getLayoutParams();
        layoutParams.width = mWidth;
        layoutParams.height = mHeight;
        mBGABanner.setLayoutParams(layoutParams);
        mTextView = new TextView(this);
        // RelativeLayout params with ALIGN_PARENT_BOTTOM pin the 30 dp, full-width caption to the
        // bottom edge of the banner it is added into.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(30.0F));
        mTextView.setPadding(ScreenUtils.dpToPx(13.0F), 0, 0, 0);
        mTextView.setBackgroundColor(ContextCompat.getColor(this, R.color.black_transparent_half));
        mTextView.setGravity(Gravity.CENTER_VERTICAL);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.tab_vip_slider_size));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mBGABanner.addView(mTextView, params);
        mrv_container.addHeaderView(mHeader);
    }

    @Override
    public void initData() {
        setActivityName("大片");
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        // Overrides the title only when the extra is present and non-empty.
        if (intent.getStringExtra("title") != null && intent.getStringExtra("title").length() > 0) {
            mtv_title.setText(intent.getStringExtra("title"));
        }
        if (mHeader == null) {
            initHeader();
        }
        // This activity supplies banner item views through fillBannerItem.
        mBGABanner.setAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(layoutManager);
        // Only pull-to-refresh is enabled; each load replaces the whole list.
        mrv_container.setLoadingMoreEnabled(false);

        mAdapter = new SheetDetailsAdapter(this, mlist);
        mrv_container.setAdapter(mAdapter);
        // The list stays hidden behind the loading state until showRefreshData first makes it
        // visible.
        mrv_container.setVisibility(View.GONE);
        msv_container.showLoading();

        getPresenter().loadSheetDetails(mContext, mId);
    }

    @Override
    public void setListener() {
        mBGABanner.setDelegate(this);
        mBGABanner.setOnPageChangeListener(this);
        miv_back.setOnClickListener(this);
        mrv_container.setLoadingListener(this);
        // The retry button arrives in onClick under its own id.
        msv_container.setOnRetryClickListener(this);
    }

    @Override
    public SheetDetailsPresenter newPresenter() {
        return new SheetDetailsPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Goes back to the loading state and repeats the initial request with the same id.
            case R.id.msv_no_network_retry_view:
                msv_container.showLoading();
                getPresenter().loadSheetDetails(mContext, mId);
                break;
            case R.id.iv_actionbar_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        getPresenter().loadSheetDetails(mContext, mId);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void showRefreshData(List<SheetDetailsEntity.DataBean.ClistBean> clist) {
        // Replaces the rows in place so the adapter sees the new data, then ends the refresh
        // indicator and reveals the list.
        mlist.clear();
        mlist.addAll(clist);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        mrv_container.setVisibility(View.VISIBLE);
        msv_container.showContent();
    }

    @Override
    public void showLoadData(List<SheetDetailsEntity.DataBean.ClistBean> clist) {
        // Appends to the current rows instead of replacing them.
        mlist.addAll(clist);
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
        // The no-network screen appears only when nothing has loaded yet, so a failed refresh
        // keeps earlier rows on screen.
        if (mlist.size() <= 0) {
            msv_container.showNoNetwork();
        }
    }

    @Override
    public void showNoData() {
        // Drops stale rows so the adapter agrees with the empty state shown below.
        if (mlist.size() > 0) {
            mlist.clear();
            mAdapter.notifyDataSetChanged();
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        msv_container.showEmpty();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int size = mlist_s.size();
        // Skips positions beyond the stored items. For example, with 3 items, position 3 leaves
        // the caption unchanged.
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
    public void fillBannerItem(BGABanner banner, ImageView itemView, SheetDetailsEntity.DataBean.BlistBean model, int position) {
        // Loads the image at a fixed scaled square size, center-cropped, skipping the memory cache
        // and caching the transformed result on disk. The listener returns false in both
        // callbacks, so Glide still applies the error drawable or sets the image itself.
        Glide.with(itemView.getContext())
                .load(model.getBimg())
                .thumbnail(0.3f)
                .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320())
                .skipMemoryCache(true)
                .placeholder(R.drawable.ic_default_horizontal)
                .error(R.drawable.ic_default_horizontal)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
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
    public void onBannerItemClick(BGABanner banner, ImageView itemView, SheetDetailsEntity.DataBean.BlistBean model, int position) {
        // The numeric bid is turned into a string by concatenation before opening the video
        // details.
        VideoDetailsAct.startAction(mContext, "" + model.getBid());
    }

    @Override
    public void showSlider(List<SheetDetailsEntity.DataBean.BlistBean> blist) {
        // The banner is given no tip texts; captions come from mlist_s instead.
        mBGABanner.setData(blist, null);
        mlist_s.clear();
        mlist_s.addAll(blist);
        int size = mlist_s.size();
        // Sets the first item's caption directly so the caption matches the initially shown page.
        // An empty list leaves the caption as it was.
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
}
