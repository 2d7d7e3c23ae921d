/*
 * Drives a VIP home tab: a header with an image banner, a caption overlay and a row of category
 * entries sits above a pull-to-refresh list of categories supplied by VipHomePresenter. initData
 * builds the header once, attaches an adapter over mlist and asks the presenter to load. The
 * presenter answers through the VipDataView callbacks, which change mlist and switch the
 * MultipleStatusView between loading, content, empty and no-network states. When the stored
 * "is_vip" flag is false, an extra last row whose only child has cnum 7 is appended, and onChange
 * removes it after a VIP success message. setListener uses views that initHeader creates, so it
 * needs initData to have run first.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import app.presenter.VipHomePresenter;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;
import com.evmevan.bc8sp0a8d.model.entity.VIPDataListEntity;
import com.evmevan.bc8sp0a8d.model.entity.VIPDataListLoadMoreEntity;
import com.evmevan.bc8sp0a8d.ui.KindVideoAct;
import com.evmevan.bc8sp0a8d.ui.SearchAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;
import com.evmevan.bc8sp0a8d.ui.VipRechargeAct;
import com.evmevan.bc8sp0a8d.ui.adapter.TabVipAdapter;

import app.view.VipDataView;

import java.util.ArrayList;
import java.util.List;

public class TabVipFragment extends BaseFragment<VipHomePresenter> implements ViewPager.OnPageChangeListener, View.OnClickListener, VipDataView, BGABanner.Adapter<ImageView, VIPDataListEntity.DataBean.BannerlistBean>, BGABanner.Delegate<ImageView, VIPDataListEntity.DataBean.BannerlistBean>, XRecyclerView.LoadingListener, TabVipAdapter.OnClickChangeListener
{

	@BindView(R.id.ll_vip_search)
	LinearLayout mll_search;

	@BindView(R.id.iv_vip_head)
	ImageView miv_head;

	@BindView(R.id.tv_vip_open)
	TextView mtv_open;

	@BindView(R.id.iv_vip_search)
	ImageView miv_search;

	@BindView(R.id.mv_vip_container)
	MultipleStatusView msv_container;

	@BindView(R.id.rv_vip_container)
	XRecyclerView mrv_container;

	@BindView(R.id.tv_vip_groom)
	TextView mtv_groom;

	private BGABanner mBGABanner;

	private TextView	mTextView;

	private ImageView miv_vip;

	/**
	 * Rows shown by the list; it is cleared, appended to and trimmed in place but never
	 * reassigned, and each change is followed by notifyDataSetChanged.
	 */
	private		List<VIPDataListLoadMoreEntity.DataBean.CatelistBean>	mlist	= new ArrayList<>();
	/**
	 * Copy of the banner items, kept so onPageSelected can look up the caption for a page index.
	 */
	private		List<VIPDataListEntity.DataBean.BannerlistBean>			mlist_s	= new ArrayList<>();
	private		int			mWidth	= ScreenUtils.getScreenWidth();
	/**
	 * The banner height is 0.487 of the screen width: a 1080 px wide screen gives (int) 525.96 =
	 * 525 px.
	 */
	private		int			mHeight	= (int) (ScreenUtils.getScreenWidth() * 0.487);
	/**
	 * Null until initHeader runs; initData tests it so the header is inflated and added to the
	 * list only once per attach.
	 */
	private		View		mHeader	= null;
	private		TabVipAdapter	mAdapter;

	// 功能模块入口
	private	LinearLayout	ly_rh,ly_gt,ly_om,ly_jq,ly_rqsn,ly_bgol,ly_jtll,ly_tj;

	private int page = 2;

	/**
	 * Set once a refresh or no-more-data callback has finished the list; onChange uses it to
	 * decide whether the trailing cnum 7 row can be present.
	 */
	private boolean isLastPage = false;

	@Override
	public void onDetach()
	{
		// Resetting the header makes the next initData inflate and attach a fresh one.
		mHeader = null;
		super.onDetach();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onChange(String msg)
	{
		super.onChange(msg);
		if(msg.equalsIgnoreCase("SVIP_SUCCESS_ACTION"))
		{
			showVipRecharge("");
		}
		else if(msg.equalsIgnoreCase("VIP_SUCCESS_ACTION"))
		{
			if(!this.isLastPage)
				showVipRecharge("");
			else
			{
				this.showVipRecharge("");
				// 移除列表末尾的付费提示项
				if(this.mlist!=null&&this.mlist.size()>0 && this.mlist.get(this.mlist.size()-1).getChildcatelist().get(0).getCnum()==7)
				{
					this.mlist.remove(this.mlist.size()-1);
					if(this.mAdapter!=null)
					{
						this.mrv_container.setLoadingMoreEnabled(false);
						this.mrv_container.setLoadComplete();
						this.msv_container.showContent();
						this.mAdapter.notifyDataSetChanged();
					}
				}
			}

		}
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.fragment_tab_vip;
	}

	@SuppressLint("InflateParams")
	private void initHeader()
	{
		mHeader = LayoutInflater.from(getContext()).inflate(R.layout.view_tab_vip_header, null);
		mBGABanner = (BGABanner) mHeader.findViewById(R.id.ba_vip_header_banner);
		miv_vip = (ImageView) mHeader.findViewById(R.id.iv_vip_header_recharge);

		ly_rh = (LinearLayout) mHeader.findViewById(R.id.ly_rh);
		ly_gt = (LinearLayout) mHeader.findViewById(R.id.ly_gt);
		ly_om = (LinearLayout) mHeader.findViewById(R.id.ly_om);
		ly_jq = (LinearLayout) mHeader.findViewById(R.id.ly_jq);
		ly_rqsn = (LinearLayout) mHeader.findViewById(R.id.ly_rqsn);
		ly_bgol = (LinearLayout) mHeader.findViewById(R.id.ly_bgol);
		ly_jtll = (LinearLayout) mHeader.findViewById(R.id.ly_jtll);
		ly_tj = (LinearLayout) mHeader.findViewById(R.id.ly_tj);

		RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) mBGABanner.getLayoutParams();
		bannerParams.height = mHeight;
		mBGABanner.setLayoutParams(bannerParams);
		mTextView = new TextView(getContext());
		// The caption bar is full width, 30 dp tall and sits 22 dp above the banner bottom.
		RelativeLayout.LayoutParams captionParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(30.0f));
		captionParams.bottomMargin = ScreenUtils.dpToPx(22.0f);
		mTextView.setPadding(ScreenUtils.dpToPx(13.0f), 0, 0, 0);
		mTextView.setGravity(Gravity.CENTER);
		mTextView.setTextColor(Color.WHITE);
		// The text size comes from an integer resource and is read in sp.
		mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.tab_vip_slider_size));
		captionParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		mBGABanner.addView(mTextView, captionParams);
		mrv_container.addHeaderView(mHeader);
	}

	@Override
	public void initData()
	{
		setActivityName(TabVipFragment.class.getSimpleName());
		this.isLastPage = false;
		if(mHeader == null)
			initHeader();
		mBGABanner.setAdapter(this);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		mrv_container.setHasFixedSize(true);
		mrv_container.setLayoutManager(linearLayoutManager);
		mAdapter = new TabVipAdapter(getActivity(), mlist);
		mAdapter.setOnItemClickListener(this);
		mrv_container.setAdapter(mAdapter);

		mrv_container.setVisibility(View.GONE);
		msv_container.showLoading();
		showVipRecharge("");
		getPresenter().loadVipHome((Context) mActivity);

	}

	@Override
	public void setListener()
	{
		mBGABanner.setDelegate(this);
		mBGABanner.setOnPageChangeListener(this);
		mll_search.setOnClickListener(this);
		mtv_open.setOnClickListener(this);
		miv_search.setOnClickListener(this);
		mtv_groom.setOnClickListener(this);
		mrv_container.setLoadingListener(this);
		msv_container.setOnRetryClickListener(this);
		miv_vip.setOnClickListener(this);

		// 以下是功能模块
		ly_rh.setOnClickListener(this);
		ly_gt.setOnClickListener(this);
		ly_om.setOnClickListener(this);
		ly_jq.setOnClickListener(this);
		ly_rqsn.setOnClickListener(this);
		ly_bgol.setOnClickListener(this);
		ly_jtll.setOnClickListener(this);
		ly_tj.setOnClickListener(this);
	}

	@Override
	public VipHomePresenter newPresenter() {
		return new VipHomePresenter();
	}

	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.iv_vip_header_recharge:
				VipRechargeAct.startAction(mActivity, "tabvip");
				break;
			case R.id.iv_vip_search:
			case R.id.ll_vip_search:
				getVDelegate().startActivity(SearchAct.class);
				break;
			case R.id.tv_vip_open:
				VipRechargeAct.startAction(mActivity, "vipkt");
				break;
			case R.id.ly_bgol:
				KindVideoAct.startAction(mActivity,5);
				break;
			case R.id.ly_gt:
				KindVideoAct.startAction(mActivity,1);
				break;
			case R.id.ly_jq:
				KindVideoAct.startAction(mActivity,3);
				break;
			case R.id.ly_om:
				KindVideoAct.startAction(mActivity,2);
				break;
			case R.id.ly_rh:
				KindVideoAct.startAction(mActivity,0);
				break;
			case R.id.ly_rqsn:
				KindVideoAct.startAction(mActivity,4);
				break;
			case R.id.ly_jtll:
				KindVideoAct.startAction(mActivity,6);
				break;
			case R.id.ly_tj:
				KindVideoAct.startAction(mActivity,7);
				break;
			case R.id.msv_no_network_retry_view:
				this.msv_container.showLoading();
				this.page = 2;
				getPresenter().loadVipHome((Context) mActivity);
				break;
			default:
				break;
		}
	}

	@Override
	public void onRefresh()
	{
		this.page = 2;
		getPresenter().loadVipHome((Context) mActivity);
	}

	@Override
	public void onLoadMore()
	{
	}

	@Override
	public void showRefreshData(List<VIPDataListLoadMoreEntity.DataBean.CatelistBean> list)
	{
		mlist.clear();
		mlist.addAll(list);
		// 非VIP用户在列表末尾追加 cnum 为 7 的付费提示项
		if(!AppUtils.getBoolean2("is_vip",false))
		{
			VIPDataListLoadMoreEntity.DataBean.CatelistBean payItem = new VIPDataListLoadMoreEntity.DataBean.CatelistBean();
			List<VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean> children = new ArrayList<>();
			VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean child = new VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean();
			child.setCnum(7);
			children.add(child);
			payItem.setChildcatelist(children);
			mlist.add(payItem);
		}
		this.isLastPage = true;
		mrv_container.setLoadingMoreEnabled(false);
		mrv_container.refreshComplete();
		mAdapter.setIndex();
		mAdapter.notifyDataSetChanged();
		mrv_container.setVisibility(View.VISIBLE);
		msv_container.showContent();
	}

	@Override
	public void showLoadData(List<VIPDataListLoadMoreEntity.DataBean.CatelistBean> list)
	{
		mlist.addAll(list);
		mAdapter.notifyDataSetChanged();
		mrv_container.loadMoreComplete();
	}

	@Override
	public void showNoMoreData()
	{
		this.isLastPage = true;
		if(!AppUtils.getBoolean2("is_vip",false))
		{
			VIPDataListLoadMoreEntity.DataBean.CatelistBean payItem = new VIPDataListLoadMoreEntity.DataBean.CatelistBean();
			List<VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean> children = new ArrayList<>();
			VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean child = new VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean();
			child.setCnum(7);
			children.add(child);
			payItem.setChildcatelist(children);
			mlist.add(payItem);
		}
		mrv_container.setLoadingMoreEnabled(false);
		mrv_container.setLoadComplete();
		msv_container.showContent();
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void showLoadFailure()
	{
		if(!mActivity.isFinishing())
		{
			mrv_container.refreshComplete();
			mrv_container.loadMoreComplete();
			if(mlist != null && mlist.size() <= 0)
			{
				msv_container.showNoNetwork();
			}
		}

	}

	@Override
	public void showNoData()
	{
		if(mlist.size() > 0)
		{
			mlist.clear();
			mAdapter.notifyDataSetChanged();
		}
		mrv_container.refreshComplete();
		mrv_container.loadMoreComplete();
		msv_container.showEmpty();
	}

	@Override
	public void fillBannerItem(BGABanner banner, ImageView itemView, VIPDataListEntity.DataBean.BannerlistBean model, int position)
	{
		Glide.with(itemView.getContext())
				.load(model.getBimg())
				.thumbnail(0.3f)
				.placeholder(R.drawable.ic_default_horizontal)
				.error(R.drawable.ic_default_horizontal)
				.dontAnimate()
				.skipMemoryCache(true)
				.diskCacheStrategy(DiskCacheStrategy.RESULT)
				.centerCrop().override(ScreenUtils.getScaled320(),ScreenUtils.getScaled320())
				.listener(new RequestListener<String, GlideDrawable>() {
					@Override
					public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
						return false;
					}

					@Override
					public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
						return false;
					}
				}).into(itemView);

	}

	@Override
	public void showSlider(List<VIPDataListEntity.DataBean.BannerlistBean> list)
	{
		mBGABanner.setData(list, null);
		mlist_s.clear();
		mlist_s.addAll(list);
		int size = mlist_s.size();
		if(mTextView != null && size != 0)
		{
			String name = mlist_s.get(0).getBname();
			if(!TextUtils.isEmpty(name))
			{
				mTextView.setVisibility(View.VISIBLE);
				mTextView.setText(name);
			}
			else
			{
				mTextView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void showHead(String url)
	{
		if(url != null && url.length() > 0)
		{
			Glide.with(miv_head.getContext())
					.load(url)
					.thumbnail(0.3f)
					.placeholder(R.drawable.ic_vip_head)
					.error(R.drawable.ic_vip_head)
					.dontAnimate()
					.skipMemoryCache(true)
					.diskCacheStrategy(DiskCacheStrategy.RESULT)
					.centerCrop().override(ScreenUtils.getDensityPx100(),ScreenUtils.getDensityPx100())
					.listener(new RequestListener<String, GlideDrawable>() {
						@Override
						public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
							return false;
						}

						@Override
						public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
							return false;
						}
					}).into(miv_head);
		}
	}

	@Override
	public void showVipRecharge(String msg)
	{
		boolean flag = AppUtils.getBoolean2("is_vip",false);
		if(AppUtils.getBoolean2("is_svip",false))
		{
			miv_vip.setVisibility(View.GONE);
		}else if(flag)
		{
			miv_vip.setVisibility(View.INVISIBLE);
			Glide.with(this)
					.load(R.drawable.bg_vip_show)
					.into(miv_vip);
			miv_vip.setVisibility(View.VISIBLE);
		}else{
			miv_vip.setVisibility(View.INVISIBLE);
			Glide.with(this)
					.load(R.drawable.ic_vip_recharge)
					.into(miv_vip);
			miv_vip.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onBannerItemClick(BGABanner banner, ImageView itemView, VIPDataListEntity.DataBean.BannerlistBean model, int position)
	{
		if(model.getBfree() == 1)
		{
			VideoDetailsNewAct.startAction(mActivity, "" + model.getBid());
		}
		else
		{
			VideoDetailsAct.startAction(mActivity, "" + model.getBid());
		}
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{

	}

	@Override
	public void onPageSelected(int position)
	{
		int size = mlist_s.size();
		if(mTextView != null && position < size)
		{
			String name = mlist_s.get(position).getBname();
			if(!TextUtils.isEmpty(name))
			{
				mTextView.setVisibility(View.VISIBLE);
				mTextView.setText(name);
			}
			else
			{
				mTextView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClickListener(View v)
	{
		if(v.getId() == R.id.btn_load_bottom_pay)
			VipRechargeAct.startAction(mActivity,"vipmore");
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}
}
