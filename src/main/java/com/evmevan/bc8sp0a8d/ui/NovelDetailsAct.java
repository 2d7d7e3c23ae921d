/*
 * Shows one book's detail page: a header with cover, title, author, status, category, click count
 * and description, placed above a three-column grid of recommended books. initData reads the book
 * id from the launching intent, builds the header and grid, shows the loading state and asks the
 * presenter to load details. The presenter then calls back showNovelInfo to fill the header, and
 * showRefreshData, showNoData or showLoadFailure to drive the grid and the status container. The
 * bean from showNovelInfo is kept in collectDats and handed to the collect and start-reading
 * actions, so it is still null if those are clicked before details arrive.
 */
package com.evmevan.bc8sp0a8d.ui;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import app.presenter.NovelDetailsPresenter;

import app.view.NovelDetailsView;

import app.channel.JsonParser;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.NovelDetailsEntity;
import com.evmevan.bc8sp0a8d.model.entity.NovelShelfEntity;
import com.evmevan.bc8sp0a8d.ui.adapter.NovelDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class NovelDetailsAct extends BaseActivity<NovelDetailsPresenter> implements View
        .OnClickListener, NovelDetailsView, XRecyclerView.LoadingListener, NovelDetailsAdapter
        .OnNovelClickListener {


    @BindView(R.id.iv_actionbar_back)
    ImageView    miv_back;
    @BindView(R.id.tv_actionbar_title)
    TextView     mtv_title;
    @BindView(R.id.mv_novel_details_container)
    MultipleStatusView         msv_container;
    @BindView(R.id.rv_novel_details_container)
    XRecyclerView              mrv_container;

    private NovelDetailsAdapter                                  mAdapter;
    /**
     * Rows for the recommendation grid, given to the adapter's constructor in initData. It is
     * never reassigned, only cleared or appended to in place, followed by notifyDataSetChanged.
     */
    private List<NovelDetailsEntity.DataBean.NoverecommdBean.NoverecommdlistBean> mlist = new ArrayList<>();

    /**
     * Null means the header has not been built yet; initData tests this so addHeaderView runs once
     * per build, and onDestroy resets it.
     */
    private View           mHeader = null;
    /**
     * Replaced in initData by the "id" extra that startAction writes; used for every presenter
     * call and for the bookshelf match in onClick.
     */
    private String         mBid = "";
    private String         mReadId = null;
    /**
     * String form of the bean's bfree value; only "1" shows the VIP badge.
     */
    private String         mIsfree = "0";
    private String         mReadName = "";

    /**
     * Last bean passed to showNovelInfo; null until the first successful details load.
     */
    private NovelDetailsEntity.DataBean collectDats;

    private NewRoundImageView miv_novel_image;
    private ImageView         miv_novel_vip;
    private TextView          mtv_novel_title, mtv_novel_author, mtv_novel_status, mtv_novel_type,
                      mtv_novel_click, mtv_novel_info, mtv_novel_collect, mtv_novel_reader, mtv_novel_msg, mtv_novel_time;
    /**
     * Header row whose click opens NovelListAct for the same book id.
     */
    private LinearLayout mll_novel_sheft;

    @Override
    protected void onDestroy() {
        // Dropping the reference makes initData's null check rebuild the header if it runs again.
        mHeader = null;
        super.onDestroy();
    }

    /**
     * The key "id" must match the one initData reads.
     */
    public static final void startAction(Context context, String bid) {
        Intent intent = new Intent(context, NovelDetailsAct.class);
        intent.putExtra("id", bid);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_novel_details;
    }

    /**
     * Inflated with a null parent because XRecyclerView attaches it as a header view. setListener
     * dereferences mtv_novel_collect, mtv_novel_reader and mll_novel_sheft, so it relies on these
     * fields being assigned here first.
     */
    @SuppressLint("InflateParams")
    private void initHeader() {
        mHeader = LayoutInflater.from(this).inflate(R.layout.view_novel_details_header, null);
        miv_novel_image = (NewRoundImageView) mHeader.findViewById(R.id.rv_novel_details_image);
        miv_novel_vip = (ImageView) mHeader.findViewById(R.id.iv_novel_details_vip);
        mtv_novel_title = (TextView) mHeader.findViewById(R.id.tv_novel_details_title);
        mtv_novel_author = (TextView) mHeader.findViewById(R.id.tv_novel_details_author);
        mtv_novel_status = (TextView) mHeader.findViewById(com.app.core.R.id.tv_novel_details_status);
        mtv_novel_type = (TextView) mHeader.findViewById(R.id.tv_novel_details_type);
        mtv_novel_click = (TextView) mHeader.findViewById(R.id.tv_novel_details_click);
        mtv_novel_info = (TextView) mHeader.findViewById(R.id.tv_novel_details_info);
        mtv_novel_collect = (TextView) mHeader.findViewById(R.id.tv_novel_details_collect);
        mtv_novel_reader = (TextView) mHeader.findViewById(R.id.tv_novel_details_reader);
        mll_novel_sheft = (LinearLayout) mHeader.findViewById(R.id.ll_novel_details_sheft);
        mtv_novel_msg = (TextView) mHeader.findViewById(R.id.tv_novel_details_msg);
        mtv_novel_time = (TextView) mHeader.findViewById(R.id.tv_novel_details_time);
        mrv_container.addHeaderView(mHeader);
    }

    @Override
    public void initData() {
        setActivityName(NovelDetailsAct.class.getSimpleName());
        mtv_title.setText(R.string.novel_details_title);
        // The header is built before the adapter is set, so it is already registered when the grid
        // first lays out.
        if (mHeader == null) initHeader();
        mBid = getIntent().getStringExtra("id");
        // Three cells per row for the recommended books.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(manager);
        mAdapter = new NovelDetailsAdapter(this, mlist);
        mrv_container.setAdapter(mAdapter);
        // Pull-refresh and load-more are both disabled, so the grid holds only the single list
        // from the details response.
        mrv_container.setPullRefreshEnabled(false);
        mrv_container.setLoadingMoreEnabled(false);
        // The grid stays hidden behind the loading state until showRefreshData makes it visible.
        mrv_container.setVisibility(View.GONE);
        msv_container.showLoading();
        getPresenter().loadNovelDetails(mContext, mBid);
    }

    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
        mtv_novel_collect.setOnClickListener(this);
        mtv_novel_reader.setOnClickListener(this);
        mll_novel_sheft.setOnClickListener(this);
        mrv_container.setLoadingListener(this);
        msv_container.setOnRetryClickListener(this);
        mAdapter.setOnNovelClickListener(this);
    }

    @Override
    public NovelDetailsPresenter newPresenter() {
        return new NovelDetailsPresenter();
    }

    @Override
    public void onClick(View v) {
        // The two retry ids belong to MultipleStatusView's error and no-network views, which are
        // wired through setOnRetryClickListener.
        switch (v.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            case R.id.tv_novel_details_collect:
                // 加入收藏
                getPresenter().collectNovel(mContext, mBid, collectDats);
                break;
            case R.id.tv_novel_details_reader:
                // 开始阅读：书架中已有该书时从已读章节继续
                String food = AppUtils.getString2("NOVEL_BOOKSHELF_LIST", null);
                if (food != null && food.length() > 0) {
                    JsonParser jsonParservips = new JsonParser();
                    List<NovelShelfEntity.DataBean> vlist = jsonParservips.parseList(food, NovelShelfEntity.DataBean.class);
                    int size = vlist.size();
                    for (int i = 0; i < size; i++) {
                        // Compares the book id with each shelf entry's mnid as text, ignoring
                        // case. For example, with mBid "1024" and an entry whose mnid is 1024 and
                        // readid is 37, the reader opens with "37", and the return skips
                        // startReading.
                        if (mBid.equalsIgnoreCase("" + vlist.get(i).getMnid())) {
                            NovelReaderAct.startAction(mContext, "" + vlist.get(i).getReadid(), mBid);
                            return;
                        }
                    }
                }
                // Reached when there is no cached shelf or no entry matches this book.
                getPresenter().startReading(mContext, mBid, collectDats);
                break;
            case R.id.ll_novel_details_sheft:
                NovelListAct.startAction(mContext, mBid);
                break;
            case R.id.msv_error_retry_view:
            case R.id.msv_no_network_retry_view:
                msv_container.showLoading();
                getPresenter().loadNovelDetails(mContext, mBid);
                break;
            default:
                break;
        }
    }

    /**
     * Reloads the whole details response; the listener is registered, but pull-refresh is disabled
     * in initData.
     */
    @Override
    public void onRefresh() {
        getPresenter().loadNovelDetails(mContext, mBid);
    }

    /**
     * Empty because load-more is disabled for this grid.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    public void showRefreshData(List<NovelDetailsEntity.DataBean.NoverecommdBean.NoverecommdlistBean> dlist) {
        // Replaces the grid contents. The first successful load also reveals the grid and swaps
        // the status container to content.
        mlist.clear();
        mlist.addAll(dlist);
        mrv_container.refreshComplete();
        mAdapter.notifyDataSetChanged();
        mrv_container.setVisibility(View.VISIBLE);
        msv_container.showContent();
    }

    @Override
    public void showLoadData(List<NovelDetailsEntity.DataBean.NoverecommdBean.NoverecommdlistBean> dlist) {
        // Appends to existing rows instead of replacing them.
        mlist.addAll(dlist);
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
        // The error screen appears only when nothing has been shown yet; otherwise the existing
        // rows stay visible.
        if (mlist.size() <= 0)
            msv_container.showError();
    }

    @Override
    public void showNoData() {
        // Stale rows are cleared before the empty state so the adapter does not keep old items.
        if (mlist.size() > 0) {
            mlist.clear();
            mAdapter.notifyDataSetChanged();
        }
        mrv_container.refreshComplete();
        mrv_container.loadMoreComplete();
        msv_container.showEmpty();
    }

    @Override
    public void showNovelInfo(NovelDetailsEntity.DataBean bean) {
        collectDats = bean;
        // Concatenating with "" turns bfree into a string, so any value other than "1" hides the
        // badge.
        mIsfree = bean.getBfree() + "";
        mReadName = bean.getBname();
        if ("1".equals(mIsfree))
            miv_novel_vip.setVisibility(View.VISIBLE);
        else
            miv_novel_vip.setVisibility(View.GONE);
        // Loads a 30% thumbnail first and forces a square size of getScaled180 on both sides; the
        // same drawable serves as placeholder and error image.
        Glide.with(miv_novel_image.getContext()).load(bean.getBimg()).thumbnail(0.3f)
                .placeholder(com.app.core.R.drawable.ic_default_vertical)
                .error(com.app.core.R.drawable.ic_default_vertical).dontAnimate()
                .centerCrop().override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false in both callbacks lets Glide do its default handling and
                        // set the error or loaded image on the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(miv_novel_image);
        mtv_novel_title.setText(bean.getBname());
        // The colour span covers the whole author name, from 0 to its length; TextUtils.concat
        // keeps the span when the label prefix is added.
        SpannableString spannableString = new SpannableString(bean.getBauth());
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color
                .red_normal_transparent)), 0, bean.getBauth().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mtv_novel_author.setText(TextUtils.concat(AppUtils.getStringById(R.string.novel_details_author), spannableString));
        mtv_novel_status.setText(TextUtils.concat(AppUtils.getStringById(R.string.novel_details_status), bean.getBfinish()));
        mtv_novel_type.setText(TextUtils.concat(AppUtils.getStringById(R.string.novel_details_type), bean.getBcate()));
        mtv_novel_click.setText(TextUtils.concat(AppUtils.getStringById(R.string.novel_details_click), bean.getBclick() + ""));
        mtv_novel_info.setText(bean.getBdesc());
        // The message and time fields are always blanked; no data from the bean goes into them.
        mtv_novel_msg.setText("");
        mtv_novel_time.setText("");
    }

    /**
     * Adapter callback for a tapped recommendation; it closes this page whatever name is passed.
     */
    @Override
    public void onClick(String name) {
        finish();
    }
}
