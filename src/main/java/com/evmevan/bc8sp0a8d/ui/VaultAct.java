/*
 * Shows a three-column grid of titles for one category, narrowed by three rows of filter chips
 * (type, area, year) placed in a list header. Every chip click, pull-to-refresh, load-more and
 * retry calls the presenter's searchVault with the current mPid, mId, mArea, mYear and page. The
 * results come back through the show* callbacks, which edit mlist in place for the adapter. The
 * chip rows are built by showTypeList, showAreaList and showYearList, so initHeader must have
 * created the row layouts before those callbacks run.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ScreenUtils;

import app.presenter.VaultPresenter;

import butterknife.BindView;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.VaultEntity;
import com.evmevan.bc8sp0a8d.model.entity.VaultListEntity;
import com.evmevan.bc8sp0a8d.ui.adapter.VaultAdapter;

import app.view.VaultFilterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 片库列表
 */
public class VaultAct extends BaseActivity<VaultPresenter> implements View.OnClickListener, VaultFilterView, XRecyclerView.LoadingListener {
    //返回
    @BindView(R.id.iv_actionbar_back)
    ImageView miv_back;
    //标题
    @BindView(R.id.tv_actionbar_title)
    TextView mtv_title;

    //右边图标
    @BindView(R.id.iv_actionbar_right)
    ImageView miv_right;

    /**
     * Status view that switches between loading, content, empty and no-network states; its retry
     * click is routed into onClick.
     */
    @BindView(R.id.sv_vault_container)
    MultipleStatusView msv_container;

    /**
     * Pull-to-refresh list that carries the filter header; its refresh and load-more gestures call
     * onRefresh and onLoadMore.
     */
    @BindView(R.id.rv_vault_container)
    XRecyclerView mrv_container;

    /**
     * Chip rows inside the header; they stay null until initHeader runs and are set back to null
     * in onDestroy.
     */
    private LinearLayout mll_type;
    private LinearLayout mll_area;
    private LinearLayout mll_year;

    /**
     * The chip currently highlighted in each row, kept so that the next selection can reset its
     * colour and background.
     */
    private TextView mtv_c; // type
    private TextView mtv_a; // area
    private TextView mtv_y; // year

    /**
     * Backing list shared with mAdapter; it is only changed in place and followed by
     * notifyDataSetChanged, so the adapter never needs a new list.
     */
    private List<VaultListEntity.DataBean> mlist = new ArrayList<>();

    private VaultAdapter mAdapter;

    /**
     * Header view, inflated once; the null check in initData relies on this starting at null.
     */
    private View mHeader = null;

    /**
     * @param context 上下文
     * @param cid     类型：1 电影，2 电视剧，3 综艺，4 动漫
     * @param pid     标签
     */
    public static final void startAction(Context context, String cid, String pid) {
        // The extra keys "mCid" and "mPid" must match the keys initData reads back.
        Intent intent = new Intent(context, VaultAct.class);
        intent.putExtra("mCid", cid);
        intent.putExtra("mPid", pid);
        context.startActivity(intent);
    }

    public static final String KEY_VAULT_CID = "cid";
    public static final String KEY_VAULT_PID = "pid";

    private String mCid = KEY_VAULT_ONE ; //默认是电影
    private String mPid = KEY_VAULT_ONE ;

    /**
     * Type filter passed to searchVault; initData sets it to mCid, and a type chip click replaces
     * it with that chip's tag.
     */
    private String mId = KEY_VAULT_ONE ;
    /**
     * Area and year filters start at KEY_VAULT_ALL and are replaced by the tag of the clicked
     * chip.
     */
    private String mArea = KEY_VAULT_ALL; // 全部
    private String mYear = KEY_VAULT_ALL; //全部
    /**
     * One-based page number: it is reset to 1 by refresh, retry and filter clicks, raised by
     * onLoadMore, and lowered again by showLoadFailure.
     */
    private int page = 1;

    private static final String KEY_VAULT_ONE = "1";
    private static final String KEY_VAULT_TWO = "2";
    private static final String KEY_VAULT_THREE = "3";
    private static final String KEY_VAULT_FOUR = "4";
    public static final String KEY_VAULT_ALL = "全部";

    @Override
    public int getLayoutId() {
        return R.layout.activity_vault;
    }

    @SuppressLint("InflateParams")
    private void initHeader() {
        // Inflated without a parent because XRecyclerView attaches it itself as a header view.
        mHeader = LayoutInflater.from(this).inflate(R.layout.view_vault_header, null);
        mll_type = (LinearLayout) mHeader.findViewById(R.id.ll_vault_type);
        mll_area = (LinearLayout) mHeader.findViewById(R.id.ll_vault_area);
        mll_year = (LinearLayout) mHeader.findViewById(R.id.ll_vault_year);
        mrv_container.addHeaderView(mHeader);
    }

    @Override
    public void initData() {
        setActivityName("片库");
        miv_right.setImageResource(R.drawable.ic_find_search);
        // 16dp of padding on every side enlarges the touch area of the search icon.
        int padding = ScreenUtils.dpToPx(16.0F);
        miv_right.setPadding(padding, padding, padding, padding);
        miv_right.setVisibility(View.VISIBLE);

        // Builds the header only once, so the row layouts exist before any chip list arrives.
        if (mHeader == null) {
            initHeader();
        }
        //获取标签内容
        Intent data = getIntent();
        mCid = data.getStringExtra("mCid");
        mPid = data.getStringExtra("mPid");
        // A missing or empty tag falls back to "0".
        if (mPid == null || mPid.length() <= 0) {
            mPid = "0";
        }
        //默认是电影
        if(mCid == null || mCid.length() <= 0 || mCid.equalsIgnoreCase("")) {
            mCid = KEY_VAULT_ONE;
        }
        // the type filter starts at the category itself (its "all" chip)
        mId = mCid;

        // Only the categories "1" to "4" set a title; any other value leaves the title text
        // unchanged.
        switch (mCid) {
            case KEY_VAULT_ONE:
                mtv_title.setText(R.string.vault_movie);
                break;
            case KEY_VAULT_TWO:
                mtv_title.setText(R.string.vault_drama);

                break;
            case KEY_VAULT_THREE:
                mtv_title.setText(R.string.vault_variety);

                break;
            case KEY_VAULT_FOUR:
                mtv_title.setText(R.string.vault_comic);
                break;
        }
        // The adapter wraps mlist itself, so later in-place changes appear after each
        // notifyDataSetChanged.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(layoutManager);
        mAdapter = new VaultAdapter(this, mlist);
        mrv_container.setAdapter(mAdapter);

        //        电影类型列表
        getPresenter().loadVaultTypes(mContext, mCid);

//       默认基础数据
        mrv_container.setVisibility(View.GONE);
        msv_container.showLoading();
        // The search uses the tag id mPid and the type filter mId, which starts at the category mCid.
        getPresenter().searchVault(mContext, mPid, mId, mArea, mYear, page);
    }

    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
        miv_right.setOnClickListener(this);
        mrv_container.setLoadingListener(this);
        msv_container.setOnRetryClickListener(this);
    }


    @Override
    public VaultPresenter newPresenter() {
        return new VaultPresenter();
    }

    @Override
    public void onClick(View v) {
        // Every chip in a row shares one view id, so a single case handles any chip in that row
        // and reads the chip's tag to learn which value was chosen.
        switch (v.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            case R.id.iv_actionbar_right:
                getVDelegate().startActivity(SearchAct.class);
                break;
            // Retry restarts from page 1 with the current filters.
            case R.id.msv_no_network_retry_view:
                msv_container.showLoading();
                page = 1;
                getPresenter().searchVault(mContext, mPid, mId, mArea, mYear, page);
                break;
            case R.id.vault_type_id:

                // Clears the previous highlight before the clicked chip takes it over.
                if (mtv_c != null) {
                    mtv_c.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_text));
                    mtv_c.setBackgroundResource(0);
                }

                // A chip without a tag keeps the old filter value but still gets highlighted and
                // triggers a new search.
                if (v.getTag() != null) {
                    mId = (v.getTag().toString());
                }
                mtv_c = (TextView) v;
                TextView tv_type = (TextView) v;
                tv_type.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.green_text));
                v.setBackgroundResource(R.drawable.shape_vault_green_selected);
                // Changing a filter starts again from page 1, so showRefreshData replaces the list
                // instead of appending to it.
                page = 1;
                getPresenter().searchVault(mContext, mPid, mId, mArea, mYear, page);
                break;
            case R.id.vault_area_id:
                if (mtv_a != null) {
                    mtv_a.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_text));
                    mtv_a.setBackgroundResource(0);
                }
                if (v.getTag() != null) {
                    mArea = (v.getTag().toString());
                }
                mtv_a = (TextView) v;
                TextView tv_area = (TextView) v;
                tv_area.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.green_text));
                v.setBackgroundResource(R.drawable.shape_vault_green_selected);
                page = 1;
                getPresenter().searchVault(mContext, mPid, mId, mArea, mYear, page);
                break;
            case R.id.vault_year_id:
                if (mtv_y != null) {
                    mtv_y.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_text));
                    mtv_y.setBackgroundResource(0);
                }
                if (v.getTag() != null) {
                    mYear = (v.getTag().toString());
                }

                mtv_y = (TextView) v;
                TextView tv_year = (TextView) v;
                tv_year.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.green_text));
                v.setBackgroundResource(R.drawable.shape_vault_green_selected);
                page = 1;
                getPresenter().searchVault(mContext, mPid, mId, mArea, mYear, page);
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getPresenter().searchVault(mContext, mPid, mId, mArea, mYear, page);
    }

    @Override
    public void onLoadMore() {
        // For example, with 30 items loaded and a totalCount of 30, paging stops; with 18 of 30
        // loaded, page 2 is requested.
        if (mlist != null && mlist.size() >= getPresenter().totalCount) {
            showNoMoreData();
        } else {
            page += 1;
            getPresenter().searchVault(mContext, mPid, mId, mArea, mYear, page);
        }
    }

    /* ------------------------------数据处理开始------------------------------------- */
    @Override
    public void showRefreshData(List<VaultListEntity.DataBean> result) {
        // A first-page result replaces the whole list.
        mlist.clear();
        mlist.addAll(result);
        mrv_container.setVisibility(View.VISIBLE);
        // Load-more is turned back on here because showNoMoreData turns it off.
        mrv_container.setLoadingMoreEnabled(true);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        msv_container.showContent();
    }

    @Override
    public void showLoadData(List<VaultListEntity.DataBean> result) {
        // A later page is appended to what is already shown.
        mlist.addAll(result);
        mAdapter.notifyDataSetChanged();
        mrv_container.loadMoreComplete();
    }

    @Override
    public void showNoMoreData() {
        // Turns load-more off and ends any refresh or load-more still running, then shows the
        // content state.
        mrv_container.setLoadingMoreEnabled(false);
        mrv_container.refreshComplete();
        mrv_container.setLoadComplete();
        mAdapter.notifyDataSetChanged();
        msv_container.showContent();
    }

    @Override
    public void showLoadFailure() {
        // A failed load-more gives its page back so the next attempt asks for the same page.
        if (page > 1) {
            page -= 1;
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        // The no-network screen appears only when nothing is listed; otherwise the items already
        // loaded stay visible.
        if (mlist.size() <= 0) {
            msv_container.showNoNetwork();
        }
    }

    @Override
    public void showNoData() {
        // Clears stale items so the empty state does not sit over old results.
        if (mlist.size() > 0) {
            mlist.clear();
            mAdapter.notifyDataSetChanged();
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        msv_container.showEmpty();
    }

    @Override
    public void showTypeList(List<VaultEntity.DataBean.ClistBean> list) {
        // Rebuilds the type row from scratch, so calling it again replaces the earlier chips
        // instead of adding to them.
        int len = list.size();
        mll_type.removeAllViews();
        for (int i = 0; i < len; i++) {
            VaultEntity.DataBean.ClistBean clistBean = list.get(i);
            TextView child_type = new TextView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ScreenUtils.dpToPx(10.0F);
            layoutParams.rightMargin = ScreenUtils.dpToPx(10.0F);
            child_type.setText(clistBean.getCname());
            child_type.setGravity(Gravity.CENTER);
            child_type.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_text));

            // The first chip is highlighted by default and remembered in mtv_c.
            if (i == 0) {
                mtv_c = child_type;
                child_type.setBackgroundResource(R.drawable.shape_vault_green_selected);
                child_type.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.green_text));
            } else {
                // A later chip whose cid, as text, equals mPid takes the highlight from the first
                // chip; for example, with mPid "5", the chip with cid 5 ends up selected.
                if (mPid.equals(clistBean.getCid() + "")) {
                    child_type.setBackgroundResource(R.drawable.shape_vault_green_selected);
                    child_type.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.green_text));
                    if (mtv_c != null) {
                        mtv_c.setBackgroundResource(0);
                        mtv_c.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_text));
                    }
                    mtv_c = child_type;
                } else {
                    child_type.setBackgroundResource(0);
                }
            }
            // The tag holds the cid that onClick copies into mId; the shared id routes the click
            // to the type case.
            child_type.setTag(clistBean.getCid());
            child_type.setId(R.id.vault_type_id);

            child_type.setOnClickListener(this);
            mll_type.addView(child_type, layoutParams);
        }
    }

    @Override
    public void showAreaList(List<VaultEntity.DataBean.AlistBean> list) {
        int len = list.size();
        mll_area.removeAllViews();
        for (int i = 0; i < len; i++) {
            String area = list.get(i).getArea();
            TextView child_type = new TextView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ScreenUtils.dpToPx(10.0F);
            layoutParams.rightMargin = ScreenUtils.dpToPx(10.0F);
            child_type.setText(area);
            child_type.setGravity(Gravity.CENTER);
            child_type.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_text));

            if (i == 0) {
                mtv_a = child_type;
                child_type.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.green_text));
                child_type.setBackgroundResource(R.drawable.shape_vault_green_selected);
            } else {
                // When the row is rebuilt, a later chip that equals the current mArea takes the
                // highlight from the first chip.
                if (mArea.equals(area)) {
                    //                    指定项被选中
                    child_type.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.green_text));
                    child_type.setBackgroundResource(R.drawable.shape_vault_green_selected);
                    if (mtv_a != null) {
                        mtv_a.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_text));
                        mtv_a.setBackgroundResource(0);
                    }
                    mtv_a = (TextView) child_type;
                } else {
                    child_type.setBackgroundResource(0);
                }
            }
            // The area text itself serves as the tag, so onClick passes it to searchVault
            // unchanged.
            child_type.setTag(area);
            child_type.setId(R.id.vault_area_id);
            child_type.setOnClickListener(this);
            mll_area.addView(child_type, layoutParams);
        }
    }

    @Override
    public void showYearList(List<VaultEntity.DataBean.YlistBean> list) {
        int len = list.size();
        mll_year.removeAllViews();
        for (int i = 0; i < len; i++) {
            String syear = list.get(i).getSyear();
            TextView child_year = new TextView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ScreenUtils.dpToPx(10.0F);
            layoutParams.rightMargin = ScreenUtils.dpToPx(10.0F);
            child_year.setText(syear);
            child_year.setGravity(Gravity.CENTER);
            child_year.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_text));
            if (i == 0) {
                mtv_y = child_year;
                child_year.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.green_text));
                child_year.setBackgroundResource(R.drawable.shape_vault_green_selected);
            } else {
                // Same rule as the area row: a later year equal to mYear takes the highlight from
                // the first chip.
                if (mYear.equals(syear)) {
                    child_year.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.green_text));
                    child_year.setBackgroundResource(R.drawable.shape_vault_green_selected);
                    if (mtv_y != null) {
                        mtv_y.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_text));
                        mtv_y.setBackgroundResource(0);
                    }
                    mtv_y = child_year;
                } else {
                    child_year.setBackgroundResource(0);
                }
            }
            child_year.setId(R.id.vault_year_id);
            child_year.setTag(syear);
            child_year.setOnClickListener(this);
            mll_year.addView(child_year, layoutParams);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mll_type != null) {
            mll_type.removeAllViews();
            mll_type = null;
        }
        if (mll_area != null) {
            mll_area.removeAllViews();
            mll_area = null;
        }
        if (mll_year != null) {
            mll_year.removeAllViews();
            mll_year = null;
        }
    }

    /* ------------------------------数据处理结束------------------------------------- */
}
