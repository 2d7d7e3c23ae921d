/*
 * Shows a paged list in an XRecyclerView layered over a MultipleStatusView. initData starts the
 * first load for mType at page 1, and the refresh, load-more and retry handlers call
 * VideoListPresenter.loadVideoList with an updated page. The presenter answers through the
 * KindListView callbacks, which grow or replace mlist, notify the adapter, and switch the status
 * view between loading, content, empty and no-network.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.presenter.VideoListPresenter;
import app.view.KindListView;

import butterknife.BindView;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.KindListEntity;
import com.evmevan.bc8sp0a8d.ui.adapter.VipKindAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the entries of one kind, set through setArguments(type), loaded by VideoListPresenter.
 * Pull-to-refresh reloads the first page; load more asks for the next one.
 */
public class KindFragment extends BaseFragment<VideoListPresenter>	implements
		View.OnClickListener, KindListView, XRecyclerView.LoadingListener {
    @BindView(R.id.rv_special_container)
    XRecyclerView mrv_container;
    @BindView(R.id.ms_special_container)
    MultipleStatusView msv_container;
    
    private VipKindAdapter mAdapter;
    private List<KindListEntity.DataBean> mlist = new ArrayList<>();
    private String mType;

    /**
     * Must be called before the view is created, because initData sends mType with the first
     * request; it returns this so it can be chained after construction.
     */
    public KindFragment setArguments(String type) {
        this.mType = type;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_kind;
    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(linearLayoutManager);
        mAdapter = new VipKindAdapter(getActivity(), mlist);
        mrv_container.setAdapter(mAdapter);

        // The list stays hidden behind the loading state until the first successful refresh makes
        // it visible.
        mrv_container.setVisibility(View.GONE);
        msv_container.showLoading();

        getPresenter().loadVideoList(mActivity, mType, page);
    }

    @Override
    public void setListener() {
        mrv_container.setLoadingListener(this);
        msv_container.setOnRetryClickListener(this);
    }

    @Override
    public VideoListPresenter newPresenter() {
        return new VideoListPresenter();
    }



    /**
     * Page number of the latest request, starting at 1; onLoadMore advances it before asking, and
     * showLoadFailure steps it back.
     */
    private int page = 1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry from the no-network state shows loading again and restarts from page 1.
            case R.id.msv_no_network_retry_view:
                msv_container.showLoading();
                page = 1;
                getPresenter().loadVideoList(mActivity, mType, page);
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getPresenter().loadVideoList(mActivity, mType, page);
    }

    @Override
    public void onLoadMore() {
        page += 1;
        getPresenter().loadVideoList(mActivity, mType, page);
    }

    @Override
    public void showRefreshData(List<KindListEntity.DataBean> items) {
        mlist.clear();
        mlist.addAll(items);
        // Load-more is turned back on by every refresh (showNoMoreData turns it off).
        mrv_container.setLoadingMoreEnabled(true);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        mrv_container.setVisibility(View.VISIBLE);
        msv_container.showContent();
    }

    @Override
    public void showLoadData(List<KindListEntity.DataBean> items) {
        // Appends the next page after the rows already shown; the page counter was advanced in
        // onLoadMore.
        mlist.addAll(items);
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
        // Undoes the advance made by onLoadMore so the failed page is asked for again: if page 3
        // fails, page drops to 2 and the next load more requests 3. Page never goes below 1.
        if (page > 1) {
            page -= 1;
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        // The no-network view replaces the list only when nothing has loaded yet; otherwise the
        // rows already shown stay.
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
