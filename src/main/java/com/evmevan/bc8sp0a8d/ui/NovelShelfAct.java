/*
 * Lists the user's saved novels and keeps the list in step with presenter results and shelf-change
 * broadcasts. initData prepares the RecyclerView, hides it behind a loading state and asks the
 * presenter for the shelf. The presenter answers through showRefreshData, showLoadData,
 * showNoData, showLoadFailure or showNoMoreData, which switch between the list and the status
 * view. A long press remembers the item's position and opens the presenter's book dialog, and
 * onDeleteBook later removes the item at that remembered position.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.presenter.BookshelfPresenter;

import app.view.NovelShelfView;

import butterknife.BindView;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.NovelShelfEntity;
import com.evmevan.bc8sp0a8d.ui.adapter.NovelShelfAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能简述: 小说-书架Activity
 */
public class NovelShelfAct extends BaseActivity<BookshelfPresenter> implements View.OnClickListener,
        NovelShelfView, XRecyclerView.LoadingListener, NovelShelfAdapter.OnLongClickListener {
    @BindView(R.id.iv_actionbar_back)
    ImageView miv_back;
    @BindView(R.id.tv_actionbar_title)
    TextView mtv_title;
    @BindView(R.id.mv_novel_shelf_container)
    MultipleStatusView msv_container;
    @BindView(R.id.rv_novel_shelf_container)
    XRecyclerView mrv_container;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<NovelShelfEntity.DataBean> mlist = new ArrayList<>();
    /**
     * Position of the last long-pressed item; it is -1 until a long press and is not reset after a
     * deletion.
     */
    private int mPosition = -1;
    private NovelShelfAdapter mAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_novel_shelf;
    }
    @Override
    protected void onChange(String tag) {
        super.onChange(tag);
        // The reader broadcasts this tag after saving a read position, so the shelf reloads to
        // pick up the change.
        if(tag.equalsIgnoreCase("UPDATA_BOOLSHELF_DATA")){
            getPresenter().loadBookshelf(mContext);
        }
    }
    @Override
    public void initData() {
        setActivityName(NovelShelfAct.class.getSimpleName());
        mtv_title.setText(R.string.novel_shelf_title);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(manager);
        mAdapter = new NovelShelfAdapter(this, mlist);
        mrv_container.setAdapter(mAdapter);
        // Pull-to-refresh and load-more are both off, which is why onRefresh and onLoadMore are
        // empty; the reload paths here are initData and the broadcast in onChange.
        mrv_container.setLoadingMoreEnabled(false);
        mrv_container.setPullRefreshEnabled(false);
        mrv_container.setVisibility(View.GONE);
        msv_container.showLoading();
        getPresenter().loadBookshelf(mContext);
    }
    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
        mrv_container.setLoadingListener(this);
        msv_container.setOnRetryClickListener(this);
        mAdapter.setOnLongClickListener(this);
    }
    @Override
    public BookshelfPresenter newPresenter() {
        return new BookshelfPresenter();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            // The status view's retry button closes the screen instead of retrying the load.
            case R.id.msv_empty_retry_view:
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    public void onLongClick(NovelShelfEntity.DataBean mEntity, int mPosition) {
        this.mPosition = mPosition;
        // The position is kept so that onDeleteBook can remove this item later.
        getPresenter().showBookDialog(mContext, mEntity);
    }
    @Override
    public void onRefresh() {
    }
    @Override
    public void onLoadMore() {
    }
    @Override
    public void showRefreshData(List<NovelShelfEntity.DataBean> mdatalist) {
        // Replaces the whole list, then shows it and switches the status view to content.
        mlist.clear();
        mlist.addAll(mdatalist);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        mrv_container.setVisibility(View.VISIBLE);
        msv_container.showContent();
    }
    @Override
    public void showLoadData(List<NovelShelfEntity.DataBean> mdatalist) {
        // Appends to the existing items without showing the list or changing the status view.
        mlist.addAll(mdatalist);
        mAdapter.notifyDataSetChanged();
        mrv_container.loadMoreComplete();
    }
    @Override
    public void showNoMoreData() {
        mrv_container.setLoadComplete();
        mrv_container.setLoadingMoreEnabled(false);
        mAdapter.notifyDataSetChanged();
        msv_container.showContent();
    }
    @Override
    public void showLoadFailure() {
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        // Existing items stay visible on failure; the no-network state appears only when nothing
        // is listed.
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
        mrv_container.setVisibility(View.GONE);
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        msv_container.showEmpty();
    }
    @Override
    public void onDeleteBook() {
        if (mlist != null && mAdapter != null) {
            int mSize = mlist.size();
            // Out-of-range positions are ignored, for example -1 before any long press, or 2 when
            // only 2 items remain.
            if (mPosition < 0 || mPosition >= mSize) {
                return;
            } else {
                mlist.remove(mPosition);
                mAdapter.notifyDataSetChanged();
                // Removing the last item hides the list and shows the empty state, matching what
                // showNoData does.
                if (mlist.size() == 0) {
                    mrv_container.setVisibility(View.GONE);
                    msv_container.showEmpty();
                }
            }
        }
    }
}
