/*
 * Shows the recharge records from FundLogPresenter in a single unpaged load. initData registers
 * the class name for page tracking, sets up the list with pull refresh and load more turned off,
 * and requests the log. The list reloads when the change notifier broadcasts one of three
 * messages, and each result replaces the whole list.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import app.presenter.FundLogPresenter;
import app.view.RechargeRecordView;

import butterknife.BindView;

import com.app.core.R;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.RechargeRecordEntity;
import com.evmevan.bc8sp0a8d.ui.adapter.RechargeRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordFragment extends BaseFragment<FundLogPresenter> implements RechargeRecordView, XRecyclerView.LoadingListener {

    @BindView(R.id.rv_vip_container)
    XRecyclerView mrv_container;

    private RechargeRecordAdapter mAdapter;
    private List<RechargeRecordEntity.DataBean> mlist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_record;
    }

    @Override
    public void initData() {
        // Set here, before the first onResume, so BaseFragment reports page start and end under
        // the simple class name.
        setActivityName(getClass().getSimpleName());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(linearLayoutManager);
        mAdapter = new RechargeRecordAdapter(mActivity, mlist);
        mrv_container.setAdapter(mAdapter);
        mrv_container.setPullRefreshEnabled(false);
        mrv_container.setLoadingMoreEnabled(false);
        getPresenter().loadFundLog();
    }

    @Override
    protected void onChange(String message) {
        super.onChange(message);
        // All three messages trigger the same reload; the checks are separate, but the strings
        // differ even ignoring case, so one message causes at most one request.
        if (message.equalsIgnoreCase("WITHDRAW_APLLLY_SUCCESS")) {
            getPresenter().loadFundLog();
        }
        if(message.equalsIgnoreCase("SVIP_SUCCESS_ACTION")) {
            getPresenter().loadFundLog();
        } else if (message.equalsIgnoreCase("VIP_SUCCESS_ACTION")) {
            getPresenter().loadFundLog();
        }
    }

    @Override
    public void setListener() {
        mrv_container.setLoadingListener(this);
    }

    @Override
    public FundLogPresenter newPresenter() {
        return new FundLogPresenter();
    }




    @Override
    public void onRefresh() {
        getPresenter().loadFundLog();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void showRefreshData(List<RechargeRecordEntity.DataBean> items) {
        // Each result replaces the list in full; nothing appends, since load more is off.
        mlist.clear();
        mlist.addAll(items);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadData(List<RechargeRecordEntity.DataBean> items) {
    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void showLoadFailure() {
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
    }

    @Override
    public void showNoData() {
        // An empty result clears rows left over from an earlier load; unlike KindFragment, there
        // is no status view to switch here.
        if (mlist.size() > 0) {
            mlist.clear();
            mAdapter.notifyDataSetChanged();
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
    }
}
