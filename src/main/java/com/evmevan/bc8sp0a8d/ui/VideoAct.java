/*
 * Plays one video full screen and manages the saved watch position and the membership upgrade
 * prompts around it. startAction packs the ids, title, URL, saved progress, free and trial flags
 * and poster URL into the intent. initData reads them back together with the stored VIP and SVIP
 * flags, picks which tips to show, and hands the player a one-entry source list. It then starts
 * playback and a danmaku timer that repeats every five minutes. The back button, onPause and the
 * back key share mIsRequest, so the presenter records position and duration at most once per
 * instance.
 */
package com.evmevan.bc8sp0a8d.ui;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import app.presenter.VideoRecordPresenter;

import app.view.VideoResumeView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.video.MovieVideo;
import com.evmevan.bc8sp0a8d.custom.video.SwitchVideoEntity;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class VideoAct extends BaseActivity<VideoRecordPresenter> implements View.OnClickListener, VideoResumeView, MovieVideo.onPlayCompleteListener
{
	@BindView(R.id.mv_video_player)
	MovieVideo mmv_player;
	@BindView(R.id.tv_video_timer)
	TextView mtv_timer;
	@BindView(R.id.rl_video_container)
	RelativeLayout mrl_container;
	@BindView(R.id.tv_video_vip)
	TextView mtv_vip;
	@BindView(R.id.tv_video_vip_upgrade)
	TextView mtv_upgrade;
	@BindView(R.id.rl_video_ads)
	RelativeLayout mrl_ads;
	
	/**
	 * These are filled from the intent in initData. getStringExtra overwrites the empty defaults,
	 * so the string fields can be null if the activity was started without startAction.
	 */
	private String mVid = "";
	private String mPid = "";
	private String title = "";
	private String url_sd = "";
	/**
	 * This is the saved playback position. Only values above zero are passed to setSeekOnStart, so
	 * 0 starts from the beginning.
	 */
	private int mPro = 0;
	private boolean isfree = false;
	private boolean istest = false;
	private String image_path = "";
	/**
	 * These two flags come from AppUtils storage, not from the intent. They choose the tip texts
	 * and decide whether trial tips appear.
	 */
	private boolean isvip = false;
	private boolean issvip = false;
	
	//获取是否需要进行关闭时请求进度的
	private boolean isFirstCommit = true;
	private boolean mIsRequest = false;
	
	/**
	 * showTipsDialog creates this handler lazily on the main looper to hide the tips after 3
	 * seconds. onPause and onDestroy drop its pending posts.
	 */
	private Handler mHandler = null;
	private int mTime = 10;
	
	/**
	 * The extra keys here must match the ones initData reads. Progress is stored as an int and the
	 * two flags as booleans.
	 */
	public static final void startAction(Context context, String vid, String pid, String mTitle, String video_url, int pro, boolean isFree, boolean isTest, String imgUrl)
	{
		Intent intent = new Intent(context, VideoAct.class);
		intent.putExtra("vid", vid);
		intent.putExtra("pid", pid);
		intent.putExtra("title", mTitle);
		intent.putExtra("url_sd", video_url);
		intent.putExtra("progress", pro);
		intent.putExtra("isfree", isFree);
		intent.putExtra("istest", isTest);
		intent.putExtra("image_path", imgUrl);
		context.startActivity(intent);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		mmv_player.onVideoResume();
		
		// This restarts the danmaku timer that onPause cancelled. The null check covers the field
		// being cleared in onDestroy.
		if (mTimer_d != null)
		{
			mTimer_d.start();
		}
	}
	
	@Override
	public int getLayoutId()
	{
		//全屏显示
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		return R.layout.activity_video;
	}
	
	@Override
	public void initData()
	{
		// A missing stored flag defaults to false, so that user is treated as neither VIP nor
		// SVIP.
		isvip = AppUtils.getBoolean2("is_vip", false);
		issvip = AppUtils.getBoolean2("is_svip", false);
		
		Intent intent = getIntent();
		mVid = intent.getStringExtra("vid");
		mPid = intent.getStringExtra("pid");
		title = intent.getStringExtra("title");
		url_sd = intent.getStringExtra("url_sd");
		mPro = intent.getIntExtra("progress", 0);
		isfree = intent.getBooleanExtra("isfree", false);
		istest = intent.getBooleanExtra("istest", false);
		image_path = intent.getStringExtra("image_path");
		
		mmv_player.setIsVip(isvip, issvip, isfree);
		//是否是免费的
		if (!isfree)
		{
			//如果不是svip，并且试看，则显示提示框，否则不显示提示框
			if (!(issvip || !istest))
			{
				// For a paid video the condition reduces to trial and not SVIP. For example, a VIP
				// on a trial (isvip true, issvip false, istest true) sees the SVIP upgrade texts,
				// while an SVIP or a non-trial viewer has the tips hidden.
				mtv_vip.setVisibility(View.VISIBLE);
				mtv_upgrade.setVisibility(View.VISIBLE);
				mmv_player.setTotalTime("1:29:35");
				
				if (isvip)
				{
					mtv_vip.setText(R.string.video_svip_recharge_tips);
					mtv_upgrade.setText(R.string.video_svip_recharge_upgrade);
				}
				else
				{
					mtv_vip.setText(R.string.video_vip_recharge_tips);
					mtv_upgrade.setText(R.string.video_vip_recharge_upgrade);
				}
			}
			else
			{
				mtv_vip.setVisibility(View.GONE);
				mtv_upgrade.setVisibility(View.GONE);
			}
		}
		else
		{
			//如果不是vip，并且试看
			if (!(isvip || !istest))
			{
				// For a free video the test is trial and not VIP, so only non-members on a trial
				// see the tips. No text is set here, so the views keep the text they already have.
				mtv_vip.setVisibility(View.VISIBLE);
				mtv_upgrade.setVisibility(View.VISIBLE);
				mmv_player.setTotalTime("1:29:35");
			}
			else
			{
				mtv_vip.setVisibility(View.GONE);
				mtv_upgrade.setVisibility(View.GONE);
			}
		}
		mmv_player.setIsTest(istest);
		
		// The list holds at most one source, under a fixed quality label. An empty or null url_sd
		// leaves the list empty.
		List<SwitchVideoEntity> list = new ArrayList<SwitchVideoEntity>();
		if (!TextUtils.isEmpty(url_sd))
		{
			SwitchVideoEntity entity = new SwitchVideoEntity();
			entity.setName("高清");
			entity.setUrl(url_sd);
			list.add(entity);
		}
		
		boolean percent = true;
		if (!mmv_player.setPlayUrl(list, percent, title))
		{
			// When setPlayUrl returns false, the ads, timer and tips are hidden, and neither
			// playback nor the danmaku timer is started.
			mrl_ads.setVisibility(View.GONE);
			mtv_timer.setVisibility(View.GONE);
			
			mtv_vip.setVisibility(View.GONE);
			mtv_upgrade.setVisibility(View.GONE);
		}
		else
		{
			if (image_path != null && image_path.length() > 0)
			{
				// The poster goes into a new ImageView that the player uses as its thumbnail. It
				// is sized to ScreenUtils.getScaled320() on both sides, cached on disk and skipped
				// in memory. Both listener methods return false, so Glide still shows the loaded
				// image or the error drawable itself.
				ImageView imageView = new ImageView(this);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				Glide.with(imageView.getContext()).load(image_path).thumbnail(0.3f).placeholder(R.drawable.shape_video_bg).error(R.drawable.shape_video_bg).dontAnimate().centerCrop().skipMemoryCache(true)
						.diskCacheStrategy(DiskCacheStrategy.ALL).override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320()).listener(new RequestListener<String, GlideDrawable>()
				{
					@Override
					public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource)
					{
						return false;
					}
					
					@Override
					public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource)
					{
						return false;
					}
				}).into(imageView);
				mmv_player.setThumbImageView(imageView);
			}
			
			//增加title
			mmv_player.getTitleTextView().setVisibility(View.VISIBLE);
			//设置返回键
			mmv_player.getBackButton().setVisibility(View.VISIBLE);
			//设置可以滑动调节
			mmv_player.setIsTouchWiget(true);
			//设置是否显示锁屏功能
			mmv_player.setNeedLockFull(true);
			// 设置全屏
			mmv_player.setIfCurrentIsFullscreen(true);
			mmv_player.setSeekRatio(10.0f);
			
			if (!isvip && !istest)
			{
				// A progress of 0 starts from the beginning, and any positive value becomes the
				// start seek.
				if (mPro > 0)
				{
					mmv_player.setSeekOnStart(mPro);
				}
				mmv_player.startPlay();
				
				mrl_ads.setVisibility(View.GONE);
				mtv_timer.setVisibility(View.GONE);
				// This starts the repeating danmaku restart. onPause cancels it and onResume
				// starts it again.
				mTimer_d.start();
			}
			else
			{
				if (mPro > 0)
				{
					mmv_player.setSeekOnStart(mPro);
				}
				mmv_player.startPlay();
				
				mrl_ads.setVisibility(View.GONE);
				mtv_timer.setVisibility(View.GONE);
				mTimer_d.start();
			}
		}
	}
	
	@Override
	public void setListener()
	{
		// Clicks on these views reach onClick and are dispatched by id. The player's back button
		// carries R.id.back.
		mmv_player.getBackButton().setOnClickListener(this);
		mtv_timer.setOnClickListener(this);
		mtv_upgrade.setOnClickListener(this);
		mmv_player.setOnPlayCompleteListener(this);
	}
	
	//每5分钟重新启动一次弹幕
	private CountDownTimer mTimer_d = new CountDownTimer(5 * 60 * 1000L, 1000L)
	{
		// Only the end of each countdown matters, so onTick does nothing. The timer is a field
		// initializer, so it exists before initData starts it.
		@Override
		public void onTick(long l)
		{
		
		}
		
		@Override
		public void onFinish()
		{
			// When the five minutes run out, the player restarts its danmaku and the timer starts
			// itself again. This repeats until onPause or onDestroy cancels it.
			if (mmv_player != null)
			{
				mmv_player.startDanmaku();
			}
			mTimer_d.cancel();
			mTimer_d.start();
		}
	};
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.back:
				// mIsRequest makes the watch record (position and duration) run once across the back
				// button, onPause and the back key. It is never reset.
				if (!mIsRequest)
				{
					mIsRequest = true;
					// Position and duration are sent as decimal strings, built by concatenating
					// with an empty string.
					getPresenter().recordVideo(mVid, mPid, "" + mmv_player.getCurrentPositionWhenPlaying(), "" + mmv_player.getDuration());
					
					if (mmv_player != null)
					{
						// The listeners are detached before releaseAllVideos, so player callbacks
						// stop reaching this activity during teardown.
						mmv_player.setOnPlayCompleteListener(null);
						mmv_player.setStandardVideoAllCallBack(null);
						GSYVideoPlayer.releaseAllVideos();
					}
				}
				
				//延迟500毫秒后关闭页面
				new Handler().postDelayed(new Runnable()
				{
					@SuppressLint("PrivateResource")
					@Override
					public void run()
					{
						// overridePendingTransition follows finish so the fade pair replaces the
						// default exit animation.
						finish();
						overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
					}
				}, 500);
				break;
			case R.id.tv_video_timer:
				// The timer label always opens the recharge page with one fixed source type.
				VipRechargeAct.startAction(mContext, "video_normal_ad");
				break;
			case R.id.tv_video_vip_upgrade:
				String type = "video_vip_ad";
				// The tag holds the source last passed to showTipsDialog. When it is present, it
				// becomes the recharge type and the tips are hidden. Otherwise the default type is
				// used and the tips stay visible.
				if (mtv_upgrade.getTag() != null)
				{
					type = (String) mtv_upgrade.getTag();
					mtv_vip.setVisibility(View.GONE);
					mtv_upgrade.setVisibility(View.GONE);
				}
				VipRechargeAct.startAction(mContext, type);
				break;
		}
	}
	
	@Override
	public VideoRecordPresenter newPresenter()
	{
		return new VideoRecordPresenter();
	}
	
	
	@Override
	public void onVideoResume()
	{
		if (mmv_player != null)
		{
			mmv_player.onVideoResume();
		}
	}
	
	@Override
	public void onError(boolean isSuccess)
	{
		// isFirstCommit only ever changes from true to false, on the first failed result, and a
		// success leaves it alone. The tips are hidden in either case.
		if (isFirstCommit && !isSuccess)
		{
			isFirstCommit = false;
		}
		
		if (mtv_vip != null && mtv_upgrade != null)
		{
			mtv_vip.setVisibility(View.GONE);
			mtv_upgrade.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onComplete()
	{
		//进行消费提示
		VipRechargeAct.startAction(mContext, "video_vip_prew");
		// The recharge page is opened first, then the players are released and this page finishes
		// behind it.
		if (mmv_player != null)
		{
			mmv_player.setOnPlayCompleteListener(null);
			mmv_player.setStandardVideoAllCallBack(null);
			GSYVideoPlayer.releaseAllVideos();
		}
		finish();
	}
	
	@Override
	public void showTipsDialog(String msg, String source)
	{
		// This is skipped while finishing, so no message or hide post is queued for a closing
		// page.
		if (!isFinishing())
		{
			getPresenter().showMessage(msg, source);
			
			if (mtv_upgrade != null)
			{
				mtv_upgrade.setTag(source);
			}
			
			if (mtv_vip != null)
			{
				// The tips change only while hidden, so a repeat call while they show just updates
				// the tag. SVIP and VIP users get the same texts here, and non-members get the
				// basic ones.
				if (View.GONE == mtv_vip.getVisibility())
				{
					if (issvip)
					{
						mtv_vip.setText(R.string.details_recharge_tips_svip);
						mtv_upgrade.setText(R.string.video_svip_recharge_upgrade);
					}
					else if (isvip)
					{
						mtv_vip.setText(R.string.details_recharge_tips_svip);
						mtv_upgrade.setText(R.string.video_svip_recharge_upgrade);
					}
					else
					{
						mtv_vip.setText(R.string.details_recharge_tips);
						mtv_upgrade.setText(R.string.video_vip_recharge_upgrade);
					}
					
					mtv_vip.setVisibility(View.VISIBLE);
					mtv_upgrade.setTag(source);
					mtv_upgrade.setVisibility(View.VISIBLE);
					
					if (mHandler == null)
					{
						mHandler = new Handler(Looper.getMainLooper());
					}
					
					// Each shown prompt hides itself 3000 ms later through showHideTV.
					mHandler.postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							showHideTV();
						}
					}, 3000);
					
				}
			}
		}
	}
	
	private void showHideTV()
	{
		// The views are null once the bindings have been cleared by unbind, which is why they are
		// checked here.
		if (mtv_vip != null && mtv_upgrade != null)
		{
			mtv_vip.setVisibility(View.GONE);
			mtv_upgrade.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onFinish()
	{
		// Same teardown and 500 ms delayed close as the back button, without the watch record.
		if (mmv_player != null)
		{
			mmv_player.setOnPlayCompleteListener(null);
			mmv_player.setStandardVideoAllCallBack(null);
			GSYVideoPlayer.releaseAllVideos();
		}
		//延迟500毫秒后关闭页面
		new Handler().postDelayed(new Runnable()
		{
			@SuppressLint("PrivateResource")
			@Override
			public void run()
			{
				finish();
				overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
			}
		}, 500);
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		
		// Pausing records the watch once, so a later back press skips it.
		if (!mIsRequest)
		{
			mIsRequest = true;
			getPresenter().recordVideo(mVid, mPid, "" + mmv_player.getCurrentPositionWhenPlaying(), "" + mmv_player.getDuration());
		}
		if (mmv_player != null)
		{
			mmv_player.onVideoPause();
		}
		
		// Pausing also cancels the danmaku timer and drops any pending tip hide. onResume restarts
		// the timer but not the hide.
		if (mTimer_d != null)
		{
			mTimer_d.cancel();
		}
		
		if (mHandler != null)
		{
			mHandler.removeCallbacksAndMessages(null);
		}
	}
	
	@Override
	protected void onDestroy()
	{
		// The timer and handler are cancelled and nulled before super.onDestroy, which is why
		// other methods null-check them. The player's stopTimer runs afterwards.
		if (mTimer_d != null)
		{
			mTimer_d.cancel();
			mTimer_d = null;
		}
		
		if (mHandler != null)
		{
			mHandler.removeCallbacksAndMessages(null);
			mHandler = null;
		}
		
		super.onDestroy();
		
		if (mmv_player != null)
		{
			mmv_player.stopTimer();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Volume keys always return true, which consumes the event and skips the default volume
		// handling. The player volume moves by 60 in either direction, and only while mIs_Activity
		// is true.
		boolean handled = true;
		if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode)
		{
			if (mmv_player != null && mIs_Activity)
			{
				mmv_player.setVideoVolume(-60);
			}
		}
		else if (KeyEvent.KEYCODE_VOLUME_UP == keyCode)
		{
			if (mmv_player != null && mIs_Activity)
			{
				mmv_player.setVideoVolume(60);
			}
		}
		else
		{
			if (KeyEvent.KEYCODE_BACK == keyCode && mmv_player != null)
			{
				// The back key hides the player's dialog, records the watch once, and releases all
				// players before the base class handles back.
				mmv_player.hideDialog();
				
				mmv_player.setOnPlayCompleteListener(null);
				
				if (!mIsRequest)
				{
					mIsRequest = true;
					getPresenter().recordVideo(mVid, mPid, "" + mmv_player.getCurrentPositionWhenPlaying(), "" + mmv_player.getDuration());
				}
				
				mmv_player.setStandardVideoAllCallBack(null);
				GSYVideoPlayer.releaseAllVideos();
			}
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
}
