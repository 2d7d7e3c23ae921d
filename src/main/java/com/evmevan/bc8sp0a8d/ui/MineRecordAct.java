/*
 * Viewing-record list with an edit mode for batch deletion. initData prepares the list hidden
 * behind the empty state and asks the presenter for records. The presenter reports through
 * showRefreshData, showNoData or showLoadFailure, which switch the status view between content,
 * empty and no-network. mlist is the list the adapter was built with; each callback changes it in
 * place and then notifies the adapter. Select-all and delete act on the items' selected flags, and
 * deleteRecord leaves edit mode after a delete succeeds.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.presenter.VideoRecordPresenter2;

import app.toast.MainThreadToast;

import app.view.MineRecordView;

import butterknife.BindView;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.MineRecordEntity;
import com.evmevan.bc8sp0a8d.ui.adapter.MineRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineRecordAct extends BaseActivity<VideoRecordPresenter2> implements View.OnClickListener, MineRecordView, XRecyclerView.LoadingListener {
    @BindView(R.id.iv_actionbar_back)
    ImageView miv_back;
    @BindView(R.id.tv_actionbar_title)
    TextView mtv_title;
    @BindView(R.id.iv_actionbar_right)
    ImageView miv_right;
    @BindView(R.id.tv_actionbar_right)
    TextView mtv_right;
    @BindView(R.id.sv_record_container)
    MultipleStatusView msv_container;
    @BindView(R.id.rv_record_container)
    XRecyclerView mrv_container;
    @BindView(R.id.ll_record_bottom)
    LinearLayout mll_bottom;
    @BindView(R.id.tv_record_all)
    TextView mtv_all;
    @BindView(R.id.tv_record_delete)
    TextView mtv_delete;
    private MineRecordAdapter mAdapter;
    /**
     * This list is handed to the adapter at construction and is never reassigned. It is only
     * changed through clear, addAll and set.
     */
    private List<MineRecordEntity.DataBean> mlist = new ArrayList<>();
    private boolean mIsEdit = false; // 是否是编辑状态
    /**
     * Decides what the next select-all tap does: false means select everything, true means clear
     * every selection. Only the select-all branch changes it.
     */
    private boolean mIsSelected = false; // 全选/全不选

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_record;
    }

    @Override
    public void initData() {
        setActivityName(MineRecordAct.class.getSimpleName());
        mtv_title.setText(R.string.mine_view_record);
        mtv_right.setText(R.string.app_edit);
        mtv_right.setVisibility(View.VISIBLE);
        mll_bottom.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(layoutManager);
        // Load-more is switched off here, which is why onLoadMore has an empty body.
        mrv_container.setLoadingMoreEnabled(false);
        // The list starts hidden with the empty state showing; showRefreshData is what makes it
        // visible and shows content.
        mrv_container.setVisibility(View.GONE);
        msv_container.showEmpty();
        mAdapter = new MineRecordAdapter(this, mlist);
        mrv_container.setAdapter(mAdapter);
        getPresenter().loadVideoRecords(mContext);
    }

    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
        mtv_right.setOnClickListener(this);
        mrv_container.setLoadingListener(this);
        msv_container.setOnRetryClickListener(this);
        mtv_all.setOnClickListener(this);
        mtv_delete.setOnClickListener(this);
    }

    @Override
    public VideoRecordPresenter2 newPresenter() {
        return new VideoRecordPresenter2();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            case R.id.tv_actionbar_right: // 编辑
                int size = mlist.size();
                if (mIsEdit) { // 退出编辑
                    mIsEdit = false;
                    mAdapter.setEdit(false);
                    mll_bottom.setVisibility(View.GONE);
                } else {
                    // Edit mode is entered only when at least one record exists, while leaving it
                    // needs no check. notifyDataSetChanged runs in both cases so the rows redraw
                    // for the new mode.
                    if (size > 0) {
                        mIsEdit = true;
                        mAdapter.setEdit(true);
                        mll_bottom.setVisibility(View.VISIBLE);
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_record_all: // 全选
                int sizeAll = mlist.size();
                // Each item is set to the opposite of mIsSelected, and the flag is flipped
                // afterwards. Starting from false, the first tap selects all items and sets the
                // flag to true, so the second tap unselects them all.
                for (int i = 0; i < sizeAll; i++) {
                    MineRecordEntity.DataBean bean = mlist.get(i);
                    bean.setSelected(!mIsSelected);
                    mlist.set(i, bean);
                }
                mAdapter.notifyDataSetChanged();
                mIsSelected = !mIsSelected;
                break;
            case R.id.tv_record_delete: // 删除
                // An empty id string means nothing is selected, so a toast is shown and no delete
                // request is sent.
                String ids = mAdapter.getSelectedIds();
                if (TextUtils.isEmpty(ids)) {
                    MainThreadToast.showToastById(R.string.see_selected_list);
                } else {
                    getPresenter().deleteVideoRecord(mContext, ids);
                }
                break;
            // This id belongs to the status view's retry control, which was given this listener in
            // setListener.
            case R.id.msv_no_network_retry_view: // 重试
                getPresenter().loadVideoRecords(mContext);
                break;
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        getPresenter().loadVideoRecords(mContext);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void showRefreshData(List<MineRecordEntity.DataBean> list) {
        // Replaces the whole list, ends the pull-to-refresh animation, and then shows the list in
        // place of the status views.
        mlist.clear();
        mlist.addAll(list);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        mrv_container.setVisibility(View.VISIBLE);
        msv_container.showContent();
    }

    @Override
    public void showLoadData(List<MineRecordEntity.DataBean> list) {
        // Appends to the current items without clearing them, unlike showRefreshData.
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
        // Records already loaded stay on screen after a failure; the no-network state appears only
        // when mlist is empty.
        if (mlist.size() <= 0) {
            msv_container.showNoNetwork();
        }
    }

    @Override
    public void showNoData() {
        // Clears any leftover rows so that an empty result from a refresh does not leave old
        // records on screen.
        if (mlist.size() > 0) {
            mlist.clear();
            mAdapter.notifyDataSetChanged();
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        msv_container.showEmpty();
    }

    /**
     * 删除成功
     */
    @Override
    public void deleteRecord() {
        // Leaves edit mode and hides the bottom bar before the adapter removes the selected items.
        // If mlist is empty afterwards, showNoData switches to the empty state.
        mIsEdit = false;
        mAdapter.setEdit(false);
        mll_bottom.setVisibility(View.GONE);
        mAdapter.deleteSee();
        if (mlist.size() == 0) {
            showNoData();
        }
    }
}
