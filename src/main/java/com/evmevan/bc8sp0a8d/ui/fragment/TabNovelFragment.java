/*
 * Shows a three-column grid of novels under a header that holds a keyword box, category tags and
 * up to three recently read books. The header switches between a recommended section and a
 * search-results section. initData builds the header once, attaches one adapter to the shared list
 * mlist, shows the loading state and asks NovelPresenter for page data. The NovelSearchView
 * callbacks then rewrite mlist in place and notify that same adapter. msv_container moves between
 * loading, content, empty and no-network states, and its retry button reloads page 1.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ScreenUtils;

import app.presenter.NovelPresenter;

import app.toast.MainThreadToast;

import app.view.NovelSearchView;

import butterknife.BindView;

import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.TabNovelEntity;
import com.evmevan.bc8sp0a8d.ui.NovelReaderAct;
import com.evmevan.bc8sp0a8d.ui.NovelShelfAct;
import com.evmevan.bc8sp0a8d.ui.VipRechargeAct;
import com.evmevan.bc8sp0a8d.ui.adapter.TabNovelAdapter;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class TabNovelFragment extends BaseFragment<NovelPresenter> implements View.OnClickListener, NovelSearchView, XRecyclerView.LoadingListener, XRecyclerView.BottomClickListener {
    // 网络请求状态容器
    @BindView(R.id.mv_novel_container)
    MultipleStatusView msv_container;
    // 小说列表容器
    @BindView(R.id.rv_novel_container)
    XRecyclerView mrv_container;

    // 实体数据
    private List<TabNovelEntity.DataBean.NoverecommdBean.NoverecommdlistBean> mlist = new ArrayList<>();

    /**
     * Header views are found in the inflated header rather than bound by ButterKnife, so they stay
     * null until initHeader runs. setListener dereferences them, so it depends on initHeader
     * having run first.
     */
    private EditText met_content;
    private TextView mtv_sure, mtv_groom, mtv_search;
    private FlexboxLayout mfl_container;
    private LinearLayout mll_sheft, mll_images, mll_groom, mll_search;
    private TabNovelAdapter mAdapter;
    /**
     * Null means the header still has to be inflated.
     */
    private View mHeader = null;
    /**
     * Stays true until a non-empty category list has been turned into tags. It keeps showNovelInfo
     * from adding the tags again on every load.
     */
    private boolean mIsFirst = true;
    /**
     * Page number sent to loadNovelData. It is reset to 1 on pull-to-refresh and on retry.
     */
    private int page = 1;

    @Override
    public void onDetach() {
        // Resetting both before the superclass call makes the next initData inflate a new header
        // and rebuild the category tags.
        mHeader = null;
        mIsFirst = true;
        super.onDetach();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_novel;
    }

    @SuppressLint("InflateParams")
    private void initHeader() {
        // 实例化View
        mHeader = LayoutInflater.from(getContext()).inflate(R.layout.view_novel_header, null);
        met_content = (EditText) mHeader.findViewById(R.id.et_novel_content);
        mtv_sure = (TextView) mHeader.findViewById(R.id.tv_novel_sure);
        mfl_container = (FlexboxLayout) mHeader.findViewById(R.id.fl_novel_container);
        mll_sheft = (LinearLayout) mHeader.findViewById(R.id.ll_novel_sheft);
        mll_images = (LinearLayout) mHeader.findViewById(R.id.ll_novel_images);
        mll_groom = (LinearLayout) mHeader.findViewById(R.id.ll_novel_groom);
        mtv_groom = (TextView) mHeader.findViewById(R.id.tv_novel_groom);
        mll_search = (LinearLayout) mHeader.findViewById(R.id.ll_novel_search);
        mtv_search = (TextView) mHeader.findViewById(R.id.tv_novel_no_search);
        // 默认显示推荐，隐藏搜索相关控件
        mll_groom.setVisibility(View.VISIBLE);
        mll_search.setVisibility(View.GONE);
        mtv_search.setVisibility(View.GONE);
        // 添加Header
        mrv_container.addHeaderView(mHeader);
        mrv_container.setIsRechargeTip(true);
        mrv_container.setOnBottomClickListener(this);
    }

    @Override
    public void initData() {
        setActivityName(TabNovelFragment.class.getSimpleName());

        // 避免重复初始化Header
        if (mHeader == null)
            initHeader();

        // 网格布局
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(mGridLayoutManager);
        mrv_container.setLoadingMoreEnabled(false);
        // The adapter holds mlist itself, so every callback below changes that list in place and
        // calls notifyDataSetChanged instead of creating a new adapter.
        mAdapter = new TabNovelAdapter(getActivity(), mlist);
        mrv_container.setAdapter(mAdapter);
        // Load-more ends up enabled, but onLoadMore fetches nothing and only calls showNoMoreData.
        mrv_container.setLoadingMoreEnabled(true);

        // The list stays hidden while loading. showRefreshData and bar-search code 1 make it
        // visible again.
        mrv_container.setVisibility(View.GONE);
        msv_container.showLoading();

        // 获取基础数据
        getPresenter().loadNovelData(mActivity, page);


    }

    @Override
    protected void onChange(String action) {
        super.onChange(action);
        // After this action (matched case-insensitively), the list is marked complete. If the
        // stored is_vip flag is now true, pull-up loading is also switched off.
        if (action.equalsIgnoreCase("VIP_SUCCESS_ACTION")) {
            showNoMoreData();
        }
    }

    @Override
    public void setListener() {
        // These listeners use the header views from initHeader. The retry listener is this
        // fragment and is handled by the msv_no_network_retry_view case below.
        mtv_sure.setOnClickListener(this);
        mll_sheft.setOnClickListener(this);
        mll_groom.setOnClickListener(this);
        mrv_container.setLoadingListener(this);
        msv_container.setOnRetryClickListener(this);
    }

    @Override
    public NovelPresenter newPresenter() {
        return new NovelPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_novel_sure:
                // 按关键字搜索
                String mName = met_content.getText().toString().trim();
                // Trimming comes before the emptiness check, so input such as "  " becomes "" and
                // shows the hint toast instead of starting a search.
                if (!TextUtils.isEmpty(mName)) {
                    getPresenter().searchByKeyword(mActivity, mName);
                } else {
                    MainThreadToast.showToastById(R.string.multiple_novel_hint);
                }
                break;
            case R.id.ll_novel_sheft:
                getVDelegate().startActivity(NovelShelfAct.class);
                break;
            // Unlike onRefresh, retry also puts the status view back into loading before reloading
            // page 1.
            case R.id.msv_no_network_retry_view:
                page = 1;
                msv_container.showLoading();
                getPresenter().loadNovelData(mActivity, page);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getPresenter().loadNovelData(mActivity, page);
    }

    @Override
    public void onLoadMore() {
        // Pull-up never requests another page here. It only marks loading complete, and disables
        // it for a VIP user.
        showNoMoreData();
    }

    @Override
    public void showRefreshData(List<TabNovelEntity.DataBean.NoverecommdBean.NoverecommdlistBean> list) {
        // Puts the header back to the recommended section and replaces the whole list, then shows
        // the list in the content state.
        mll_groom.setVisibility(View.VISIBLE);
        mll_search.setVisibility(View.GONE);
        mlist.clear();
        mlist.addAll(list);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        mrv_container.setVisibility(View.VISIBLE);
        msv_container.showContent();
    }

    @Override
    public void showLoadData(List<TabNovelEntity.DataBean.NoverecommdBean.NoverecommdlistBean> list) {
        // Appends without clearing, so items pile up until a refresh or a search replaces the
        // list.
        mlist.addAll(list);
        mAdapter.notifyDataSetChanged();
        mrv_container.loadMoreComplete();
    }

    @Override
    public void showNoMoreData() {
        mrv_container.setLoadComplete();

        // VIP用户此时禁止上拉
        boolean mIsVip = AppUtils.getBoolean2("is_vip", false);

        if (mIsVip)
            mrv_container.setLoadingMoreEnabled(false);

        mAdapter.notifyDataSetChanged();
        msv_container.showContent();
    }

    @Override
    public void showLoadFailure() {
        // Skips all UI work once the hosting activity is finishing.
        if (mActivity.isFinishing()) return;
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        // Switches to the no-network state only when the list is empty. If items are already
        // shown, a failed load leaves them on screen.
        if (mlist == null || mlist.size() > 0) return;
        msv_container.showNoNetwork();
    }

    @Override
    public void showNoData() {
        // Clears the list only when it has items. It always ends both loading indicators and shows
        // the empty state.
        if (mlist.size() > 0) {
            mlist.clear();
            mAdapter.notifyDataSetChanged();
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        msv_container.showEmpty();
    }

    @Override
    public void showNovelInfo(TabNovelEntity.DataBean entity) {
        // The recent-book row is rebuilt on every call, while the category tags below are built
        // only once.
        mll_images.removeAllViews();
        // 数据初始化只加载一次
        if (mIsFirst) {
            mfl_container.removeAllViews();
            if (entity.getCatelist() != null && entity.getCatelist().size() > 0) {
                for (int i = 0; i < entity.getCatelist().size(); i++) {
                    addChildView(mfl_container, entity.getCatelist().get(i));
                }
                // The flag stays true when the category list is null or empty, so a later call
                // that does carry categories still fills the tags.
                mIsFirst = false;
            }
        }

        // 显示最近操作的书籍
        if (entity.getMybooklist() != null && entity.getMybooklist().size() > 0) {
            // Adds three equal-weight slots whenever at least one recent book exists. Slots past
            // the list size get no background, text or click handler. For example, with one book
            // the first slot is filled and the other two stay blank but keep the three columns
            // equal.
            for (int i = 0; i < 3; i++) {
                TextView mView = new TextView(getContext());
                mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                mView.setGravity(Gravity.CENTER);
                mView.setMaxLines(1);
                mView.setEllipsize(TextUtils.TruncateAt.END);

                if (i < entity.getMybooklist().size()) {
                    mll_images.setVisibility(View.VISIBLE);
                    // Chooses the drawable named ic_novel_img1 to ic_novel_img3 for slots 0 to 2.
                    // If no such drawable exists, getIdentifier returns 0, and
                    // setBackgroundResource(0) leaves the view without a background.
                    int nResId = getResources().getIdentifier("ic_novel_img" + (i + 1), "drawable", getContext().getPackageName());
                    mView.setBackgroundResource(nResId);

                    // This final copy is captured by the click listener, so each slot opens its
                    // own book, passing the read id and book id as strings.
                    final TabNovelEntity.DataBean.MybooklistBean entity1 = entity.getMybooklist().get(i);
                    mView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    if (!TextUtils.isEmpty(entity1.getNmname())) {
                        mView.setText(entity1.getNmname());
                    }

                    mView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 进阅读界面
                            NovelReaderAct.startAction(mActivity, entity1.getReadid() + "", entity1.getNmid() + "");
                        }
                    });
                }
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                mParams.weight = 1;
                // Only slots after the first get a 5dp left gap.
                if (i > 0)
                    mParams.leftMargin = ScreenUtils.dpToPx(5);
                // 高度为宽度的0.51倍
                int nScreenWidth = ScreenUtils.getScreenWidth();
                int nMargin = ScreenUtils.dpToPx(40);
                // Width comes from the weight; only the height is computed here. For example, on a
                // 1080px screen where dpToPx(40) is 120, (1080 - 120) / 3 = 320, and (int)(320 *
                // 0.51) = 163px tall. Both the division and the cast truncate.
                int nContentWidth = (nScreenWidth - nMargin) / 3;
                double a = nContentWidth * (0.51);
                int nContentHeight = (int) a;
                mParams.height = nContentHeight;
                mView.setLayoutParams(mParams);
                mll_images.addView(mView);
            }
        } else {
            // The row is made visible only inside the loop, so with no recent books it stays
            // hidden.
            mll_images.setVisibility(View.GONE);
        }

        // 显示推荐图书
        mll_groom.setVisibility(View.VISIBLE);
        mll_search.setVisibility(View.GONE);
        mtv_search.setVisibility(View.GONE);
        if (entity.getNoverecommd() != null && !TextUtils.isEmpty(entity.getNoverecommd().getNrhotname())) {
            mtv_groom.setText(entity.getNoverecommd().getNrhotname());
        }
    }

    private void addChildView(FlexboxLayout flexboxLayout, final TabNovelEntity.DataBean.CatelistBean entity) {
        // A category with an empty name adds no tag.
        String ncname = entity.getNcname();
        if (!TextUtils.isEmpty(ncname)) {
            LinearLayout mLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            TextView mView = new TextView(getContext());
            // The margins go on the text inside its LinearLayout wrapper, and the wrapper takes
            // the flexbox parameters.
            FlexboxLayout.LayoutParams mViewParams = new FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            mLayoutParams.leftMargin = ScreenUtils.dpToPx(5);
            mLayoutParams.rightMargin = ScreenUtils.dpToPx(5);
            mLayoutParams.topMargin = ScreenUtils.dpToPx(5);
            mLayoutParams.bottomMargin = ScreenUtils.dpToPx(5);

            mView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_line));
            mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getContext().getResources().getInteger(R.integer.tab_home_menu_size));
            mView.setText(ncname);

            // Math.random() * 10 truncated gives 0 to 9, so 3, 5 or 8 (three chances in ten)
            // produce a white-on-red tag. The rest keep gray text on the default shape.
            int num = (int) (Math.random() * 10);//随机颜色功能
            mView.setBackgroundResource(R.drawable.shape_search_video);
            if (num == 3 || num == 5 || num == 8) {
                mView.setTextColor(Color.WHITE);
                mView.setBackgroundResource(R.drawable.shape_search_red);
            }

            mView.setPadding(ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(4));
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 根据标签ID搜索数据
                    getPresenter().searchByCategory(mActivity, entity.getNcid() + "");
                }
            });
            mLayout.addView(mView, mLayoutParams);
            flexboxLayout.addView(mLayout, mViewParams);
        }
    }

    @Override
    public void showBarSearchResult(List list, int mCode) {
        // Code 1 shows the results as the list and switches to the content state. Code 2 also
        // fills the list and shows the no-search text, but leaves the list and status-view
        // visibility as they were. Any other code changes nothing.
        if (mCode == 1) {
            mll_groom.setVisibility(View.GONE);
            mll_search.setVisibility(View.VISIBLE);
            mtv_search.setVisibility(View.GONE);
            mlist.clear();
            mlist.addAll(list);
            mrv_container.refreshComplete();
            mAdapter.notifyDataSetChanged();
            mrv_container.setVisibility(View.VISIBLE);
            msv_container.showContent();
        } else if (mCode == 2) {
            mlist.clear();
            mlist.addAll(list);
            mrv_container.refreshComplete();
            mAdapter.notifyDataSetChanged();
            mll_groom.setVisibility(View.GONE);
            mll_search.setVisibility(View.VISIBLE);
            mtv_search.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showKeySearchResult(List list) {
        // Same list swap as bar-search code 1, except that the status view state is not changed
        // here.
        mll_groom.setVisibility(View.GONE);
        mll_search.setVisibility(View.VISIBLE);
        mtv_search.setVisibility(View.GONE);
        mlist.clear();
        mlist.addAll(list);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        mrv_container.setVisibility(View.VISIBLE);
    }

    // 小说列表底部按钮点击回调
    @Override
    public void onBottomClick(View v) {
        // Only the pay button in the list footer reacts; it opens the recharge screen with the
        // fixed source tag "xsmore".
        if (v.getId() == R.id.btn_load_bottom_pay) {
            VipRechargeAct.startAction(mActivity, "xsmore");
        }
    }
}
