/*
 * Lists one type of special item in a paged, pull-to-refresh list, with a status view for the
 * loading, empty and no-network states. Requests go through SpecialDetailPresenter with mType and
 * the current page. The presenter calls back into the show methods, which either replace or append
 * to the shared mlist that the adapter displays. page is the shared cursor: refresh and retry
 * reset it to 1, load-more advances it, and a failure steps it back.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.presenter.SpecialDetailPresenter;
import app.view.SpecialTabView;

import butterknife.BindView;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.TabSpecialEntity;
import com.evmevan.bc8sp0a8d.ui.adapter.TabSpecialAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabSpecialFragment extends BaseFragment<SpecialDetailPresenter> implements View.OnClickListener, SpecialTabView, XRecyclerView.LoadingListener {

    @BindView(R.id.ms_special_container)
    MultipleStatusView msv_container;
    @BindView(R.id.rv_special_container)
    XRecyclerView mrv_container;
    /**
     * Backing list shared with the adapter. It is changed in place, so the adapter must be
     * notified after each change.
     */
    private List<TabSpecialEntity.DataBean> mlist = new ArrayList<>();
    private TabSpecialAdapter mAdapter;

    private int page = 1;
    private String mType;

    /**
     * Empty constructor that the framework needs to recreate the fragment. mType is kept only in a
     * field, not in the arguments Bundle.
     */
    public TabSpecialFragment() {
    }

    /**
     * Fluent setter for the type sent with every request; call it before initData runs.
     */
    public TabSpecialFragment setArguments(String type) {
        this.mType = type;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_special;
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(manager);
        mAdapter = new TabSpecialAdapter(getActivity(), mlist);
        mrv_container.setAdapter(mAdapter);

        // 显示加载动画
        mrv_container.setVisibility(View.GONE);
        msv_container.showLoading();

        getPresenter().loadSpecialDetail(mActivity, mType, page);
    }

    @Override
    public void setListener() {
        mrv_container.setLoadingListener(this);
        msv_container.setOnRetryClickListener(this);
    }

    @Override
    public SpecialDetailPresenter newPresenter() {
        return new SpecialDetailPresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.msv_no_network_retry_view:
                msv_container.showLoading();
                page = 1;
                getPresenter().loadSpecialDetail(mActivity, mType, page);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getPresenter().loadSpecialDetail(mActivity, mType, page);
    }

    @Override
    public void onLoadMore() {
        // total comes from the presenter. For example, with a total of 25, a list of 25 stops
        // paging, while a list of 20 requests the next page.
        if (mlist != null && mlist.size() >= getPresenter().total) {
            showNoMoreData();
        } else {
            page++;
            getPresenter().loadSpecialDetail(mActivity, mType, page);
        }
    }

    @Override
    public void showRefreshData(List<TabSpecialEntity.DataBean> list) {
        // A refresh replaces the whole list and re-enables load-more, which showNoMoreData turns
        // off.
        mlist.clear();
        mlist.addAll(list);
        mrv_container.setLoadingMoreEnabled(true);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        mrv_container.setVisibility(View.VISIBLE);
        msv_container.showContent();
    }

    @Override
    public void showLoadData(List<TabSpecialEntity.DataBean> list) {
        mlist.addAll(list);
        mAdapter.notifyDataSetChanged();
        mrv_container.loadMoreComplete();
    }

    @Override
    public void showNoMoreData() {
        mrv_container.setLoadingMoreEnabled(false);
        mrv_container.setLoadComplete();
        msv_container.showContent();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadFailure() {
        // A failed page is rolled back so that the next load-more asks for it again: if page 3
        // fails, page returns to 2. The no-network screen appears only when nothing is loaded yet.
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        if (page > 1) {
            page--;
        }
        if (mlist.size() <= 0) {
            msv_container.showNoNetwork();
        }
    }

    @Override
    public void showNoData() {
        if (mlist.size() > 0) {
            mlist.clear();
            mAdapter.notifyDataSetChanged();
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        msv_container.showEmpty();
    }
}
