/*
 * Extends the GSY standard video player into a movie screen. It adds a cycle of display scales, a
 * quality panel, an episode panel, a danmaku (scrolling comment) overlay and membership gating
 * through a listener. Callers set the membership flags with setIsVip and setIsTest, pass source
 * URLs with setPlayUrl, and then start with startPrepareVideo or startPlay. From there the base
 * player's UI-state callbacks drive the rest: preparing builds the danmaku context, parser and a
 * repeating Timer task, onPrepared prepares the danmaku view, and pause, resume, seek and
 * completion keep the overlay in step with the video. The source index, scale mode and source list
 * are copied into the fullscreen instance and copied back when it closes.
 */
package com.evmevan.bc8sp0a8d.custom.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.util.ScreenUtils;

import app.log.LogUtils;

import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.DramaLayout;
import com.evmevan.bc8sp0a8d.ui.dialog.WifiDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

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

public class MovieVideo extends StandardGSYVideoPlayer {
    /**
     * Created the first time showWifiDialog needs it, then reused for every later prompt.
     */
    private WifiDialog mDialog;
    private ImageView miv_play;
    private ImageView miv_next;
    private ImageView miv_down;
    private TextView mtv_error;
    private TextView mtv_scale;
    private TextView mtv_switch;
    private TextView mtv_selected;
    private TextView mtv_total;
    private LinearLayout mrl_switch;
    private TextView mtv_sd;
    private TextView mtv_hd;
    private TextView mtv_super;
    private TextView mtv_1080;
    private DramaLayout mll_page;


    /**
     * Set true the first time the playing UI is shown, and nothing in this class sets it back to
     * false. Until then the volume, brightness and seek gesture dialogs are suppressed; the value
     * is also passed to onError.
     */
    private boolean mIsPlaying = false;
    private onPlayCompleteListener mOnPlayCompleteListener;
    /**
     * Holds the sources that mSourcePosition indexes. setPlayUrl replaces it only with a non-empty
     * list, and a fullscreen instance shares this same list object.
     */
    private List<SwitchVideoEntity> mlist_url = new ArrayList<>();
    /**
     * Scale mode from 0 to 4, cycled by the scale button and mapped to a GSYVideoType show type in
     * resolveTypeUI.
     */
    private int mType = 0;
    /**
     * Must be a valid index into the list passed to setPlayUrl, or list.get throws
     * IndexOutOfBoundsException.
     */
    private int mSourcePosition = 0;
    /**
     * Label that resolveTypeUI puts on the quality button. It starts as the standard-quality
     * string and changes only when copied back from a fullscreen instance.
     */
    private String mTypeText = AppUtils.getStringById(R.string.video_standard);
    /**
     * While false, the next changeUiToPlayingShow pauses the video right after it starts. This
     * lets startPrepareVideo load a video without letting it play; changeUiToPlayingShow then sets
     * the flag true.
     */
    private boolean mIsPrepare=false;

    /**
     * Membership flags from setIsVip. isfree decides whether isVip or isSvip unlocks hiding the
     * danmaku, while the seek gates and the quality choices test their own combinations.
     */
    private boolean isVip = false;
    /**
     * Set by setIsTest. It switches on the seek gates, picks the theme strings for the prompts and
     * chooses which raw danmaku file is parsed.
     */
    private boolean isTest = false;
    private boolean isSvip = false;
    private boolean isfree=false;

    /**
     * Shared by every danmaku task this view schedules; stopTimer ends it for good.
     */
    private final Timer timer = new Timer();
    private TimerTask mDanmuTask;
    /**
     * Bound to the main looper so the delayed dismissal of the volume dialog runs on the UI
     * thread.
     */
    private Handler mHandler=new Handler(Looper.getMainLooper());
    public MovieVideo(Context context, AttributeSet attrs) {
        super(context,attrs);
    }


    /**
     * The layout must contain every id that initView looks up, because setListener calls methods
     * on each found view without null checks.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_video;
    }

    /**
     * The cast assumes the base class returns a MovieVideo. Source index, scale mode and the list
     * reference are copied in before resolveTypeUI runs. The new instance therefore shows the same
     * scale, provided its mHadPlay is already set.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        MovieVideo video = (MovieVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        video.mSourcePosition = mSourcePosition;
        video.mType = mType;
        video.mlist_url = mlist_url;
        video.resolveTypeUI();
        return video;
    }

    /**
     * Runs when fullscreen closes: the fullscreen instance hands back its source index, scale mode
     * and quality label. setPlayUrl then calls setUp again with the same list and the base class's
     * cache flag, cache path and title, and resolveTypeUI reapplies the scale. With a null player
     * nothing is copied.
     */
    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            MovieVideo video = (MovieVideo) gsyVideoPlayer;
            this.mSourcePosition = video.mSourcePosition;
            mType = video.mType;
            mTypeText=video.mTypeText;
            setPlayUrl(mlist_url,mCache,mCachePath,mTitle);
            resolveTypeUI();
        }
    }

    /**
     * Does nothing until the base flag mHadPlay is set. For example, mType 2 sets the 4:3 label
     * and show type, then changeTextureViewShowType and requestLayout make the texture view
     * re-measure. A value outside 0 to 4 leaves the label and show type unchanged but still
     * relayouts and refreshes the quality label.
     */
    private void resolveTypeUI() {
        if (mHadPlay) {
            if (mType == 1) {
                mtv_scale.setText(R.string.video_default_scale16);
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);
            } else if (mType == 2) {
                mtv_scale.setText(R.string.video_default_scale4);
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_4_3);
            } else if (mType == 3) {
                mtv_scale.setText(R.string.video_default_scale_full);
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
            } else if (mType == 4) {
                mtv_scale.setText(R.string.video_default_scale_match);
                GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);
            }else if (mType == 0) {
                mtv_scale.setText(R.string.video_default_scale);
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
            }
            changeTextureViewShowType();
            if (mTextureView != null)
                mTextureView.requestLayout();
            mtv_switch.setText(mTypeText);
        }
    }

    /**
     * Runs after the base init has inflated getLayoutId. initView must come before setListener,
     * because the listeners are attached to the views it finds.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        initView();
        setListener();
    }

    private void initView() {
        mtv_scale = (TextView) findViewById(R.id.tv_video_scale);
        mtv_selected = (TextView) findViewById(R.id.tv_video_selected);
        mtv_switch = (TextView) findViewById(R.id.tv_video_switchSize);
        miv_play = (ImageView) findViewById(R.id.iv_video_player);
        miv_down = (ImageView) findViewById(R.id.iv_video_down);
        miv_next = (ImageView) findViewById(R.id.iv_video_next);
        mtv_error = (TextView) findViewById(R.id.tv_video_error);
        mrl_switch = (LinearLayout) findViewById(R.id.rl_video_switch);
        mtv_sd = (TextView) findViewById(R.id.tv_video_sd);
        mtv_hd = (TextView) findViewById(R.id.tv_video_hd);
        mtv_super = (TextView) findViewById(R.id.tv_video_super);
        mtv_1080 = (TextView) findViewById(R.id.tv_video_1080);
        mll_page = (DramaLayout) findViewById(R.id.ll_video_page);
        mtv_total=(TextView) findViewById(R.id.tv_video_total);
        // These two fill the danmaku fields declared near the end of the class; initDanmaku and
        // the toggle handler depend on them being set here.
        mDanmakuView = (DanmakuView) findViewById(R.id.danmaku_view);
        mToogleDanmaku = (CheckBox) findViewById(R.id.toogle_danmaku);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setListener() {
        mtv_scale.setOnClickListener(this);
        mtv_selected.setOnClickListener(this);
        mtv_switch.setOnClickListener(this);
        miv_down.setOnClickListener(this);
        miv_next.setOnClickListener(this);
        mtv_sd.setOnClickListener(this);
        mtv_hd.setOnClickListener(this);
        mtv_super.setOnClickListener(this);
        mtv_1080.setOnClickListener(this);
        mrl_switch.setOnClickListener(this);
        mll_page.setOnClickListener(this);
        mToogleDanmaku.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for its own controls; the cases below cover only this
        // layout's ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_video_scale:
                // Cycles 0, 1, 2, 3, 4, then back to 0, so five taps return to the default. Taps
                // before playback has begun are ignored.
                if (mHadPlay) {
                    if (mType == 0) {
                        mType = 1;
                    } else if (mType == 1) {
                        mType = 2;
                    } else if (mType == 2) {
                        mType = 3;
                    } else if (mType == 3) {
                        mType = 4;
                    }else if (mType == 4) {
                        mType = 0;
                    }
                    resolveTypeUI();
                }
                break;
            // Both the episode and quality panels hide the base controls rather than sit over
            // them. The next touch on the surface closes them in onTouch.
            case R.id.tv_video_selected:
                mll_page.setVisibility(View.VISIBLE);
                setViewShowState(mTopContainer, View.INVISIBLE);
                setViewShowState(mLockScreen, View.INVISIBLE);
                setViewShowState(mStartButton, View.INVISIBLE);
                setViewShowState(mBottomContainer, View.INVISIBLE);
                break;
            case R.id.tv_video_switchSize:
                mrl_switch.setVisibility(View.VISIBLE);
                setViewShowState(mTopContainer, View.INVISIBLE);
                setViewShowState(mLockScreen, View.INVISIBLE);
                setViewShowState(mStartButton, View.INVISIBLE);
                setViewShowState(mBottomContainer, View.INVISIBLE);
                break;
            // Standard quality only closes the panel; no source is switched here.
            case R.id.tv_video_sd:
                mrl_switch.setVisibility(View.GONE);
                break;
            // The higher qualities close the panel for an SVIP member, or when no listener is set.
            // Otherwise a recharge prompt opens with a theme chosen by isTest, and the panel stays
            // open. The two cases below follow the same rule.
            case R.id.tv_video_hd:
                if (isSvip||mOnPlayCompleteListener == null) {
                    mrl_switch.setVisibility(View.GONE);
                } else {
                    String theme = isTest ? "video_clear_vip" : "video_clear_normal";
                    mOnPlayCompleteListener.showTipsDialog(AppUtils.getStringById(R.string.dialog_recharge_tips1), theme);
                }
                break;
            case R.id.tv_video_super:
                if (isSvip||mOnPlayCompleteListener == null) {
                    mrl_switch.setVisibility(View.GONE);
                } else {
                    String theme = isTest ? "video_clear_vip" : "video_clear_normal";
                    mOnPlayCompleteListener.showTipsDialog(AppUtils.getStringById(R.string.dialog_recharge_tips1), theme);
                }
                break;
            case R.id.tv_video_1080:
                if (isSvip||mOnPlayCompleteListener == null) {
                    mrl_switch.setVisibility(View.GONE);
                } else {
                    String theme = isTest ? "video_clear_vip" : "video_clear_normal";
                    mOnPlayCompleteListener.showTipsDialog(AppUtils.getStringById(R.string.dialog_recharge_tips1), theme);
                }
                break;
            // The checkbox has already flipped itself on click. resolveDanmakuShow sets its
            // checked state again to match mDanmaKuShow, which that method may force back to true.
            case R.id.toogle_danmaku:
                mDanmaKuShow = !mDanmaKuShow;
                resolveDanmakuShow();
                break;
            default:
                break;
        }
    }

    /**
     * While either panel is open, a touch only closes both panels and hides the base controls.
     * Returning true keeps it from reaching the base gesture handling; otherwise the base handles
     * the touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean touch;
        if (mll_page.getVisibility() == VISIBLE || mrl_switch.getVisibility() == VISIBLE) {
            mll_page.setVisibility(GONE);
            mrl_switch.setVisibility(GONE);
            setViewShowState(mTopContainer, View.INVISIBLE);
            setViewShowState(mLockScreen, View.INVISIBLE);
            setViewShowState(mStartButton, View.INVISIBLE);
            setViewShowState(mBottomContainer, View.INVISIBLE);
            touch = true;
        } else {
            touch = super.onTouch(v, event);
        }
        return touch;
    }

    /**
     * This and the next two overrides suppress the gesture feedback dialogs until playback has
     * first reached the playing state.
     */
    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
        if (mIsPlaying){
            super.showVolumeDialog(deltaY, volumePercent);
        }
    }

    @Override
    protected void showBrightnessDialog(float percent) {
        if (mIsPlaying){
            super.showBrightnessDialog(percent);
        }
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        if (mIsPlaying){
            super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        }
    }

    /**
     * Applies during a horizontal seek gesture (mChangePosition) for a test-mode user with neither
     * VIP nor SVIP and a listener set. That user gets a prompt, the progress dialog closes and the
     * base touch-up handling is skipped; every other case goes to the base.
     */
    @Override
    protected void touchSurfaceUp() {
            if (mChangePosition &&!isVip && !isSvip && isTest && mOnPlayCompleteListener != null) {
                mOnPlayCompleteListener.showTipsDialog(AppUtils.getStringById(R.string.dialog_recharge_tips3),"video_process_vip");
                dismissProgressDialog();
            }else{
                super.touchSurfaceUp();
            }
    }

    /**
     * In test mode, releasing the seek bar is gated twice: without isVip the tips3 prompt shows,
     * otherwise without isSvip the tips5 prompt shows. Only a user with both flags, a user outside
     * test mode, or a missing listener reaches the base handling. Example: isTest true, isVip
     * true, isSvip false gives the tips5 prompt.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
     if(!isVip && isTest && mOnPlayCompleteListener != null){
            mOnPlayCompleteListener.showTipsDialog(AppUtils.getStringById(R.string.dialog_recharge_tips3),"video_process_vip");
      }else if(!isSvip && isTest && mOnPlayCompleteListener != null){
            mOnPlayCompleteListener.showTipsDialog(AppUtils.getStringById(R.string.dialog_recharge_tips5),"video_process_Svip");
      }else{
            super.onStopTrackingTouch(seekBar);
     }
    }

    /**
     * When the video is not free, SVIP turns the danmaku off; when it is free, VIP does. Turning
     * off clears mDanmaKuShow, hides the view and unchecks the toggle, so initView must have run.
     * Other combinations leave the current danmaku state alone, and nothing here turns it back on.
     */
    public void setIsVip(boolean isVip,boolean svip,boolean free) {
        this.isVip = isVip;
        isSvip = svip;
        this.isfree = free;
        //如果不是免费的
        if (!isfree) {
            if(svip){
                mDanmaKuShow = false;
                getDanmakuView().hide();
                mToogleDanmaku.setChecked(false);
            }
        }else{
            if (isVip) {
                mDanmaKuShow = false;
                getDanmakuView().hide();
                mToogleDanmaku.setChecked(false);
            }
        }
    }

    public void setIsTest(boolean isTest) {
        this.isTest = isTest;
    }

    /**
     * An empty or null time leaves both labels as they are. Otherwise the custom total label
     * replaces the base total-time view.
     */
    public void setTotalTime(String time){
        if (!TextUtils.isEmpty(time)){
            mtv_total.setVisibility(VISIBLE);
            mtv_total.setText(time);
            mTotalTimeTextView.setVisibility(GONE);
        }
    }

    /**
     * An empty list shows the error text with the controls hidden and returns false. Otherwise the
     * list is stored and the result of setUp for the URL at mSourcePosition is returned. A null
     * list throws on size().
     */
    public boolean setPlayUrl(List<SwitchVideoEntity> list,boolean isCache,String mTitle) {
        boolean f = false;
        if (list.size() == 0) {
            miv_play.setImageResource(R.drawable.ic_player_play);
            mtv_error.setText(R.string.video_error);
            mtv_error.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            mtv_error.setVisibility(VISIBLE);
            setViewShowState(mTopContainer, View.VISIBLE);
            setViewShowState(mLockScreen, View.INVISIBLE);
            setViewShowState(mStartButton, View.INVISIBLE);
            setViewShowState(mBottomContainer, View.INVISIBLE);
        } else {
            mlist_url = list;
            f = setUp(list.get(mSourcePosition).getUrl(), isCache, mTitle);
        }
            return  f;
    }

    /**
     * Same as the overload above, but passes a cache directory to setUp; resolveNormalVideoShow
     * uses this form.
     */
    public boolean setPlayUrl(List<SwitchVideoEntity> list,boolean isCache,File cachePath, String mTitle) {
        boolean f = false;
        if (list.size() == 0) {
            miv_play.setImageResource(R.drawable.ic_player_play);
            mtv_error.setText(R.string.video_error);
            mtv_error.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            mtv_error.setVisibility(VISIBLE);
            setViewShowState(mTopContainer, View.VISIBLE);
            setViewShowState(mLockScreen, View.INVISIBLE);
            setViewShowState(mStartButton, View.INVISIBLE);
            setViewShowState(mBottomContainer, View.INVISIBLE);
        } else {
            mlist_url = list;
                f = setUp(list.get(mSourcePosition).getUrl(),  isCache,cachePath, mTitle);
        }
        return  f;
    }


    /**
     * Clearing the flag first makes the next changeUiToPlayingShow pause at once, so the video
     * loads and is held paused.
     */
    public void startPrepareVideo() {
        mIsPrepare=false;
        clickStartIcon();
    }

    /**
     * Starts normally; setting the flag keeps changeUiToPlayingShow from pausing.
     */
    public void startPlay() {
        clickStartIcon();
        mIsPrepare=true;
    }

    /**
     * With no network connection a toast is shown and no dialog opens. The dialog's right button
     * closes it and starts playback through startPlayLogic; the left one only closes it.
     */
    @Override
    protected void showWifiDialog() {
        if (!NetworkUtils.isAvailable(mContext)) {
            Toast.makeText(mContext, getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            return;
        }

        if (mDialog == null) {
            mDialog = new WifiDialog(getContext());
            mDialog.setOnButtonClickListener(new WifiDialog.OnButtonClickListener() {
                @Override
                public void onLeft() {
                    mDialog.dismissDialog();
                }

                @Override
                public void onRight() {
                    mDialog.dismissDialog();
                    startPlayLogic();
                }
            });
        }
        mDialog.showDialog();
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        miv_play.setImageResource(R.drawable.ic_player_play);
        mtv_error.setVisibility(GONE);
    }

    /**
     * Runs initDanmaku each time the preparing UI shows. Each preparation therefore builds a fresh
     * context and parser and reschedules the danmaku task before onPrepared prepares the view.
     */
    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        initDanmaku();
        miv_play.setImageResource(R.drawable.ic_player_play);
        mtv_error.setText(R.string.video_loading);
        mtv_error.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        mtv_error.setVisibility(VISIBLE);
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        setViewShowState(mLockScreen, View.INVISIBLE);
        setViewShowState(mBottomContainer, View.INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        mtv_error.setVisibility(GONE);
    }

    /**
     * Sets mIsPlaying, then pauses at once if startPrepareVideo cleared mIsPrepare. The flag is
     * set true afterwards, so only that first playing transition pauses.
     */
    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        mIsPlaying = true;
        mtv_error.setVisibility(GONE);
        miv_play.setImageResource(R.drawable.ic_player_stop);
        if (!mIsPrepare){
            onVideoPause();
        }
        mIsPrepare=true;
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }
    }

    /**
     * An OutOfMemoryError from the base pause UI is caught and dropped, so the icon change and the
     * danmaku pause below still run.
     */
    @Override
    protected void changeUiToPauseShow() {
        try {
            super.changeUiToPauseShow();
        }catch (OutOfMemoryError e){}
        mtv_error.setVisibility(GONE);
        miv_play.setImageResource(R.drawable.ic_player_play);
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView.pause();
        }
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        mtv_error.setVisibility(GONE);
        miv_play.setImageResource(R.drawable.ic_player_play);
        // Tells the listener that playback finished, after the complete UI is drawn.
        if (mOnPlayCompleteListener != null)
            mOnPlayCompleteListener.onComplete();
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        miv_play.setImageResource(R.drawable.ic_player_play);
        mtv_error.setText(R.string.video_error);
        mtv_error.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        mtv_error.setVisibility(VISIBLE);
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mLockScreen, View.INVISIBLE);
        setViewShowState(mStartButton, View.INVISIBLE);
        // Passes mIsPlaying, which is true only if the playing UI was shown at least once on this
        // view.
        if (mOnPlayCompleteListener != null) {
            mOnPlayCompleteListener.onError(mIsPlaying);
        }
    }

    public void setOnPlayCompleteListener(onPlayCompleteListener listener) {
        mOnPlayCompleteListener = listener;
    }

    /**
     * The volume argument is tripled and scaled against the screen width in landscape or the
     * height in portrait, using integer math. Example: max volume 15, volume 100, max 1080 gives
     * 4500 / 1080 = 4 steps added to the current level. With a current level of 6, the percent is
     * 600 / 15 = 40 plus 30000 / 1080 = 27, which is 67. The dialog shows only once mIsPlaying is
     * true.
     */
    public void setVideoVolume(int volume) {
        int max = CommonUtil.getCurrentScreenLand((Activity) getActivityContext()) ?
                mScreenWidth : mScreenHeight;
        //获得声音设置值
        int mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        //当前手势按下的声音
        mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        //手势调节音量的大小
        int deltaVolume = (int) (mMaxVolume * volume * 3 / max);

        //变更声音
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaVolume, 0);
        //变更进度条
        int volumePercent = (int) (mGestureDownVolume * 100 / mMaxVolume + volume * 3 * 100 / max);
        showVolumeDialog(0, volumePercent);

        hideVolumeDialog();
    }


    /**
     * removeCallbacksAndMessages(null) drops every pending runnable on mHandler, so repeated calls
     * push the dismissal back to 800 ms after the last one. The dismissal is skipped if the dialog
     * is already gone or the Activity is finishing.
     */
    private void hideVolumeDialog() {
        //销毁之前的handler事件
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
             Activity activity = (Activity) getContext();
                if (mVolumeDialog!=null && mVolumeDialog.isShowing() && activity!=null && !activity.isFinishing()) {
                    dismissVolumeDialog();
                }
            }
        }, 800);
    }

    /**
     * Prepares the danmaku view with the parser and context that initDanmaku built; a view that is
     * already prepared is left alone.
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        onPrepareDanmaku(this);
    }

    @Override
    public void onVideoPause() {
        // Pausing the video also pauses a prepared danmaku view and closes any gesture dialogs
        // still open.
        super.onVideoPause();
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView.pause();
        }
        hideDialog();
    }

    public void hideDialog() {
        dismissBrightnessDialog();
        dismissProgressDialog();
        dismissVolumeDialog();
    }

    /**
     * This and the next two dismiss overrides cast getContext to Activity, which throws
     * ClassCastException for any other context. Each calls the base only when its dialog is
     * showing and the Activity is not finishing.
     */
    @Override
    protected void dismissProgressDialog() {
        Activity activity = (Activity) getContext();
        if (mProgressDialog!=null && mProgressDialog.isShowing() && activity!=null && !activity.isFinishing()) {
            super.dismissProgressDialog();
        }
    }

    @Override
    protected void dismissBrightnessDialog() {
        Activity activity = (Activity) getContext();
        if (mBrightnessDialog!=null && mBrightnessDialog.isShowing() && activity!=null && !activity.isFinishing()) {
            super.dismissBrightnessDialog();
        }
    }

    @Override
    protected void dismissVolumeDialog() {
        Activity activity = (Activity) getContext();
        if (mVolumeDialog!=null && mVolumeDialog.isShowing() && activity!=null && !activity.isFinishing()) {
            super.dismissVolumeDialog();
        }
    }

    /**
     * Resumes the danmaku view only if it is prepared and paused. A view still preparing is left
     * to start in its prepared callback.
     */
    @Override
    public void onVideoResume() {
        super.onVideoResume();
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }
    }

    /**
     * Releases the danmaku view when the media completes.
     */
    @Override
    public void onCompletion() {
        releaseDanmaku(this);
    }

    /**
     * Treats the progress value as a percentage of the duration: progress 25 of a 200000 ms video
     * gives 50000 ms. A prepared view seeks now. An unprepared one stores the time; the prepared
     * callback or startDanmaku applies it and resets it to -1. The int product stays in range only
     * while the duration times 100 fits in an int.
     */
    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        int time = mProgressBar.getProgress() * getDuration() / 100;
        if (mHadPlay && getDanmakuView() != null && getDanmakuView().isPrepared()) {
            resolveDanmakuSeek(this, time);
        } else if (mHadPlay && getDanmakuView() != null && !getDanmakuView().isPrepared()) {
            setDanmakuStartSeekPosition(time);
        }
    }

    /**
     * Called from changeUiToPreparingShow. For right-to-left comments, the overlap setting is
     * true. Overall it uses at most 8 visible comments, the stroke style with value 3, speed
     * factor 2, a 10 dp margin and no merging of duplicates. DanamakuAdapter is the proxy for the
     * spanned cache stuffer.
     */
    @SuppressLint("UseSparseArrays")
    private void initDanmaku() {
        mToogleDanmaku.setVisibility(VISIBLE);
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5); //滚动弹幕最大显示5行
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        DanamakuAdapter spannedCacheStuffer = new DanamakuAdapter(mDanmakuView);
        mDanmakuContext = DanmakuContext.create();
        mDanmakuContext
                .setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3)
                .setDuplicateMergingEnabled(false)
                .setCacheStuffer(new SpannedCacheStuffer(), spannedCacheStuffer) // 图文混排使用SpannedCacheStuffer
                .setScaleTextSize(1f)
                .setScrollSpeedFactor(2f)
                .setDanmakuMargin(ScreenUtils.dpToPx(10))
                .setMaximumVisibleSizeInScreen(8)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);

        // isTest chooses the raw comment file. onPrepared needs both the parser and the context
        // later, and the repeating task started at the end receives the same context, view and
        // parser.
        if (mDanmakuView != null) {
            if (isTest)
                mParser = createParser(this.getResources().openRawResource(R.raw.comments));
            else
                mParser = createParser(this.getResources().openRawResource(R.raw.comments_com));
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
                    if (getDanmakuView() != null) {
                        getDanmakuView().start();
                        if (getDanmakuStartSeekPosition() != -1) {
                            resolveDanmakuSeek(MovieVideo.this, getDanmakuStartSeekPosition());
                            setDanmakuStartSeekPosition(-1);
                        }
                        resolveDanmakuShow();
                    }
                    if (AppUtils.getBoolean2("is_vip",false)){
                        getDanmakuView().hide();
                    }
                }
            });
            mDanmakuView.enableDanmakuDrawingCache(false);
            startPlayDanmu();
        }
    }

    /**
     * A public entry with the same start, pending-seek and visibility steps as the prepared
     * callback. It does nothing unless the view is already prepared.
     */
    public void startDanmaku() {
        if (getDanmakuView() != null && getDanmakuView().isPrepared()) {
            getDanmakuView().start();
            if (getDanmakuStartSeekPosition() != -1) {
                resolveDanmakuSeek(this, getDanmakuStartSeekPosition());
                setDanmakuStartSeekPosition(-1);
            }

            resolveDanmakuShow();
        }

    }

    /**
     * Runs later on the view's message queue. On the showing branch the toggle is re-checked every
     * time, because the if covers only show(). Hiding is gated: a non-free video needs SVIP and a
     * free one needs VIP. Anyone else with a listener set is forced back to showing, with a
     * checked toggle and a recharge prompt. With no listener, only the flag stays cleared.
     */
    private void resolveDanmakuShow() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mDanmaKuShow) {
                    if (!getDanmakuView().isShown())
                        getDanmakuView().show();
                        mToogleDanmaku.setChecked(true);
                } else {
                    if (!isfree){
                        if (!isSvip && mOnPlayCompleteListener != null) {
                            mDanmaKuShow = true;
                            mToogleDanmaku.setChecked(true);
                            String theme = isTest ? "video_alert_vip" : "video_alert_normal";
                            mOnPlayCompleteListener.showTipsDialog(AppUtils.getStringById(R.string.dialog_recharge_tips2), theme);
                        } else if(isSvip){
                            if (getDanmakuView().isShown())
                                getDanmakuView().hide();
                            mToogleDanmaku.setChecked(false);
                        }
                    } else{
                        if (!isVip && mOnPlayCompleteListener != null) {
                            mDanmaKuShow = true;
                            mToogleDanmaku.setChecked(true);
                            String theme = isTest ? "video_alert_vip" : "video_alert_normal";
                            mOnPlayCompleteListener.showTipsDialog(AppUtils.getStringById(R.string.dialog_recharge_tips2), theme);
                        } else if(isVip){
                            if (getDanmakuView().isShown())
                                getDanmakuView().hide();
                            mToogleDanmaku.setChecked(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Called with this from onPrepared. It prepares only a view that is not yet prepared, using
     * this instance's parser and context.
     */
    private void onPrepareDanmaku(MovieVideo video) {
        if (video.getDanmakuView() != null && !video.getDanmakuView().isPrepared()) {
            video.getDanmakuView().prepare(video.getParser(), video.getDanmakuContext());
        }
    }

    /**
     * Seeks only when the shared media player exists, this view has played, and the danmaku view
     * is prepared. The time comes from onSeekComplete or from the stored start position.
     */
    private void resolveDanmakuSeek(MovieVideo video, long time) {
        if (GSYVideoManager.instance().getMediaPlayer() != null) {
            if (mHadPlay && video.getDanmakuView() != null && video.getDanmakuView().isPrepared()) {
                video.getDanmakuView().seekTo(time);
            }
        }
    }

    /**
     * A null stream yields a parser with an empty comment set. Otherwise the Bilibili-format
     * loader reads the stream; a malformed file is logged, and parsing continues with whatever
     * data source the loader holds.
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
            LogUtils.logException(e);
        }
        BaseDanmakuParser parser = new BiliDanmukuParser(getContext());
        IDataSource<?> dataSource = loader.getDataSource();
        parser.load(dataSource);
        return parser;

    }

    private void releaseDanmaku(MovieVideo danmakuVideo) {
        if (danmakuVideo != null && danmakuVideo.getDanmakuView() != null) {
            Debuger.printfError("release Danmaku!");
            danmakuVideo.getDanmakuView().release();
        }
    }

    /**
     * Read by onPrepareDanmaku; it stays null until initDanmaku has run with a danmaku view
     * present.
     */
    public BaseDanmakuParser getParser() {
        return mParser;
    }

    /**
     * danmaku
     */
    private DanmakuContext mDanmakuContext;
    private IDanmakuView mDanmakuView;
    private BaseDanmakuParser mParser;
    private CheckBox mToogleDanmaku;
    /**
     * -1 means no seek is waiting; onSeekComplete stores a time here while the view is unprepared.
     */
    private long mDanmakuStartSeekPosition = -1;
    /**
     * Wanted visibility of the overlay. It starts true, flips with the toggle, is cleared by
     * setIsVip, and may be forced back to true by resolveDanmakuShow.
     */
    private boolean mDanmaKuShow = true;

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

    private void startPlayDanmu() {
        // The task runs at once and then every 3000 ms with fixed delay. Each call to initDanmaku
        // cancels the previous task and schedules a new one on the same Timer. After stopTimer,
        // any further schedule on this final Timer throws IllegalStateException.
        if (mDanmuTask != null) {
            mDanmuTask.cancel();
        }
        // Each new task gets the context, view and parser that the latest initDanmaku built.
        mDanmuTask = new AsyncAddTask(getContext(), mDanmakuContext, mDanmakuView, mParser);
        timer.schedule(mDanmuTask, 0, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDanmuTask != null) {
            mDanmuTask.cancel();
            mDanmuTask = null;
        }
        timer.purge();
    }

    //停止发射弹幕时调用
    public void stopTimer() {
        // Unlike onDetachedFromWindow, this ends the Timer itself rather than a single task.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Set through setOnPlayCompleteListener. onComplete follows the complete UI, and onError
     * carries mIsPlaying. showTipsDialog receives a prompt string plus one of the theme keys used
     * in this class, such as "video_clear_vip" or "video_process_Svip". When the listener is null,
     * most gated actions fall through to their ungated behaviour.
     */
    public interface onPlayCompleteListener {
        void onComplete();

        void onError(boolean isPlaying);

        void showTipsDialog(String info, String theme);
    }
}
