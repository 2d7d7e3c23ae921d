package com.evmevan.bc8sp0a8d.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.log.LogUtils;
import app.presenter.VideoRecordPresenter;
import app.util.ScreenUtils;
import app.view.VideoResumeView;

import butterknife.BindView;

import com.app.core.AppUtils;
import com.app.core.R;
import com.app.core.service.DownloadService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evmevan.bc8sp0a8d.custom.video.AsyncAddTask;
import com.evmevan.bc8sp0a8d.custom.video.BiliDanmukuParser;
import com.evmevan.bc8sp0a8d.custom.video.DanamakuAdapter;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Timer;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.IDataSource;

/**
 * Web player: plays the given source in the system WebView, with the local danmaku layer over it.
 * Same extras and VIP/ad rules as X5WebVideoAct: trial plays of non-VIP users show the upgrade
 * tip, and a promoted video (jumpType 1 or 2) shows its ad for 10 s first to non-VIP users.
 */
public class WebVideoAct extends BaseActivity<VideoRecordPresenter> implements View.OnClickListener, VideoResumeView {
    @BindView(R.id.danmaku_view)
    IDanmakuView mDanmakuView;
    @BindView(R.id.toogle_danmaku)
    CheckBox mToogleDanmaku;
    @BindView(R.id.iv_video_web_back)
    ImageView miv_back;
    @BindView(R.id.tv_video_web_title)
    TextView mtv_title;
    @BindView(R.id.tv_video_web_timer)
    TextView mtv_timer;
    @BindView(R.id.rl_video_web_container)
    RelativeLayout mrl_container;
    @BindView(R.id.wb_video_web_container)
    WebView mWebView;
    @BindView(R.id.tv_video_web_vip)
    TextView mtv_vip;
    @BindView(R.id.tv_video_vip_web_upgrade)
    TextView mtv_upgrade;
    @BindView(R.id.tv_video_web_loading)
    TextView mtv_loading;
    @BindView(R.id.ll_video_web_top)
    LinearLayout mll_top;
    @BindView(R.id.rl_video_web_switch)
    LinearLayout mll_switch;
    @BindView(R.id.tv_video_web_sd)
    TextView mtv_sd;
    @BindView(R.id.tv_video_web_hd)
    TextView mtv_hd;
    @BindView(R.id.tv_video_web_super)
    TextView mtv_super;
    @BindView(R.id.tv_video_web_1080)
    TextView mtv_1080;
    @BindView(R.id.tv_video_web_container)
    TextView mtv_container;
    @BindView(R.id.rl_video_web_bottom)
    RelativeLayout mrl_bottom;
    @BindView(R.id.tv_video_web_switchSize)
    TextView mtv_swithch;
    @BindView(R.id.rl_video_web_ads)
    RelativeLayout mrl_ads;
    @BindView(R.id.ad_img)
    ImageView ad_img;

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private String mVid = "";
    private String mPid = "";
    private String title = "";
    private String url_sd = "";
    private int mPro = 0;
    private boolean isfree = false;
    private boolean istest = false;
    private String image_path = "";
    private boolean isvip = false;
    private boolean issvip = false;

    private BaseDanmakuParser mParser;
    private DanmakuContext mDanmakuContext;
    private boolean mDanmaKuShow = true;

    private boolean mIsRequest = false;
    private boolean mIsShow = true;
    private int mTime = 10;

    private int jumpType = 0;//0没推广，1网页推广，2应用下载
    private String mUrlapk = "";
    private String mName = "";
    private String mAid = "";
    private String mUrlWeb = "";
    private String mImageADUrl = "";

    private final Timer timer = new Timer();

    public static final void startAction(Context context, String vid, String pid, String title, String url_sd, int pro, boolean isfree, boolean istest, String image_path,
                                         int jumpType, String mUrlapk, String mName, String mAid, String mUrlWeb, String mImageADUrl) {
        Intent intent = new Intent(context, WebVideoAct.class);
        intent.putExtra("vid", vid);
        intent.putExtra("pid", pid);
        intent.putExtra("title", title);
        intent.putExtra("url_sd", url_sd);
        intent.putExtra("progress", pro);
        intent.putExtra("isfree", isfree);
        intent.putExtra("istest", istest);
        intent.putExtra("image_path", image_path);

        intent.putExtra("jumpType", jumpType);
        intent.putExtra("mUrlapk", mUrlapk);
        intent.putExtra("mName", mName);
        intent.putExtra("mAid", mAid);
        intent.putExtra("mUrlWeb", mUrlWeb);
        intent.putExtra("mImageADUrl", mImageADUrl);
        context.startActivity(intent);
    }

    /**
     * The promotion countdown: 10 s, then the ad is hidden and the video page loads.
     */
    private CountDownTimer mTimer = new CountDownTimer(mTime * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String excemsg = String.format(AppUtils.getStringById(R.string.video_vip_tips), millisUntilFinished / 1000);
            if (mtv_timer != null) {
                mtv_timer.setText(excemsg);
            }
        }

        @Override
        public void onFinish() {
            if (mtv_timer != null) mtv_timer.setVisibility(View.GONE);
            if (mrl_ads != null) mrl_ads.setVisibility(View.GONE);
            loadWebView();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_web;
    }

    @Override
    public void initData() {
        setActivityName("视频播放");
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

        jumpType = intent.getIntExtra("jumpType", 0);
        mUrlapk = intent.getStringExtra("mUrlapk");
        mName = intent.getStringExtra("mName");
        mAid = intent.getStringExtra("mAid");
        mUrlWeb = intent.getStringExtra("mUrlWeb");
        mImageADUrl = intent.getStringExtra("mImageADUrl");

        if (!TextUtils.isEmpty(title)) {
            mtv_title.setText(title);
        } else {
            mtv_title.setText(AppUtils.getStringById(R.string.app_name));
        }
        mll_switch.setVisibility(View.GONE);
        if (url_sd == null || url_sd.length() <= 0) {
            mtv_timer.setVisibility(View.GONE);
            mrl_ads.setVisibility(View.GONE);
            mtv_loading.setText(R.string.video_web_no_source);
            return;
        }
        // The upgrade prompt shows only for trial plays of non-VIP users.
        if (!isvip && istest) {
            mtv_vip.setVisibility(View.VISIBLE);
            mtv_upgrade.setVisibility(View.VISIBLE);
        } else {
            mtv_vip.setVisibility(View.GONE);
            mtv_upgrade.setVisibility(View.GONE);
        }
        initDanmaku();
        if (isvip || istest || jumpType == 0) {
            mrl_ads.setVisibility(View.GONE);
            mtv_timer.setVisibility(View.GONE);
            loadWebView();
        } else {//推广广告
            setVideoAds();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebView() {
        if (mWebView == null || TextUtils.isEmpty(url_sd)) {
            return;
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mtv_loading != null) mtv_loading.setVisibility(View.GONE);
            }
        });
        mtv_loading.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url_sd);
        hideContainer();
    }

    public void setVideoAds() {
        mrl_ads.setVisibility(View.VISIBLE);//显示广告页
        mtv_timer.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(mImageADUrl).placeholder(R.drawable.ic_default_vertical).error(R.drawable.ic_default_vertical)
                .diskCacheStrategy(DiskCacheStrategy.RESULT).into(ad_img);
        mTimer.start();
    }

    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
        mtv_timer.setOnClickListener(this);
        mtv_upgrade.setOnClickListener(this);
        mtv_sd.setOnClickListener(this);
        mtv_hd.setOnClickListener(this);
        mtv_super.setOnClickListener(this);
        mtv_1080.setOnClickListener(this);
        mtv_swithch.setOnClickListener(this);
        mtv_container.setOnClickListener(this);
        mrl_ads.setOnClickListener(this);
        mToogleDanmaku.setOnClickListener(this);
        mToogleDanmaku.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only VIP users may hide the danmaku; others get the recharge tip.
                if (!isvip) {
                    showTipsDialog(AppUtils.getStringById(R.string.dialog_recharge_tips2), istest ? "video_alert_vip" : "video_alert_normal");
                    return;
                }
                if (mDanmakuView != null) {
                    if (isChecked) {
                        mDanmakuView.show();
                    } else {
                        mDanmakuView.hide();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_video_web_back://返回
                finish();
                break;
            case R.id.rl_video_web_ads://进入广告网页
                if (jumpType == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mUrlWeb);
                    bundle.putString("title", mName);
                    bundle.putBoolean("is", true);
                    getVDelegate().startActivityWithBundle(AdLoadWebViewAct.class, bundle);
                } else if (jumpType == 2) {
                    if (TextUtils.isEmpty(mUrlapk) || TextUtils.isEmpty(mName) || TextUtils.isEmpty(mAid)) {
                        return;
                    }
                    Intent intent = new Intent(mContext, DownloadService.class); //启动广告service
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mUrlapk);
                    bundle.putString("name", mName);
                    bundle.putString("aid", mAid);
                    intent.putExtras(bundle);
                    intent.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
                    mContext.startService(intent);
                }
                break;
            case R.id.toogle_danmaku://显示或隐藏弹幕（本地弹幕）
                mDanmaKuShow = !mDanmaKuShow;
                break;
            case R.id.tv_video_vip_web_upgrade://升级VIP
                String lable = "video_vip_ad";
                if (mtv_upgrade.getTag() != null) {
                    lable = (String) mtv_upgrade.getTag();
                    mtv_vip.setVisibility(View.GONE);
                    mtv_upgrade.setVisibility(View.GONE);
                }
                VipRechargeAct.startAction(mContext, lable);
                break;
            case R.id.tv_video_web_hd://切换清晰度
            case R.id.tv_video_web_super:
            case R.id.tv_video_web_1080:
                if (!isvip) {
                    showTipsDialog(AppUtils.getStringById(R.string.dialog_recharge_tips1), istest ? "video_clear_vip" : "video_clear_normal");
                }
                break;
            case R.id.tv_video_web_timer:
                VipRechargeAct.startAction(mContext, "video_normal_ad");
                break;
            case R.id.tv_video_web_switchSize://切换窗口
                mll_switch.setVisibility(View.VISIBLE);
                mrl_bottom.setVisibility(View.GONE);
                break;
            case R.id.tv_video_web_container:
                mll_switch.setVisibility(View.GONE);
                if (mIsShow) {
                    mIsShow = false;
                    mll_top.setVisibility(View.GONE);
                    mrl_bottom.setVisibility(View.GONE);
                } else {
                    mIsShow = true;
                    mll_top.setVisibility(View.VISIBLE);
                    mrl_bottom.setVisibility(View.VISIBLE);
                    hideContainer();
                }
                break;
        }
    }

    @Override
    public VideoRecordPresenter newPresenter() {
        return new VideoRecordPresenter();
    }

    /**
     * Hides the top and bottom bars 3 s from now.
     */
    private void hideContainer() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIsShow = false;
                    if (mll_top != null) mll_top.setVisibility(View.GONE);
                    if (mrl_bottom != null) mrl_bottom.setVisibility(View.GONE);
                }
            }, 3 * 1000);
        }
    }

    @Override
    public void showTipsDialog(String info, String lable) {
        if (!isFinishing()) {
            getPresenter().showMessage(info, lable);
            if (mtv_upgrade != null) mtv_upgrade.setTag(lable);
            if (mtv_vip != null && View.GONE == mtv_vip.getVisibility()) {
                mtv_vip.setText(R.string.details_recharge_tips);
                mtv_vip.setVisibility(View.VISIBLE);
                mtv_upgrade.setVisibility(View.VISIBLE);
                if (mHandler == null) {
                    mHandler = new Handler(Looper.getMainLooper());
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mtv_vip != null && mtv_upgrade != null) {
                            mtv_vip.setVisibility(View.GONE);
                            mtv_upgrade.setVisibility(View.GONE);
                        }
                    }
                }, 3 * 1000);
            }
        }
    }

    @Override
    public void onVideoResume() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }
        if (mWebView != null) mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The watch is recorded once, when the player is first left.
        if (!mIsRequest && !TextUtils.isEmpty(url_sd)) {
            mIsRequest = true;
            getPresenter().recordVideo(mVid, mPid, "" + mPro, "0");
        }
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView.pause();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mWebView != null) mWebView.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        timer.cancel();
        if (mDanmakuView != null) {
            mDanmakuView.release();
        }
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves the player directly, not through the page history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //region danmaku
    private void initDanmaku() {
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5); // 滚动弹幕最大显示5行
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        mDanmakuContext = DanmakuContext.create();
        mDanmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3)
                .setDuplicateMergingEnabled(false).setCacheStuffer(new SpannedCacheStuffer(), new DanamakuAdapter(mDanmakuView))
                .setScaleTextSize(1.0f).setScrollSpeedFactor(2.0f).setDanmakuMargin(ScreenUtils.dpToPx(10))
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);
        if (mDanmakuView != null) {
            mParser = createParser(getResources().openRawResource(istest ? R.raw.comments : R.raw.comments_com));
            mDanmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {
                }

                @Override
                public void drawingFinished() {
                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                }

                @Override
                public void prepared() {
                    if (mDanmakuView != null) {
                        mDanmakuView.start();
                        if (!mDanmaKuShow) {
                            mDanmakuView.hide();
                        }
                    }
                }
            });
            mDanmakuView.enableDanmakuDrawingCache(false);
            mDanmakuView.prepare(mParser, mDanmakuContext);
            timer.schedule(new AsyncAddTask(mContext, mDanmakuContext, mDanmakuView, mParser), 0, 3000);
        }
    }

    private BaseDanmakuParser createParser(InputStream stream) {
        if (stream == null) {
            return new BaseDanmakuParser() {
                @Override
                protected Danmakus parse() {
                    return new Danmakus();
                }
            };
        }
        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);
        try {
            loader.load(stream);
        } catch (IllegalDataException e) {
            LogUtils.logException(e);
        }
        BaseDanmakuParser parser = new BiliDanmukuParser(mContext);
        IDataSource<?> dataSource = loader.getDataSource();
        parser.load(dataSource);
        return parser;
    }

    public BaseDanmakuParser getParser() {
        return mParser;
    }

    public DanmakuContext getDanmakuContext() {
        return mDanmakuContext;
    }

    public IDanmakuView getDanmakuView() {
        return mDanmakuView;
    }
    //endregion
}
