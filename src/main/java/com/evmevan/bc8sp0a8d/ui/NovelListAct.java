/*
 * Shows a paged vertical list of entries for one book id, loaded page by page through
 * NovelListPresenter. initData requests page 1. onLoadMore asks for the next page until the number
 * of loaded items reaches the presenter's totalCount. The view callbacks then replace, append, or
 * finish the list. page is shared state: it is raised before each next-page request, lowered again
 * when that request fails, and reset to 1 by retry.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.presenter.NovelListPresenter;

import app.view.NovelListView;

import butterknife.BindView;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.NovelListEntity;
import com.evmevan.bc8sp0a8d.ui.adapter.NovelListAdapter;

import java.util.ArrayList;
import java.util.List;

public class NovelListAct extends BaseActivity<NovelListPresenter> implements View.OnClickListener,
        NovelListView, XRecyclerView.LoadingListener {


    @BindView(R.id.iv_actionbar_back)
    ImageView      miv_back;
    @BindView(R.id.tv_actionbar_title)
    TextView       mtv_title;
    @BindView(R.id.mv_novel_list_container)
    MultipleStatusView msv_container;
    @BindView(R.id.rv_novel_list_container)
    XRecyclerView      mrv_container;

    private NovelListAdapter                     mAdapter;
    private List<NovelListEntity.DataBean.ClistBean> mlist = new ArrayList<>();

    private String mBid;
    /**
     * 1-based number of the most recently requested page.
     */
    private int    page = 1;

    /**
     * This screen reads the extra under "mBid", not "id" as the details screen does.
     */
    public static final void startAction(Context context, String bid) {
        Intent intent = new Intent(context, NovelListAct.class);
        intent.putExtra("mBid", bid);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_novel_list;
    }

    @Override
    public void initData() {
        setActivityName(NovelListAct.class.getSimpleName());
        mtv_title.setText(R.string.novel_list_title);
        mBid = getIntent().getStringExtra("mBid");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(manager);
        mAdapter = new NovelListAdapter(this, mlist);
        mrv_container.setAdapter(mAdapter);
        mrv_container.setPullRefreshEnabled(false);
        // Only load-more drives paging here; pull-refresh stays off, so onRefresh is never needed.
        mrv_container.setLoadingMoreEnabled(true);
        mrv_container.setVisibility(View.GONE);
        msv_container.showLoading();
        getPresenter().loadNovelList(mContext, mBid, page);
    }

    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
        mrv_container.setLoadingListener(this);
        msv_container.setOnRetryClickListener(this);
    }

    @Override
    public NovelListPresenter newPresenter() {
        return new NovelListPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            case R.id.msv_error_retry_view:
            case R.id.msv_no_network_retry_view:
                msv_container.showLoading();
                // Retry starts again from the first page so the result replaces the list instead
                // of being appended.
                page = 1;
                getPresenter().loadNovelList(mContext, mBid, page);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // 已加载数量达到总数时不再请求下一页
        if (mlist != null && mlist.size() >= getPresenter().totalCount) {
            showNoMoreData();
        } else {
            page++;
            getPresenter().loadNovelList(mContext, mBid, page);
        }
    }

    @Override
    public void showRefreshData(List<NovelListEntity.DataBean.ClistBean> dlist) {
        mlist.clear();
        mlist.addAll(dlist);
        // Turns load-more back on, since showNoMoreData switches it off.
        mrv_container.setLoadingMoreEnabled(true);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        mrv_container.setVisibility(View.VISIBLE);
        msv_container.showContent();
    }

    @Override
    public void showLoadData(List<NovelListEntity.DataBean.ClistBean> dlist) {
        mlist.addAll(dlist);
        mAdapter.notifyDataSetChanged();
        mrv_container.loadMoreComplete();
    }

    @Override
    public void showNoMoreData() {
        mrv_container.setLoadComplete();
        // Disabling load-more stops further scroll-triggered onLoadMore calls.
        mrv_container.setLoadingMoreEnabled(false);
        mAdapter.notifyDataSetChanged();
        msv_container.showContent();
    }

    @Override
    public void showLoadFailure() {
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        // With nothing loaded, the error screen is shown and page is left alone. Otherwise a
        // failed next page undoes the increment: if page 3 fails, page drops to 2, and the next
        // scroll asks for page 3 again.
        if (mlist.size() <= 0)
            msv_container.showError();
        else if (page > 1)
            page--;
    }

    @Override
    public void showNoData() {
        // Stale rows are cleared so the empty state does not sit over old items.
        if (mlist.size() > 0) {
            mlist.clear();
            mAdapter.notifyDataSetChanged();
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        msv_container.showEmpty();
    }

}
