/*
 * Shows a swipeable set of detail pages for one item whose id arrives as the "wid" intent extra;
 * the presenter loads it and returns the entries through showRefreshData. startAction builds the
 * launching intent. initData reads the id and a stored "is_vip" flag, attaches the adapter to the
 * pager and hides the overlay. setListener depends on initData having created mAdpater, since it
 * registers the page-tap listener on it. The entry list is shared with the adapter, and the
 * page-change listener reads each page's URL and title back from the adapter, so mUrl, the title
 * and the "n/total" counter follow the visible page.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.presenter.WelfareDetailsPresenter;

import app.toast.MainThreadToast;

import app.util.ImageKit;

import app.view.WealDetailsView;

import butterknife.BindView;

import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.HackyViewPager;
import com.evmevan.bc8sp0a8d.model.entity.WealDetailsEntity;
import com.evmevan.bc8sp0a8d.ui.adapter.WealDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements WealDetailsView so the presenter can push loaded entries here; onClick serves the
 * back and download buttons registered in setListener.
 */
public class WealDetailsAct extends BaseActivity<WelfareDetailsPresenter> implements View.OnClickListener,WealDetailsView{

    @BindView(R.id.iv_weal_details_back)
    ImageView miv_back;

    @BindView(R.id.tv_weal_details_title)
    TextView mtv_title;

    @BindView(R.id.iv_weal_details_down)
    ImageView miv_down;

    @BindView(R.id.tv_weal_details_page)
    TextView mtv_page;

    @BindView(R.id.vp_weal_details_container)
    HackyViewPager mViewPager;
    //数据集合
    private List<WealDetailsEntity.DataBean> mlist = new ArrayList<>();
    //适配器
    private WealDetailsAdapter mAdpater;
    //网络地址
    private String mUrl;
    //下载图片工具
    private ImageKit mImageKits;

    /**
     * Read once in initData with false as the default, so a missing stored value counts as
     * non-VIP; it decides in onClick whether the download button saves the image or only shows the
     * recharge toast.
     */
    private boolean mIsVip = false;

    /**
     * Stores the id under the "wid" key that initData reads back; an empty or missing id means
     * initData never asks the presenter to load anything.
     */
    public static final void startAction(Context context, String wid){
        Intent intent = new Intent(context, WealDetailsAct.class);
        intent.putExtra("wid",wid);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weal_details;
    }

    @Override
    public void initData() {
        setActivityName("福利详情");
        String wid = getIntent().getStringExtra("wid");
        mIsVip = AppUtils.getBoolean2("is_vip",false);
        mImageKits = new ImageKit(this);
        // The adapter is given mlist itself, so later changes to mlist reach the pager once
        // notifyDataSetChanged is called.
        mAdpater = new WealDetailsAdapter(mlist,mContext);
        mViewPager.setAdapter(mAdpater);
        // The overlay starts hidden; taps on a page later show or hide all four views together.
        miv_back.setVisibility(View.GONE);
        mtv_title.setVisibility(View.GONE);
        miv_down.setVisibility(View.GONE);
        mtv_page.setVisibility(View.GONE);
        // Without an id nothing is requested, the pager stays empty and mUrl keeps its initial
        // null.
        if (!TextUtils.isEmpty(wid)){
            getPresenter().loadDetails(mContext,wid);
        }

    }
    @Override
    public void setListener() {
        // Both buttons route to this activity's onClick, which picks the action by view id.
        miv_back.setOnClickListener(this);
        miv_down.setOnClickListener(this);
        // Page taps arrive through the adapter rather than the pager. The toggle keys on the back
        // button alone: if it is VISIBLE, all four views are hidden, otherwise all four are shown.
        mAdpater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The binding's unbind sets the bound views to null, so this guard skips the
                // toggle in that case.
                if (miv_back != null){
                    if (miv_back.getVisibility() == View.VISIBLE){
                        miv_back.setVisibility(View.GONE);
                        mtv_title.setVisibility(View.GONE);
                        miv_down.setVisibility(View.GONE);
                        mtv_page.setVisibility(View.GONE);
                    }else{
                        miv_back.setVisibility(View.VISIBLE);
                        mtv_title.setVisibility(View.VISIBLE);
                        miv_down.setVisibility(View.VISIBLE);
                        mtv_page.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Keeps mUrl, the title and the counter in step with swipes; showRefreshData sets the
        // first entry's values directly.
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
    }


    @Override
    public WelfareDetailsPresenter newPresenter() {
        return new WelfareDetailsPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_weal_details_back:
                finish();
                break;
            case R.id.iv_weal_details_down:
                // Non-VIP users only get the recharge toast, and nothing is downloaded.
                if (!mIsVip) {
                    MainThreadToast.showToastById(R.string.dialog_recharge_tips4);
                } else {
                    // Recreates the helper if it is absent, then downloads the URL stored by the
                    // last page selection or refresh.
                    if (mImageKits == null) mImageKits = new ImageKit(this);
                    mImageKits.downloadImage(mUrl);
                }
                break;
            // Handles the pager's own id with the same overlay toggle as the adapter listener.
            case R.id.vp_weal_details_container:
                if (miv_back != null){
                    if (miv_back.getVisibility() == View.VISIBLE){
                        miv_back.setVisibility(View.GONE);
                        mtv_title.setVisibility(View.GONE);
                        miv_down.setVisibility(View.GONE);
                        mtv_page.setVisibility(View.GONE);
                    }else{
                        miv_back.setVisibility(View.VISIBLE);
                        mtv_title.setVisibility(View.VISIBLE);
                        miv_down.setVisibility(View.VISIBLE);
                        mtv_page.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Only onPageSelected does any work; scroll progress and state changes are ignored.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            mUrl = mAdpater.getPageUrl(i);
            mtv_title.setText(mAdpater.getPageTitle(i));
            // Positions are zero-based and the counter is one-based: selecting index 2 of 5 pages
            // shows "3/5".
            mtv_page.setText(String.valueOf((i+1) +"/"+ mAdpater.getCount()));
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @Override
    public void showRefreshData(List<WealDetailsEntity.DataBean> list) {
        // Replaces the list rather than appending to it, so a repeated refresh never duplicates
        // pages.
        mlist.clear();
        mlist.addAll(list);
        mAdpater.notifyDataSetChanged();
        // Sets the download URL, title and counter to the first entry's values; for example, four
        // entries give "1/4".
        mUrl = mAdpater.getPageUrl(0);
        mtv_title.setText(mAdpater.getPageTitle(0));
        mtv_page.setText(String.valueOf("1"+"/"+ mAdpater.getCount()));
    }

    /**
     * The paging, failure and empty-data callbacks are left empty, so this screen reacts only to
     * full refreshes.
     */
    @Override
    public void showLoadData(List<WealDetailsEntity.DataBean> list) {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void showLoadFailure() {

    }

    @Override
    public void showNoData() {

    }
}
