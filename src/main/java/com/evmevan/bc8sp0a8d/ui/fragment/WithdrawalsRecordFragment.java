/*
 * Shows the user's withdrawal records in one list without paging, loaded by
 * WithdrawRecordPresenter.loadFundLog. initData sets up the list with pull-to-refresh and
 * load-more turned off and then loads the records. onChange reloads them when a
 * WITHDRAW_APLLLY_SUCCESS action arrives. showRefreshData replaces the records in place and
 * showNoData empties them, while the load-more callbacks do nothing.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import app.presenter.WithdrawRecordPresenter;

import app.view.WithdrawRecordView;

import butterknife.BindView;

import com.app.core.R;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.WithDrawRecordEntity;
import com.evmevan.bc8sp0a8d.ui.adapter.WithdrawRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalsRecordFragment extends BaseFragment<WithdrawRecordPresenter>
        implements WithdrawRecordView
                , XRecyclerView.LoadingListener{

    @BindView(R.id.rv_vip_container)
    XRecyclerView mrv_container;
    /**
     * The adapter is built on this list, so it is only cleared and refilled, never reassigned.
     */
    private List<WithDrawRecordEntity.DataBean> mlist = new ArrayList<>();
    private WithdrawRecordAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdrawals_record;
    }

    @Override
    public void initData() {

        setActivityName(getClass().getSimpleName());

        final LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(manager);

        mAdapter = new WithdrawRecordAdapter(mActivity,mlist);
        mrv_container.setAdapter(mAdapter);
        // Both gestures are switched off, so the list gets new data from initData and from
        // onChange.
        mrv_container.setPullRefreshEnabled(false);
        mrv_container.setLoadingMoreEnabled(false);

        getPresenter().loadFundLog();

    }

    @Override
    protected void onChange(String action) {
        super.onChange(action);
        // Matched ignoring case; this action triggers a full reload of the records.
        if(action.equalsIgnoreCase("WITHDRAW_APLLLY_SUCCESS")){
            getPresenter().loadFundLog();
        }
    }

    @Override
    public void setListener() {
        mrv_container.setLoadingListener(this);
    }

    @Override
    public WithdrawRecordPresenter newPresenter() {
        return new WithdrawRecordPresenter();
    }

    @Override
    public void onRefresh() {
        getPresenter().loadFundLog();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void showRefreshData(List<WithDrawRecordEntity.DataBean> list) {
        mlist.clear();
        mlist.addAll(list);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadData(List<WithDrawRecordEntity.DataBean> list) {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void showLoadFailure() {
        // Stops both indicators and leaves any records already shown in place.
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
    }

    @Override
    public void showNoData() {
        // Old records are cleared so an empty result shows an empty list.
        if(mlist.size() > 0){
            mlist.clear();
            mAdapter.notifyDataSetChanged();
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
    }
}
