/*
 * Shows a paged list of watch records with pull-to-refresh, load-more and an edit mode for
 * selecting and deleting records. initData hands mlist to the adapter and asks MineSeePresenter
 * for page 1. The presenter answers through the MineSeeView callbacks, which replace or extend
 * mlist and switch the status container between its empty, content and no-network states. The page
 * counter is moved by refresh, load-more and retry, and is stepped back when a load fails. Edit
 * mode, toggled from the action bar, shows a bottom bar whose buttons select all items or send the
 * selected ids to the presenter for deletion.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.presenter.MineSeePresenter;

import app.toast.MainThreadToast;

import butterknife.BindView;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.MineSeeEntity;
import com.evmevan.bc8sp0a8d.ui.adapter.MineSeeAdapter;

import app.view.MineSeeView;

import java.util.ArrayList;
import java.util.List;

public class MineSeeAct extends BaseActivity<MineSeePresenter>
        implements View.OnClickListener, MineSeeView, XRecyclerView.LoadingListener{

    @BindView(R.id.iv_actionbar_back)
    ImageView miv_back;

    @BindView(R.id.tv_actionbar_title)
    TextView mtv_title;

    @BindView(R.id.iv_actionbar_right)
    ImageView miv_right;

    @BindView(R.id.tv_actionbar_right)
    TextView mtv_right;

    @BindView(R.id.sv_see_container)
    MultipleStatusView msv_container;

    @BindView(R.id.rv_see_container)
    XRecyclerView mrv_container;

    @BindView(R.id.ll_see_bottom)
    LinearLayout mll_bottom;

    @BindView(R.id.tv_see_all)
    TextView mtv_all;

    @BindView(R.id.tv_see_delete)
    TextView mtv_delete;

    /**
     * The list handed to the adapter; it is only changed in place (cleared, appended, flags set)
     * and never reassigned after construction, so each change is followed by an adapter notify.
     */
    private List<MineSeeEntity.DataBean> mlist;
    private MineSeeAdapter mAdapter;

    /**是否是编辑模式*/
    private boolean mIsEdit = false;
    /**是选中全部，还是取消全部*/
    private boolean mIsSelected = false;
    /**当前页，从1开始*/
    private int page = 1;

    /**
     * Creates the list up front so it exists when initData passes it to the adapter.
     */
    public MineSeeAct(){
        mlist = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_see;
    }

    @Override
    public void initData() {
        setActivityName(MineSeeAct.class.getSimpleName());
        mtv_title.setText(R.string.mine_watch_list);
        mtv_right.setText(R.string.app_edit);
        mtv_right.setVisibility(View.VISIBLE);
        mll_bottom.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(layoutManager);
        mAdapter = new MineSeeAdapter(MineSeeAct.this, mlist);
        mrv_container.setAdapter(mAdapter);
        // The list stays hidden behind the empty state until showRefreshData makes it visible.
        mrv_container.setVisibility(View.GONE);
        msv_container.showEmpty();
        // The adapter is attached before the first request, so presenter callbacks can notify it.
        getPresenter().loadSeeList(mContext, page);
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
    public MineSeePresenter newPresenter() {
        return new MineSeePresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_actionbar_back:
                finish();
                break;

            // Entering edit mode needs at least one item, so on an empty list a tap leaves the
            // mode off; leaving edit mode always hides the bottom bar. The adapter is redrawn in
            // both cases.
            case R.id.tv_actionbar_right:
                int size = mlist.size();
                if (mIsEdit){
                    mIsEdit = false;
                    mAdapter.setEdit(false);
                    mll_bottom.setVisibility(View.GONE);
                } else {
                    if (size > 0){
                        mIsEdit = true;
                        mAdapter.setEdit(true);
                        mll_bottom.setVisibility(View.VISIBLE);
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;

            // Every item gets the inverse of mIsSelected, then the flag flips, so taps alternate
            // between selecting all and clearing all. Starting from false, the first tap selects
            // every item and sets the flag to true.
            case R.id.tv_see_all:
                int size2 = mlist.size();
                for (int i = 0; i < size2; i++){
                    MineSeeEntity.DataBean bean = mlist.get(i);
                    bean.setSelected(!mIsSelected);
                    mlist.set(i, bean);
                }
                mAdapter.notifyDataSetChanged();
                mIsSelected = !mIsSelected;
                break;

            case R.id.tv_see_delete:
                // The presenter is called only when the adapter reports a non-empty id string;
                // otherwise a toast asks the user to select.
                String selectedIds = mAdapter.getSelectedIds();
                if (!TextUtils.isEmpty(selectedIds)){
                    getPresenter().deleteSeeRecord(mContext, selectedIds);
                } else {
                    MainThreadToast.showToastById(R.string.see_selected_list);
                }
                break;

            case R.id.msv_no_network_retry_view:
                // Retry view of the status container.
                page = 1;
                getPresenter().loadSeeList(mContext, page);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1; its result arrives through showRefreshData or
        // showNoData.
        page = 1;
        getPresenter().loadSeeList(mContext, page);
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; showLoadFailure lowers it again, so a failed
        // request from page 3 asks for page 4 and falls back to 3.
        page += 1;
        getPresenter().loadSeeList(mContext, page);
    }

    @Override
    public void showRefreshData(List<MineSeeEntity.DataBean> list) {
        // A refresh replaces the contents rather than appending to them.
        mlist.clear();
        mlist.addAll(list);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        mrv_container.setVisibility(View.VISIBLE);
        msv_container.showContent();
    }

    @Override
    public void showLoadData(List<MineSeeEntity.DataBean> list) {
        mlist.addAll(list);
        mAdapter.notifyDataSetChanged();
        mrv_container.loadMoreComplete();
    }

    @Override
    public void showNoMoreData() {
        mrv_container.setLoadComplete();
        msv_container.showContent();
    }

    /**
     * Both indicators are stopped, since either a refresh or a load-more may be pending. The page
     * never drops below 1, and the no-network screen appears only when there are no items, so a
     * failed load-more keeps existing rows visible.
     */
    @Override
    public void showLoadFailure() {
        if (page > 1){
            page -= 1;
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        if (mlist.size() <= 0){
            msv_container.showNoNetwork();
        }
    }

    @Override
    public void showNoData() {
        // Drops stale rows so an empty reply does not leave old items on screen.
        if (mlist.size() > 0){
            mlist.clear();
            mAdapter.notifyDataSetChanged();
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        msv_container.showEmpty();
    }

    @Override
    public void deleteSee() {
        // Leaves edit mode and hides the bottom bar before the adapter removes entries; if the
        // list ends up empty, the empty state is shown.
        mIsEdit = false;
        mAdapter.setEdit(false);
        mll_bottom.setVisibility(View.GONE);
        mAdapter.deleteSee();
        if (mlist.size() == 0){
            showNoData();
        }
    }
}
