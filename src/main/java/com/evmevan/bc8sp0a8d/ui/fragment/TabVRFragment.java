/*
 * Shows a paged, two-column list of TabVRListEntity items, with a status view that switches
 * between loading, content, empty and no-network states. initData, pull-to-refresh and the retry
 * button ask VrListPresenter for a page, and load-more asks for the next one. The presenter
 * answers through the VrListView callbacks, which replace or extend the shared mlist and tell the
 * adapter to redraw. page is the paging state sent with every request. A button at the bottom of
 * the list opens VIP recharge, and a VIP success event can close off load-more without a new
 * request.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import app.presenter.VrListPresenter;

import app.util.ScreenUtils;

import app.view.VrListView;

import butterknife.BindView;

import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.TabVRListEntity;
import com.evmevan.bc8sp0a8d.ui.VipRechargeAct;
import com.evmevan.bc8sp0a8d.ui.adapter.TabVRListAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabVRFragment extends BaseFragment<VrListPresenter> implements View.OnClickListener,
        VrListView, XRecyclerView.LoadingListener, XRecyclerView.BottomClickListener {

    @BindView(R.id.sv_weal_container)
    MultipleStatusView msv_container;
    @BindView(R.id.rv_weal_container)
    XRecyclerView mrv_container;
    /**
     * Backing list handed to the adapter when it is created; it is only changed in place with
     * clear and addAll, so the adapter always sees the same list object.
     */
    private List<TabVRListEntity.DataBean> mlist = new ArrayList<>();
    private TabVRListAdapter mAdapter;
    private int mWidth = ScreenUtils.getScreenWidth();
    private int mHeight = (int) (ScreenUtils.getScreenWidth() * 0.487);
    private int page = 1;
    private boolean isLastPage = false;

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_vr;
    }

    @Override
    public void initData() {
        setActivityName(TabWealFragment.class.getSimpleName());
        isLastPage = false;
        final GridLayoutManager manager=new GridLayoutManager(getActivity(),2);
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(manager);
        mAdapter = new TabVRListAdapter(getActivity(), mlist);
        mrv_container.setAdapter(mAdapter);
        // The list stays hidden and the status view shows loading until showRefreshData makes the
        // first page visible.
        mrv_container.setVisibility(View.GONE);
        msv_container.showLoading();
        // Turns on the recharge tip at the bottom of the list; clicks on its button arrive in
        // onBottomClick.
        mrv_container.setIsRechargeTip(true);
        mrv_container.setOnBottomClickListener(this);
        getPresenter().loadVrList(mActivity,page);
    }

    @Override
    protected void onChange(String action) {
        super.onChange(action);
        // Matching ignores case. showNoMoreData reads the stored VIP flag again, so once the
        // presenter has reached the last page, a purchase disables the load-more footer.
        if(action.equalsIgnoreCase("VIP_SUCCESS_ACTION")){
            if(getPresenter().reachedEnd)
                showNoMoreData();//不重新请求接口，直接本地设置
        }
    }

    @Override
    public void setListener() {
        mrv_container.setLoadingListener(this);
        msv_container.setOnRetryClickListener(this);
    }

    @Override
    public VrListPresenter newPresenter() {
        return new VrListPresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Retry from the no-network view starts again from page 1.
            case R.id.msv_no_network_retry_view:
                msv_container.showLoading();
                page = 1;
                getPresenter().loadVrList(mActivity, page);
                break;
        }
    }

    @Override
    public void onRefresh() {
        isLastPage = false;
        page = 1;
        getPresenter().loadVrList(mActivity, page);
    }

    @Override
    public void onLoadMore() {
        // page is the last page asked for that has not failed. showLoadData adds the next page to the end of the list.
        page++;
        getPresenter().loadVrList(mActivity, page);
    }

    @Override
    public void showRefreshData(List<TabVRListEntity.DataBean> data) {
        // A refresh replaces the whole list. For example, with 20 items showing and 10 returned,
        // 10 remain.
        mlist.clear();
        mlist.addAll(data);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        mrv_container.setVisibility(View.VISIBLE);
        msv_container.showContent();
    }

    @Override
    public void showLoadData(List<TabVRListEntity.DataBean> data) {
        // Appends after the items already shown, without clearing the list.
        mlist.addAll(data);
        mAdapter.notifyDataSetChanged();
        mrv_container.loadMoreComplete();
    }

    @Override
    public void showNoMoreData() {
        // Ends loading. For users without the stored VIP flag, the load-more footer stays enabled.
        mrv_container.setLoadComplete();
        if (AppUtils.getBoolean2("is_vip", false)) //如果vip，不显示加载更多布局
            mrv_container.setLoadingMoreEnabled(false);
        mAdapter.notifyDataSetChanged();
        msv_container.showContent();
    }

    @Override
    public void showLoadFailure() {
        // Skips all UI updates once the host activity is gone or finishing.
        if(mActivity == null || mActivity.isFinishing())
            return;
        // A failed load-more steps page back so the same page is asked for again next time.
        if (page > 1)
            page--;
        // Both completions are called because the failed request may have been a refresh or a
        // load-more.
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        if (mlist != null && mlist.size() <= 0) {//当mlist为空，出现无网络界面
            msv_container.showNoNetwork();
        }
    }

    @Override
    public void showNoData() {
        // Drops items from earlier pages so none are left behind when the server returns nothing.
        if(mlist.size() >0){
            mlist.clear();
            mAdapter.notifyDataSetChanged();
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        msv_container.showEmpty();
    }

    @Override
    public void onBottomClick(View view) {
        // Only the pay button in the bottom tip opens recharge, passing the source tag "flmore".
        if (view.getId() == R.id.btn_load_bottom_pay) {
            VipRechargeAct.startAction(mActivity, "flmore");
        }
    }
}
