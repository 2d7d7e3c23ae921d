/*
 * Plays a video page inside an X5 web view and layers locally loaded danmaku (scrolling comments)
 * over the X5 player's own fullscreen views. initData reads the launch extras written by
 * startAction. It then either loads the page at once or shows a promotion image with a ten-second
 * countdown whose onFinish loads the page. Once the page loads, initWebView registers a decor-view
 * layout listener; that listener walks the view tree, inserts the danmaku layer and a toggle
 * checkbox into the player, and rewires the title bar. Lifecycle callbacks start and stop the
 * repeating timers, record playback through the presenter and tear everything down in onDestroy.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.presenter.VideoRecordPresenter;
import app.log.LogUtils;
import app.util.ScreenUtils;
import app.view.VideoResumeView;

import butterknife.BindView;

import com.app.core.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.video.AsyncAddTask;
import com.evmevan.bc8sp0a8d.custom.video.BiliDanmukuParser;
import com.evmevan.bc8sp0a8d.custom.video.DanamakuAdapter;
import com.evmevan.bc8sp0a8d.custom.video.MovieVideo;
import com.evmevan.bc8sp0a8d.custom.video.X5WebView;
import com.app.core.service.DownloadService;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.QbSdk;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
import master.flame.danmaku.ui.widget.DanmakuView;

public class X5WebVideoAct extends BaseActivity<VideoRecordPresenter> implements View.OnClickListener, VideoResumeView {
    @BindView(R.id.web_x5webview)
    X5WebView mX5WebView;
    @BindView(R.id.iv_video_web_back)
    ImageView miv_back;
    @BindView(R.id.tv_video_web_title)
    TextView mtv_title;
    @BindView(R.id.tv_video_vip_web_upgrade)
    TextView mtv_upgrade;
    @BindView(R.id.tv_video_web_vip)
    TextView mtv_vip;
    @BindView(R.id.tv_video_web_sd)
    TextView mtv_sd;
    @BindView(R.id.tv_video_web_hd)
    TextView mtv_hd;
    @BindView(R.id.tv_video_web_super)
    TextView mtv_super;
    @BindView(R.id.tv_video_web_1080)
    TextView mtv_1080;
    @BindView(R.id.tv_video_web_switchSize)
    TextView mtv_swithch;
    @BindView(R.id.tv_video_web_container)
    TextView mtv_container;
    @BindView(R.id.rl_video_web_bottom)
    RelativeLayout mrl_bottom;
    @BindView(R.id.ll_video_web_top)
    LinearLayout mll_top;
    @BindView(R.id.rl_video_web_container)
    RelativeLayout mrl_container;
    @BindView(R.id.rl_video_web_switch)
    LinearLayout mll_switch;
    @BindView(R.id.tv_video_web_timer)
    TextView mtv_timer;
    @BindView(R.id.rl_video_web_ads)
    RelativeLayout mrl_ads;
    @BindView(R.id.ad_img)
    ImageView ad_img;
    /**
     * Main-looper handler used only for delayed hiding of the top and bottom bars and the VIP tip;
     * onDestroy nulls it, so showTipsDialog recreates it if needed.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private String mVid = "";
    private String mPid = "";
    private String title = "";
    private String url_sd = "";
    /**
     * Progress value from the launch intent, sent unchanged as a string to recordVideo in onPause.
     */
    private int mPro = 0;
    private boolean isfree = false;
    private boolean istest = false;
    private String image_path = "";
    private boolean isvip = false;
    private boolean issvip = false;
    /**
     * When false, the next portrait change is absorbed instead of finishing the activity; initData
     * clears it when it forces landscape so that the portrait switch after the promotion countdown
     * does not close the screen.
     */
    private boolean isBackFinish = true;

    private DanmakuView mDanmakuView;
    private DanmakuContext mDanmakuContext;
    private BaseDanmakuParser mParser;
    /**
     * A value of -1 means no pending seek; mTimer_d applies any other value to the danmaku view
     * once and resets it to -1.
     */
    private long mDanmakuStartSeekPosition = -1;
    private CheckBox mCbDanmuSitch;

    private boolean mDanmaKuShow = true;

    /**
     * Ensures recordVideo is sent at most once per activity instance, on the first onPause.
     */
    private boolean mIsRequest = false;
    /**
     * Tracks whether the top and bottom bars are visible, so tapping the container toggles them.
     */
    private boolean mIsShow = true;
    /**
     * Must stay declared above mTimer, because field initializers run in textual order and mTimer
     * reads this value when it is built: 10 * 1000 gives a 10000 ms countdown.
     */
    private int mTime = 10;

    private Drawable mDrawable;

    /**
     * One-shot flags, because the layout listener fires on every layout pass: isAdd keeps the
     * danmaku checkbox from being added twice, and initLoad does the same for the danmaku layer.
     */
    private boolean isAdd = false;
    private boolean initLoad = false;

    private int jumpType = 0;//0没推广，1网页推广，2应用下载
    private String mUrlapk = "";
    private String mName = "";
    private String mAid = "";
    private String mUrlWeb = "";
    private String mImageADUrl = "";

    /**
     * Packs every argument into extras whose keys initData reads back one for one, so a key
     * renamed here must also be renamed there.
     */
    public static final void startAction(Context context, String vid, String pid, String title, String url_sd, int pro, boolean isfree, boolean istest, String image_path,
                                         int jumpType, String mUrlapk, String mName, String mAid, String mUrlWeb, String mImageADUrl) {
        Intent intent = new Intent(context, X5WebVideoAct.class);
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
     * Runs only after loadUrl. It passes video parameters to the X5 extension, or forces landscape
     * when the extension is null. It also prepares the danmaku toggle and the title drawable, then
     * starts listening for layout changes so the player views can be patched.
     */
    private void initWebView() {
        try {
            mX5WebView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);
            data.putBoolean("supportLiteWnd", false);
            data.putInt("DefaultVideoScreen", 2);
            IX5WebViewExtension ix5 = mX5WebView.getX5WebViewExtension();
            if (ix5 != null) {
                ix5.invokeMiscMethod("setVideoParams", data);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }

        mDrawable = getResources().getDrawable(R.drawable.video_back);
        // Inflated without a parent; the layout listener attaches it later to the player's
        // six-child control row.
        mCbDanmuSitch = (CheckBox) LayoutInflater.from(this).inflate(R.layout.danmu, null);
        mCbDanmuSitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Non-VIP users get only the recharge tip; the checkbox state still flips
                // visually, but the danmaku view is left unchanged.
                if (!isvip) {
                    String label = istest ? "video_alert_vip" : "video_alert_normal";
                    showTipsDialog(AppUtils.getStringById(R.string.dialog_recharge_tips2), label);
                    return;
                }
                if (isvip && mDanmakuView!=null) {
                    if (mDanmakuView.isShown()) {
                        mDanmakuView.hide();
                    } else {
                        mDanmakuView.show();
                    }
                }
            }
        });
        // Bounds must be set, or setCompoundDrawables in the seven-child branch of the layout
        // listener would draw nothing.
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
        getWindow().getDecorView().addOnLayoutChangeListener(mOnLayoutChangeListener);
    }

    /**
     * Called from page script when a preview ends; it opens the VIP recharge screen unless this
     * activity is already finishing.
     */
    public class WebJavascriptInterface {
        @JavascriptInterface
        public void prevfinished() {
            if (!isFinishing()) {
                VipRechargeAct.startAction(mContext, "video_vip_prew");
            }
        }
    }

    /**
     * Countdown for the promotion overlay: it ticks every 1000 ms for mTime seconds and loads the
     * video page when it finishes.
     */
    private CountDownTimer mTimer = new CountDownTimer(mTime * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining time, e.g. 9998 ms shows 9 seconds, so the
            // label counts down from 9 or 10 to 1.
            String excemsg = String.format(AppUtils.getStringById(R.string.video_vip_tips), millisUntilFinished / 1000);
            if (mtv_timer != null) {
                mtv_timer.setText(excemsg);
            }
        }

        @Override
        public void onFinish() {
            // Requests portrait before loading; because initData set isBackFinish to false on this
            // path, the resulting portrait change does not finish the activity.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (mtv_timer != null) mtv_timer.setVisibility(View.GONE);
            if (mrl_ads != null) mrl_ads.setVisibility(View.GONE);
            loadWebView();
        }
    };

    @Override
    protected void onDestroy() {
        // Both timers are cancelled and pending handler posts dropped first, so no callback
        // touches views after they are released below.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimer_d != null) {
            mTimer_d.cancel();
            mTimer_d = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mrl_container != null) {
            mrl_container.removeAllViews();
        }
        if (mDanmakuView != null) {
            mDanmakuView.release();
            mDanmakuView = null;
        }
        // The web view is stopped, emptied and destroyed before super.onDestroy; the layout
        // listener is removed last because it is registered on the window's decor view.
        if (mX5WebView != null) {
            mX5WebView.stopLoading();
            mX5WebView.removeAllViews();
            mX5WebView.destroy();
            mX5WebView = null;
        }
        super.onDestroy();
        // Stops the background Timer running AsyncAddTask; a java.util.Timer cannot be restarted
        // after cancel.
        if (timer != null) timer.cancel();
        getWindow().getDecorView().removeOnLayoutChangeListener(mOnLayoutChangeListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mTimer_d is first started here and is cancelled in onPause, so the five-minute danmaku
        // cycle runs only while the screen is resumed.
        if (mTimer_d != null) {
            mTimer_d.start();
        }
        // Schedules the bars to auto-hide three seconds after each resume.
        hideContainer();
        if (mX5WebView != null) mX5WebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!mIsRequest) {
            mIsRequest = true;
            // The fourth argument is always "0"; the progress stays the value received at launch
            // because nothing in this class updates mPro.
            getPresenter().recordVideo(mVid, mPid, "" + mPro, "0");
        }
        if (mTimer_d != null) mTimer_d.cancel();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mX5WebView != null) mX5WebView.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_web_x5;
    }

    @Override
    public void initData() {
        // Reads VIP flags from stored preferences and the launch extras, then picks one of three
        // paths: no URL (hide timer and ads), direct load, or promotion overlay.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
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

        // Any promotion type for a non-VIP forces landscape and arms isBackFinish so that the
        // later portrait request does not close the screen.
        if (jumpType != 0 && !isvip) {//强制横屏
            isBackFinish = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (!TextUtils.isEmpty(title)) {
            mtv_title.setText(title);
        } else {
            mtv_title.setText(AppUtils.getStringById(R.string.app_name));
        }
        // Without a URL nothing loads at all, because loadWebView also checks for an empty URL.
        if ((url_sd == null || url_sd.length() <= 0)) {
            mtv_timer.setVisibility(View.GONE);
            mrl_ads.setVisibility(View.GONE);
        } else {
            // The upgrade prompt is shown only to non-VIP users watching a trial video.
            if (!isvip && istest) {
                mtv_vip.setVisibility(View.VISIBLE);
                mtv_upgrade.setVisibility(View.VISIBLE);
            } else {
                mtv_vip.setVisibility(View.GONE);
                mtv_upgrade.setVisibility(View.GONE);
            }
            // Direct load for VIP or trial users, or for non-VIP users with jumpType 0; only a
            // non-VIP, non-trial user with a promotion sees the ad countdown.
            if (isvip || istest) {//vip不用广告
                mrl_ads.setVisibility(View.GONE);
                mtv_timer.setVisibility(View.GONE);
                loadWebView();
            } else if (!isvip && jumpType == 0) {
                mrl_ads.setVisibility(View.GONE);
                mtv_timer.setVisibility(View.GONE);
                loadWebView();
            } else {//推广广告
                setVideoAds();
            }
        }
    }

    private void loadWebView() {
        // The URL is loaded before initWebView, so the X5 extension and layout listener are set up
        // while the page is loading.
        if (!TextUtils.isEmpty(url_sd)) {
            mX5WebView.loadUrl(url_sd);
            initWebView();
        }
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
    }

    /**
     * Single click handler for every view registered in setListener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_video_web_back://返回
                finish();
                break;
            case R.id.rl_video_web_ads://进入广告网页
                // Type 1 opens the promotion URL in AdLoadWebViewAct; type 2 starts
                // DownloadService for the APK, and only when URL, name and id are all non-empty.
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
                    // DownloadService receives this fixed action string along with the url, name
                    // and aid extras.
                    intent.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
                    mContext.startService(intent);
                }
                break;
            // Only flips the flag; no view is registered for this id in setListener and nothing
            // else reads mDanmaKuShow.
            case R.id.toogle_danmaku://显示或隐藏弹幕（本地弹幕）
                mDanmaKuShow = !mDanmaKuShow;
                break;
            case R.id.tv_video_vip_web_upgrade://升级VIP
                String lable = "video_vip_ad";//网页广告
                // The tag holds the label of the last tip from showTipsDialog, so the recharge
                // screen receives the feature that triggered it; without a tag the default label
                // is used.
                if (mtv_upgrade.getTag() != null) {
                    lable = (String) mtv_upgrade.getTag();
                    mtv_vip.setVisibility(View.GONE);
                    mtv_upgrade.setVisibility(View.GONE);
                }
                VipRechargeAct.startAction(mContext, lable);
                break;
            case R.id.tv_video_web_hd://切换清晰度
            case R.id.tv_video_web_super:
                // Higher quality tiers are gated for non-VIP users; VIP clicks fall through with
                // no further action here.
                if (!isvip) {
                    String label = istest ? "video_clear_vip" : "video_clear_normal";
                    showTipsDialog(AppUtils.getStringById(R.string.dialog_recharge_tips1), label);
                    return;
                }
                break;
            case R.id.tv_video_web_1080://切换清晰度
                if (!isvip) {
                    String label = istest ? "video_clear_vip" : "video_clear_normal";
                    showTipsDialog(AppUtils.getStringById(R.string.dialog_recharge_tips1), label);
                    return;
                }
                break;
            case R.id.tv_video_web_timer:
                VipRechargeAct.startAction(mContext, "video_normal_ad");
                break;
            case R.id.tv_video_web_switchSize://切换窗口
                // Shows the size switch row in place of the bottom bar.
                mll_switch.setVisibility(View.VISIBLE);
                mrl_bottom.setVisibility(View.GONE);
                break;
            case R.id.tv_video_web_container://切换窗口
                mll_switch.setVisibility(View.GONE);
                // Toggles both bars; on showing them it re-arms the three-second auto-hide.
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
     * Clearing every pending callback first keeps a single hide pending, so repeated taps restart
     * the three seconds. It also drops a pending VIP-tip hide posted by showTipsDialog.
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
    public void onVideoResume() {

    }

    /**
     * Shows the promotion image scaled to a square from ScreenUtils and starts the ten-second
     * countdown; mTimer.onFinish hides this overlay and loads the page.
     */
    public void setVideoAds() {
        mrl_ads.setVisibility(View.VISIBLE);//显示广告页
        mtv_timer.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(mImageADUrl)
                .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320()).thumbnail(0.3f)
                .placeholder(R.drawable.ic_default_vertical).error(R.drawable.ic_default_vertical).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().into(ad_img);
        mTimer.start();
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

    /**
     * Repeating five-minute cycle: each finish starts the danmaku view, applies any pending seek,
     * then restarts itself, so it runs until onPause or onDestroy cancels it.
     */
    private CountDownTimer mTimer_d = new CountDownTimer(5 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The danmaku view exists only after the layout listener has inserted the layer, so
            // early cycles do nothing.
            if (getDanmakuView() != null) {
                getDanmakuView().start();
                if (getDanmakuStartSeekPosition() != -1) {
                    resolveDanmakuSeek(X5WebVideoAct.this, getDanmakuStartSeekPosition());
                    setDanmakuStartSeekPosition(-1);
                }
            }
            mTimer_d.cancel();
            mTimer_d.start();
        }
    };

    /**
     * 初始化弹幕准备
     */
    private FrameLayout danmuView() {
        FrameLayout danView = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.layout_danmu_view, null);
        mDanmakuView = (DanmakuView) danView.findViewById(R.id.layout_danmaku_view);
        mDanmakuContext = DanmakuContext.create();
        //设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5); // 滚动弹幕最大显示5行
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        SpannedCacheStuffer spannedCacheStuffer = new SpannedCacheStuffer();

        DanamakuAdapter mDanmakuAdapter = new DanamakuAdapter(mDanmakuView);//弹幕适配器
        // Outlined text with stroke width 3, no merging of duplicates, double scroll speed, at
        // most five right-to-left scrolling lines, and overlap prevention for that type.
        mDanmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3)
                .setDuplicateMergingEnabled(false)//设置是否启用合并重复弹幕
                .setCacheStuffer(spannedCacheStuffer, mDanmakuAdapter)  // 缓存配置
                .setScaleTextSize(1.0f)
                .setScrollSpeedFactor(2.0f)
                .setMaximumVisibleSizeInScreen(0)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);

        if (mDanmakuView != null) {
            // The parser reads the raw comments resource; createParser turns it into danmaku
            // through the loader.
            mParser = createParser(this.getResources().openRawResource(R.raw.comments));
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
                    }
                    //vip不显示
                    if (isvip) {
                        mDanmakuView.hide();
                    }
                }
            });
            mDanmakuView.prepare(mParser, mDanmakuContext);
            // Drawing cache is turned off after prepare is requested.
            mDanmakuView.enableDanmakuDrawingCache(false);
        }
        return danView;
    }

    private void onPrepareDanmaku(WebVideoAct ceVid) {
        // Prepares only a view that is not yet prepared, reusing that activity's parser and
        // context.
        if (ceVid.getDanmakuView() != null && !ceVid.getDanmakuView().isPrepared()) {
            ceVid.getDanmakuView().prepare(ceVid.getParser(), ceVid.getDanmakuContext());
        }
    }

    private void resolveDanmakuSeek(X5WebVideoAct ceVid, long time) {
        // Seeking an unprepared view is skipped; the position is still reset by the caller.
        if (ceVid.getDanmakuView() != null && ceVid.getDanmakuView().isPrepared()) {
            ceVid.getDanmakuView().seekTo(time);
        }
    }

    private BaseDanmakuParser createParser(InputStream stream) {
        // A null stream yields a parser producing an empty Danmakus set, so the view can still
        // prepare.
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
            // On IllegalDataException the error is logged and parsing continues with whatever data
            // source the loader holds.
            loader.load(stream);
        } catch (IllegalDataException e) {
            LogUtils.logException(e);
        }
        BaseDanmakuParser parser = new BiliDanmukuParser(mContext);
        IDataSource<?> dataSource = loader.getDataSource();
        parser.load(dataSource);
        return parser;
    }

    private void releaseDanmaku(MovieVideo danmakuVideoPlayer) {
        // Releases the given player's danmaku view when both the player and its view exist.
        if (danmakuVideoPlayer != null && danmakuVideoPlayer.getDanmakuView() != null) {
            Debuger.printfError("release Danmaku!");
            danmakuVideoPlayer.getDanmakuView().release();
        }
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

    public long getDanmakuStartSeekPosition() {
        return mDanmakuStartSeekPosition;
    }

    public void setDanmakuStartSeekPosition(long danmakuStartSeekPosition) {
        this.mDanmakuStartSeekPosition = danmakuStartSeekPosition;
    }

    // 调整X5全屏播放器的控件，并插入弹幕层
    private View.OnLayoutChangeListener mOnLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            for (View v1 : getAllChildViews(getWindow().getDecorView())) {
                if (v1.getClass().getName().equals("com.tencent.mtt.video.internal.player.ui.bp")) {
                    ViewGroup playerRL = (ViewGroup) v1;
                    int editChildCount = playerRL.getChildCount();
                    // With exactly two children, the second one hosts the danmaku layer, added
                    // once under initLoad, and the repeating comment feed starts with it.
                    if (editChildCount == 2) {
                        ViewGroup rl2 = (ViewGroup) playerRL.getChildAt(1);
                        if (!initLoad) {
                            initLoad = true;
                            FrameLayout webView = danmuView(); //创建弹幕view
                            rl2.addView(webView);
                            startPlayDanmu(); //开始播放本地弹幕
                        }
                    }
                    // The player view itself is never treated as a control row.
                    continue;
                }
                if (v1 instanceof LinearLayout) {
                    try {
                        LinearLayout ll = (LinearLayout) v1;
                        int childCount = ll.getChildCount();
                        // Five children: hide the last one.
                        if (childCount == 5) {
                            if (ll.getChildAt(childCount - 1).getVisibility() == View.VISIBLE) {
                                ll.getChildAt(childCount - 1).setVisibility(View.GONE);
                            }
                        } else if (childCount == 6) {
                            // Six children: append the danmaku checkbox once and hide the fourth
                            // child. After the append the row has seven children, so later passes
                            // take the seven-child branch.
                            if (!isAdd) {
                                isAdd = true;
                                ll.addView(mCbDanmuSitch);
                            }
                            ll.getChildAt(3).setVisibility(View.GONE);
                        } else if (childCount == 7) {
                            // Seven children: copy this screen's title into the second child. If
                            // both the back image and the sixth child are visible, the back arrow
                            // moves onto the title and both are hidden.
                            View backImg = ll.getChildAt(0);
                            View rightView = ll.getChildAt(5);
                            // If the second child is not a TextView, the cast throws, is logged
                            // below, and the row is left partly patched.
                            TextView titleName = (TextView) ll.getChildAt(1);
                            titleName.setText(mtv_title.getText());
                            if (backImg.getVisibility() == View.VISIBLE && rightView.getVisibility() == View.VISIBLE) {
                                titleName.setCompoundDrawables(mDrawable, null, null, null);
                                titleName.setCompoundDrawablePadding(20);
                                titleName.setPadding(20, 0, 0, 0);
                                titleName.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tapping the title clears the X5 web view caches before
                                        // finishing.
                                        QbSdk.clearAllWebViewCache(X5WebVideoAct.this, true);
                                        finish();
                                    }
                                });
                                ll.getChildAt(0).setVisibility(View.GONE);
                                ll.getChildAt(5).setVisibility(View.GONE);
                            }
                            ll.getChildAt(3).setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        LogUtils.logException(e);
                    }
                }
            }
        }
    };

    /**
     * Pre-order, depth-first list of every descendant, excluding the root. For example, a root
     * with children A (containing B and C) and D gives [A, B, C, D].
     */
    private List<View> getAllChildViews(View view) {
        List<View> allchildren = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewchild = vp.getChildAt(i);
                allchildren.add(viewchild);
                allchildren.addAll(getAllChildViews(viewchild));
            }
        }
        return allchildren;
    }

    //判断屏幕旋转事件发生时执行操作的函数如下
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            super.onConfigurationChanged(newConfig);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (isBackFinish) {
                    finish();
                } else {
                    isBackFinish = true;
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always finishes the activity directly instead of going through the default back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //本地开启弹幕

    private final Timer timer = new Timer();

    /**
     * Starts AsyncAddTask immediately and repeats it every 3000 ms with the shared context, view
     * and parser; it is called only once, right after the danmaku layer is inserted.
     */
    private void startPlayDanmu() {
        timer.schedule(new AsyncAddTask(mContext, mDanmakuContext, mDanmakuView, mParser), 0, 3000);
    }
}
