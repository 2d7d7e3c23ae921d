/*
 * Plays one video full screen with a scrolling comment overlay (danmaku) drawn over it, and offers
 * upgrade prompts depending on the viewer's membership. startAction packs the video details into
 * Intent extras. initData reads them back, along with the stored vip and svip flags, and decides
 * whether the overlay starts visible. It then builds the overlay context and parser and starts the
 * player. The overlay is started and synced when it finishes preparing, and again whenever the
 * five-minute mTimer_d expires, while a java.util.Timer adds comments every three seconds. Taps on
 * the player's batteryTimeLayout flip mDanmaKuShow, and resolveDanmakuShow applies that on the
 * main thread. The lifecycle callbacks record the playback position, pause and resume the overlay,
 * and cancel or release the timers and views.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ScreenUtils;

import app.presenter.VideoRecordPresenter;

import app.view.VideoResumeView;

import butterknife.BindView;

import app.log.LogUtils;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.app.core.R;
import com.app.core.AppUtils;
import com.evmevan.bc8sp0a8d.custom.MyJzvdStd;
import com.evmevan.bc8sp0a8d.custom.video.AsyncAddTask;
import com.evmevan.bc8sp0a8d.custom.video.BiliDanmukuParser;
import com.evmevan.bc8sp0a8d.custom.video.DanamakuAdapter;
import com.evmevan.bc8sp0a8d.custom.video.MovieVideo;
import com.evmevan.bc8sp0a8d.ui.dialog.WifiDialog;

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
 * 播放视频页面
 */
public class TestVideoAct extends BaseActivity<VideoRecordPresenter> implements View.OnClickListener, VideoResumeView {
    /**
     * Filled by TestVideoAct_ViewBinding; the player's own fullscreenButton, batteryLevel,
     * videoCurrentTime and batteryTimeLayout views are hidden or reused as the overlay toggle.
     */
    @BindView(R.id.videoplayer)
    MyJzvdStd mmv_player;
    @BindView(R.id.danmaku_view)
    IDanmakuView mDanmakuView;
    @BindView(R.id.tv_video_timer)
    TextView mtv_timer;
    @BindView(R.id.tv_video_vip)
    TextView mtv_vip;
    @BindView(R.id.tv_video_vip_upgrade)
    TextView mtv_upgrade;
    @BindView(R.id.rl_video_ads)
    RelativeLayout mrl_ads;
    /**
     * Copied from the Intent in initData; mVid and mPid are sent with the playback position on
     * every onPause.
     */
    private String mVid = "", mPid = "", title = "", url_sd = "";
    private int mPro = 0;
    private boolean isfree = false;
    private boolean istest = false;
    private String image_path = "";
    /**
     * Loaded from the AppUtils keys "is_vip" and "is_svip"; together with isfree they decide who
     * may hide the overlay and which prompts appear.
     */
    private boolean isvip = false;
    private boolean issvip = false;//是否是svip用户
    private WifiDialog mDialog;
    //test danmaku
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseDanmakuParser mParser;
    private DanmakuContext mDanmakuContext;
    /**
     * -1 means no seek is pending; prepared() and mTimer_d.onFinish seek to any other value and
     * then reset it to -1.
     */
    private long mDanmakuStartSeekPosition = -1L;
    /**
     * The wanted overlay visibility. It is set false in initData for entitled users, flipped by
     * toggle taps, and may be forced back to true by resolveDanmakuShow.
     */
    private boolean mDanmaKuShow = true;
    /**
     * Counts down 5 * 60 * 1000 = 300000 ms, ticking each 1000 ms with onTick doing nothing; every
     * expiry restarts the overlay, applies any pending seek and visibility, then re-arms itself.
     */
    private CountDownTimer mTimer_d = new CountDownTimer(5 * 60 * 1000, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (getDanmakuView() != null) {
                getDanmakuView().start();
                if (getDanmakuStartSeekPosition() != -1) {
                    resolveDanmakuSeek(TestVideoAct.this, getDanmakuStartSeekPosition());
                    setDanmakuStartSeekPosition(-1);
                }
                resolveDanmakuShow();
            }
            // Cancelling then starting restarts the full five minutes, so the cycle repeats until
            // onPause or onDestroy cancels it.
            mTimer_d.cancel();
            mTimer_d.start();//重新计时
        }
    };

    /**
     * Each argument goes under the key that initData reads back, so the key strings here and there
     * must stay identical; progerss is stored as "progress".
     */
    public static final void startAction(Context context, String vid, String pid, String title, String url_sd, int progerss, boolean isfree, boolean istest, String image_path) {
        Intent intent = new Intent(context, TestVideoAct.class);
        intent.putExtra("vid", vid);
        intent.putExtra("pid", pid);
        intent.putExtra("title", title);
        intent.putExtra("url_sd", url_sd);
        intent.putExtra("progress", progerss);
        intent.putExtra("isfree", isfree);
        intent.putExtra("istest", istest);
        intent.putExtra("image_path", image_path);
        context.startActivity(intent);
    }


    /**
     * Besides returning the layout, this sets the window's fullscreen flag, which hides the status
     * bar.
     */
    @Override
    public int getLayoutId() {
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_test_video;
    }

    @Override
    public void initData() {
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
        // These are static Jzvd fields, so they affect every Jzvd player in the process: the Wi-Fi
        // tip is treated as already shown and progress saving is turned off.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        Jzvd.SAVE_PROGRESS = false;
        mmv_player.fullscreenButton.setVisibility(View.GONE);
        mmv_player.batteryLevel.setVisibility(View.INVISIBLE);
        mmv_player.videoCurrentTime.setVisibility(View.INVISIBLE);
        mmv_player.batteryTimeLayout.setBackgroundResource(R.drawable.card_video_danmaku_land_close_nomal);

        // 收费视频的svip、免费视频的vip默认关闭弹幕
        if (!isfree) {
            if (issvip) {
                mDanmaKuShow = false;
            }
        } else {
            if (isvip) {
                mDanmaKuShow = false;
            }
        }
        // Runs after mDanmaKuShow is settled, because the prepared callback reads it through
        // resolveDanmakuShow.
        initDanmaku();
        // The prompts show only in test mode for a viewer not entitled to this video. On paid
        // videos a vip viewer gets the svip upgrade text and others get the vip text; free videos
        // keep the layout's text.
        if (!isfree) {
            if (!issvip) {
                if (istest) {
                    mtv_vip.setVisibility(View.VISIBLE);
                    mtv_upgrade.setVisibility(View.VISIBLE);
                    if (isvip) {
                        mtv_vip.setText(R.string.video_svip_recharge_tips);
                        mtv_upgrade.setText(R.string.video_svip_recharge_upgrade);
                    } else {
                        mtv_vip.setText(R.string.video_vip_recharge_tips);
                        mtv_upgrade.setText(R.string.video_vip_recharge_upgrade);
                    }
                } else {
                    mtv_vip.setVisibility(View.GONE);
                    mtv_upgrade.setVisibility(View.GONE);

                }
            } else {
                mtv_vip.setVisibility(View.GONE);
                mtv_upgrade.setVisibility(View.GONE);
            }
        } else {
            if (!isvip) {
                if (istest) {
                    mtv_vip.setVisibility(View.VISIBLE);
                    mtv_upgrade.setVisibility(View.VISIBLE);
                } else {
                    mtv_vip.setVisibility(View.GONE);
                    mtv_upgrade.setVisibility(View.GONE);
                }
            } else {
                mtv_vip.setVisibility(View.GONE);
                mtv_upgrade.setVisibility(View.GONE);
            }
        }
        // Both branches hide the ad and timer views, start playback and start the five-minute
        // timer.
        if (!isvip && !istest) {
            mrl_ads.setVisibility(View.GONE);
            mtv_timer.setVisibility(View.GONE);
            startVideoUrl(url_sd, title, image_path);
            mTimer_d.start();
        } else {
            mrl_ads.setVisibility(View.GONE);
            mtv_timer.setVisibility(View.GONE);

            startVideoUrl(url_sd, title, image_path);
            mTimer_d.start();
        }
    }


    @Override
    public void setListener() {
        mtv_upgrade.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_video_vip_upgrade:
                // "video_vip_ad" is the default click id; a String tag on mtv_upgrade replaces it
                // and also hides both prompts before the recharge screen opens.
                String click_id = "video_vip_ad";
                if (mtv_upgrade.getTag() != null) {
                    click_id = (String) mtv_upgrade.getTag();
                    mtv_vip.setVisibility(View.GONE);
                    mtv_upgrade.setVisibility(View.GONE);
                }
                VipRechargeAct.startAction(mContext, click_id);
                break;
            default:
                break;
        }
    }


    @Override
    public VideoRecordPresenter newPresenter() {
        return new VideoRecordPresenter();
    }


    @Override
    public void onBackPressed() {
        // While Jzvd.backPress() is true, back finishes only when mmv_player.screen is fullscreen. Otherwise the press
        // is consumed.
        if (Jzvd.backPress()) {
            if (mmv_player.screen == Jzvd.SCREEN_FULLSCREEN) {
                finish();
            }
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Position and duration are sent as strings on every pause, including the pause just
        // before finishing.
        getPresenter().recordVideo(mVid, mPid, "" + mmv_player.getCurrentPositionWhenPlaying(), "" + mmv_player.getDuration());
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView.pause();
        }
        if (mTimer_d != null) {
            mTimer_d.cancel();
        }
        // Drops resolveDanmakuShow runnables still queued, so none touch the views while paused.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Jzvd.goOnPlayOnPause() runs when merely pausing and Jzvd.releaseAllVideos() when finishing. Exceptions from it are
        // logged so pausing still completes.
        if (!isFinishing()) {
            try {
                Jzvd.goOnPlayOnPause();
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        } else {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a prepared overlay that was paused is resumed; restarting mTimer_d begins a fresh
        // five-minute countdown.
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }
        if (mTimer_d != null) {
            mTimer_d.start();
        }
        try {
            Jzvd.goOnPlayOnResume();
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown and handler are cleared before super.onDestroy; afterwards stopTimer ends
        // the three-second add task and the overlay view is released last.
        if (mTimer_d != null) {
            mTimer_d.cancel();
            mTimer_d = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
        stopTimer();
        if (mDanmakuView != null) {
            mDanmakuView.release();
        }
    }

    /**
     * Does nothing once the activity is finishing; from resolveDanmakuShow the second argument is
     * a click id rather than message text.
     */
    @Override
    public void showTipsDialog(String title, String content) {
        if (!isFinishing()) {
            getPresenter().showMessage(title, content);
        }
    }

    @Override
    public void onVideoResume() {

    }

    /**
     * A null or empty url becomes "" and a null or empty title becomes "HD". The player is set up
     * in SCREEN_FULLSCREEN, Glide loads the thumbnail, and playback starts before the toggle
     * listener is attached.
     */
    private void startVideoUrl(String url_sd, String title, String image_path) {
        String url_1 = "";
        String title_1 = "";
        if (url_sd != null && url_sd.length() > 0) {
            url_1 = url_sd;
        }
        if (title != null && title.length() > 0) {
            title_1 = title;
        } else {
            title_1 = "HD";
        }
        mmv_player.setUp(url_1, title_1, Jzvd.SCREEN_FULLSCREEN);
        Glide.with(this).load(image_path).into(mmv_player.thumbImageView);
        mmv_player.startVideo();
        mmv_player.batteryTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap flips the flag; resolveDanmakuShow may flip it straight back for a viewer
                // not entitled to hide the overlay.
                mDanmaKuShow = !mDanmaKuShow;
                resolveDanmakuShow();
            }
        });
    }


    /**
     * Configures the overlay with stroke width 3, no duplicate merging, text scale 1.0, scroll
     * speed factor 2.0, a 10 dp margin and 8 visible at most. Scrolling comments are limited to 5
     * lines, and the overlapping setting is true for that type. The raw resource comments is
     * loaded in test mode and comments_com otherwise.
     */
    @SuppressLint("UseSparseArrays")
    private void initDanmaku() {
        if (mTimer_d != null) {
            mTimer_d.start();
        }
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5); // 滚动弹幕最大显示5行
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        DanamakuAdapter danamakuAdapter = new DanamakuAdapter(mDanmakuView);
        mDanmakuContext = DanmakuContext.create();
        mDanmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3)
                        .setDuplicateMergingEnabled(false).setCacheStuffer(new SpannedCacheStuffer(), danamakuAdapter)
                        .setScaleTextSize(1.0f).setScrollSpeedFactor(2.0f).setDanmakuMargin(ScreenUtils.dpToPx(10))
                        .setMaximumVisibleSizeInScreen(8)
                        .setMaximumLines(maxLinesPair)
                        .preventOverlapping(overlappingEnablePair);
        if (mDanmakuView != null) {
            if (istest) {
                mParser = createParser(this.getResources().openRawResource(R.raw.comments));
            } else {
                mParser = createParser(this.getResources().openRawResource(R.raw.comments_com));
            }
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

                // The hide below happens at once, while resolveDanmakuShow only posts its work, so
                // that posted runnable runs afterwards and shows the view again whenever
                // mDanmaKuShow is true.
                @Override
                public void prepared() {
                    if (getDanmakuView() != null) {
                        getDanmakuView().start();
                        if (getDanmakuStartSeekPosition() != -1) {
                            resolveDanmakuSeek(TestVideoAct.this, getDanmakuStartSeekPosition());
                            setDanmakuStartSeekPosition(-1);
                        }
                        resolveDanmakuShow();
                    }
                    if (issvip) {
                        if (getDanmakuView() != null) {
                            getDanmakuView().hide();
                        }
                    }
                }
            });
            mDanmakuView.enableDanmakuDrawingCache(false);
            // Needs mParser and mDanmakuContext already built, since AsyncAddTask receives them
            // here.
            startPlayDanmu();
        }
        // Called even when mDanmakuView is null; onPrepareDanmaku checks that itself.
        onPrepareDanmaku(this);
    }

    /**
     * When mDanmaKuShow is true, the view is shown with the open icon. When it is false, a viewer
     * entitled to this video (svip on a paid one, vip on a free one) gets the view hidden with the
     * closed icon. Anyone else gets the flag reset to true, the open icon kept and the recharge
     * dialog. Example: a non-vip on a free video taps, the flag becomes false, the runnable sets
     * it back to true and the dialog appears.
     */
    private void resolveDanmakuShow() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDanmaKuShow) {
                    if (!getDanmakuView().isShown()) {
                        getDanmakuView().show();
                    }//显示
                    showPic(true);
                } else {
                    if (!isfree) {//收费 svip 不显示 非svip 点击无效 弹窗提示 充值
                        if (!issvip) {
                            mDanmaKuShow = true;
                            showPic(true);
                            String click_id;
                            // The click id says whether the dialog came from test mode
                            // ("video_alert_vip") or not ("video_alert_normal"); the free-video
                            // branch below uses the same rule.
                            click_id = istest ? "video_alert_vip" : "video_alert_normal";
                            showTipsDialog(AppUtils.getStringById(R.string.dialog_recharge_tips2), click_id);
                        } else {
                            if (issvip) {
                                if (getDanmakuView().isShown()) {
                                    getDanmakuView().hide();
                                }//隐藏
                                showPic(false);
                            }
                        }

                    } else {//免费  vip 不显示 非vip 点击无效 弹窗提示 充值
                        if (!isvip) {
                            mDanmaKuShow = true;
                            showPic(true);
                            String click_id;
                            click_id = istest ? "video_alert_vip" : "video_alert_normal";
                            showTipsDialog(AppUtils.getStringById(R.string.dialog_recharge_tips2), click_id);
                        } else {
                            if (isvip) {
                                if (getDanmakuView().isShown()) {
                                    getDanmakuView().hide();
                                }//隐藏
                                showPic(false);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets the danmaku toggle icon to show or hide
     *
     * @param isShow true for the open icon, false for the closed one
     */
    private void showPic(boolean isShow) {
        if (isShow) {
            mmv_player.batteryTimeLayout.setBackgroundResource(R.drawable.card_video_danmaku_land_open_nomal);
        } else {
            mmv_player.batteryTimeLayout.setBackgroundResource(R.drawable.card_video_danmaku_land_close_nomal);
        }
    }

    /**
     * Prepares the overlay once with the parser and context held by obj; later calls do nothing
     * once it reports prepared.
     */
    private void onPrepareDanmaku(TestVideoAct obj) {
        if (obj.getDanmakuView() != null
                && !obj.getDanmakuView().isPrepared()) {
            obj.getDanmakuView().prepare(obj.getParser(), obj.getDanmakuContext());
        }
    }

    /**
     * Seeks to time in milliseconds only on a prepared overlay; otherwise the request is dropped.
     */
    private void resolveDanmakuSeek(TestVideoAct obj, long time) {
        if (obj.getDanmakuView() != null) {
            if (obj.getDanmakuView().isPrepared()) {
                obj.getDanmakuView().seekTo(time);
            }
        }
    }

    /**
     * A null stream yields a parser with an empty Danmakus. Otherwise the stream is read in the
     * Bili format, and a load error is logged while the parser is still built from whatever data
     * source the loader holds.
     */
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
            LogUtils.logError(e);
        }
        BaseDanmakuParser parser = new BiliDanmukuParser(mContext);
        IDataSource<?> dataSource = loader.getDataSource();
        parser.load(dataSource);
        return parser;
    }

    /**
     * Releases the overlay view owned by the given MovieVideo, and does nothing for null or a
     * missing view.
     */
    private void releaseDanmaku(MovieVideo obj) {
        if (obj != null && obj.getDanmakuView() != null) {
            obj.getDanmakuView().release();
        }
    }

    /**
     * These accessors let the callbacks and helpers above reach the overlay state through the
     * activity instance.
     */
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

    /**
     * A java.util.Timer runs its tasks on its own background thread; once stopTimer cancels it, no
     * new task can be scheduled on it.
     */
    private final Timer timer = new Timer();

    private void startPlayDanmu() {
        // Starts at once, then repeats each 3000 ms measured from the previous run's start, since
        // schedule uses fixed delay.
        timer.schedule(new AsyncAddTask(mContext, mDanmakuContext, mDanmakuView, mParser), 0L, 3000L);
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
