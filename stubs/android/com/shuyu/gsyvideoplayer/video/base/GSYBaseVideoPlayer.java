/* Stand-in for the unserved video player library (com.shuyu.gsyvideoplayer, not on Maven Central). */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.core.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

import java.io.File;

/**
 * A player view over android.media.MediaPlayer (through GSYVideoManager). It inflates
 * getLayoutId() and looks up the usual ids there: surface_container, thumb, back, title, start,
 * progress, current, total, fullscreen, layout_top, layout_bottom, loading, lock_screen (missing
 * ones are skipped). It keeps the play state, drives the seek bar and times, handles the touch
 * gestures on the picture (horizontal: seek, vertical: volume on the right half, brightness on
 * the left) and can show itself in a fullscreen copy. Caching while playing is not done: the
 * cache flag and directory are only kept.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener,
        View.OnTouchListener, SeekBar.OnSeekBarChangeListener, TextureView.SurfaceTextureListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Distance a finger moves before a gesture is decided, in px. */
    private static final int THRESHOLD = 80;
    private static final int PROGRESS_INTERVAL = 300;

    protected Context mContext;
    protected int mCurrentState = -1;
    protected String mUrl = "";
    protected String mTitle = "";
    protected boolean mCache;
    protected File mCachePath;
    protected boolean mHadPlay;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected boolean mIsTouchWiget = true;
    protected boolean mNeedShowWifiTip = true;
    protected float mSeekRatio = 1;
    protected long mSeekOnStart = -1;

    protected int mScreenWidth;
    protected int mScreenHeight;
    protected AudioManager mAudioManager;
    protected int mGestureDownVolume;
    protected float mGestureDownBrightness;
    protected int mGestureDownPosition;
    protected int mSeekTimePosition;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mTouchingProgressBar;
    protected float mDownX;
    protected float mDownY;
    private boolean mMoved;

    protected TextureView mTextureView;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mStartButton;
    protected View mTopContainer;
    protected View mBottomContainer;
    protected View mLoadingProgressBar;
    protected View mLockScreen;
    protected View mFullscreenButton;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;

    protected Dialog mProgressDialog;
    protected Dialog mVolumeDialog;
    protected Dialog mBrightnessDialog;

    /** The fullscreen copy shown by this player, and for a copy the player it came from. */
    private GSYBaseVideoPlayer mFullPlayer;
    private GSYBaseVideoPlayer mOriginPlayer;

    private final Handler mProgressHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                updateProgress();
                mProgressHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        mTextureViewContainer = (ViewGroup) findViewById(R.id.surface_container);
        mThumbImageViewLayout = (ViewGroup) findViewById(R.id.thumb);
        mBackButton = (ImageView) findViewById(R.id.back);
        mTitleTextView = (TextView) findViewById(R.id.title);
        mStartButton = findViewById(R.id.start);
        mProgressBar = (SeekBar) findViewById(R.id.progress);
        mCurrentTimeTextView = (TextView) findViewById(R.id.current);
        mTotalTimeTextView = (TextView) findViewById(R.id.total);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mLoadingProgressBar = findViewById(R.id.loading);
        mLockScreen = findViewById(R.id.lock_screen);
        for (View v : new View[]{mStartButton, mFullscreenButton, mBackButton, mLockScreen}) {
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(this);
            mTextureViewContainer.setOnTouchListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // Subclasses look up their own views after this, so no UI change is made here.
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    /**
     * Sets the video. False (nothing changes) for an empty url, or for the url this player is
     * already playing or preparing.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean active = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
        if (active && url.equals(mUrl) && GSYVideoManager.instance().listener() == this) {
            return false;
        }
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title == null ? "" : title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
    }

    /** Greater values make a seek gesture finer. */
    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio <= 0 ? 1 : seekRatio;
    }

    /** Position (ms) to start the next playback at. */
    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public Context getActivityContext() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity != null ? activity : getContext();
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    // ---- playback ----

    /** Play, pause, resume or replay, as the state calls for. */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            boolean local = mUrl.startsWith("file") || mUrl.startsWith("/");
            if (!local && mNeedShowWifiTip && !NetworkUtils.isWifiConnected(getContext())) {
                showWifiDialog();
                return;
            }
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        }
    }

    protected abstract void showWifiDialog();

    /** Prepares the video; it starts once prepared. */
    public void startPlayLogic() {
        addTextureView();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        GSYVideoManager.instance().prepare(this, getContext(), mUrl);
    }

    protected MediaPlayer mediaPlayer() {
        return GSYVideoManager.instance().listener() == this ? GSYVideoManager.instance().getMediaPlayer() : null;
    }

    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        MediaPlayer mp = mediaPlayer();
        if (mp == null) {
            return;
        }
        mp.start();
        if (mSeekOnStart > 0) {
            mp.seekTo((int) mSeekOnStart);
            mSeekOnStart = -1;
        }
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    /** The video played to its end. */
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    /** The video was released (another one took the media player, or all were released). */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onSeekComplete() {
        updateProgress();
    }

    public void onError(int what, int extra) {
        Debuger.printfError("play error " + what + " " + extra + " for " + mUrl);
        GSYVideoManager.instance().releaseMediaPlayer();
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    private int mStateBeforeBuffering = -1;

    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            mStateBeforeBuffering = mCurrentState;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START && mStateBeforeBuffering != -1) {
                setStateAndUi(mStateBeforeBuffering);
            }
            mStateBeforeBuffering = -1;
        }
    }

    public void onVideoSizeChanged() {
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    public void onVideoPause() {
        MediaPlayer mp = mediaPlayer();
        if (mp != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            mp.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        MediaPlayer mp = mediaPlayer();
        if (mp != null && mCurrentState == CURRENT_STATE_PAUSE) {
            mp.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Position in ms while a video is loaded, else 0. */
    public int getCurrentPositionWhenPlaying() {
        MediaPlayer mp = mediaPlayer();
        if (mp != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            try {
                return mp.getCurrentPosition();
            } catch (IllegalStateException e) {
                return 0;
            }
        }
        return 0;
    }

    /** Length in ms once prepared, else 0. */
    public int getDuration() {
        MediaPlayer mp = mediaPlayer();
        if (mp != null && mHadPlay && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState != CURRENT_STATE_ERROR) {
            try {
                return Math.max(0, mp.getDuration());
            } catch (IllegalStateException e) {
                return 0;
            }
        }
        return 0;
    }

    protected void seekTo(int position) {
        MediaPlayer mp = mediaPlayer();
        if (mp != null) {
            try {
                mp.seekTo(position);
            } catch (IllegalStateException e) {
                Debuger.printfError("cannot seek: " + e);
            }
        }
    }

    // ---- state and ui ----

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                mProgressHandler.removeCallbacks(mProgressTask);
                resetProgress();
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                resetProgress();
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                mProgressHandler.removeCallbacks(mProgressTask);
                mProgressHandler.post(mProgressTask);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                mProgressHandler.removeCallbacks(mProgressTask);
                if (mProgressBar != null) {
                    mProgressBar.setProgress(100);
                }
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                mProgressHandler.removeCallbacks(mProgressTask);
                changeUiToError();
                break;
            default:
                break;
        }
    }

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();

    private void resetProgress() {
        if (mProgressBar != null) {
            mProgressBar.setProgress(0);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
        }
    }

    private void updateProgress() {
        if (mTouchingProgressBar) {
            return;
        }
        int position = getCurrentPositionWhenPlaying();
        int duration = getDuration();
        if (mProgressBar != null && duration > 0) {
            mProgressBar.setProgress((int) (position * 100L / duration));
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
        }
    }

    // ---- picture ----

    /** Puts a fresh texture view into the surface container. */
    protected void addTextureView() {
        if (mTextureViewContainer == null) {
            return;
        }
        if (mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView);
        }
        mTextureView = new VideoTextureView(getContext());
        mTextureView.setSurfaceTextureListener(this);
        mTextureViewContainer.addView(mTextureView);
        changeTextureViewShowType();
    }

    /** Applies GSYVideoType's show type to the texture view. */
    protected void changeTextureViewShowType() {
        if (mTextureView == null) {
            return;
        }
        int size = GSYVideoType.getShowType() == GSYVideoType.SCREEN_MATCH_FULL
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        mTextureView.setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setDisplay(new Surface(surface));
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setDisplay(null);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /** Sizes itself from the video size and GSYVideoType's show type. */
    private static class VideoTextureView extends TextureView {

        VideoTextureView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int type = GSYVideoType.getShowType();
            float ratio;
            if (type == GSYVideoType.SCREEN_TYPE_16_9) {
                ratio = 16f / 9f;
            } else if (type == GSYVideoType.SCREEN_TYPE_4_3) {
                ratio = 4f / 3f;
            } else {
                int vw = GSYVideoManager.instance().getVideoWidth();
                int vh = GSYVideoManager.instance().getVideoHeight();
                ratio = vw > 0 && vh > 0 ? vw / (float) vh : 0;
            }
            if (type == GSYVideoType.SCREEN_MATCH_FULL || ratio == 0 || width == 0 || height == 0) {
                setMeasuredDimension(width, height);
                return;
            }
            boolean wider = width / (float) height > ratio;
            // Fitting keeps the whole picture; SCREEN_TYPE_FULL fills and cuts the edges.
            if (wider == (type == GSYVideoType.SCREEN_TYPE_FULL)) {
                setMeasuredDimension(width, (int) (width / ratio));
            } else {
                setMeasuredDimension((int) (height * ratio), height);
            }
        }
    }

    // ---- controls ----

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.start) {
            clickStartIcon();
        } else if (id == R.id.fullscreen) {
            if (mOriginPlayer != null) {
                mOriginPlayer.clearFullscreenLayout();
            } else if (!mIfCurrentIsFullscreen) {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (id == R.id.back) {
            if (mOriginPlayer != null) {
                mOriginPlayer.clearFullscreenLayout();
            } else {
                Activity activity = CommonUtil.scanForActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        } else if (mLockScreen != null && v == mLockScreen) {
            mLockCurScreen = !mLockCurScreen;
            setViewShowState(mTopContainer, mLockCurScreen ? View.INVISIBLE : View.VISIBLE);
            setViewShowState(mBottomContainer, mLockCurScreen ? View.INVISIBLE : View.VISIBLE);
            setViewShowState(mStartButton, mLockCurScreen ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /** A tap on the picture shows or hides the controls. */
    protected void onClickUiToggle() {
        if (mLockCurScreen) {
            return;
        }
        int visibility = mBottomContainer != null && mBottomContainer.getVisibility() == View.VISIBLE
                ? View.INVISIBLE : View.VISIBLE;
        setViewShowState(mTopContainer, visibility);
        setViewShowState(mBottomContainer, visibility);
        setViewShowState(mStartButton, visibility);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != mTextureViewContainer) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mMoved = false;
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsTouchWiget || mLockCurScreen) {
                    break;
                }
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                if (!mChangePosition && !mChangeVolume && !mBrightness) {
                    if (Math.abs(deltaX) > THRESHOLD || Math.abs(deltaY) > THRESHOLD) {
                        mMoved = true;
                        if (Math.abs(deltaX) >= Math.abs(deltaY)) {
                            if (mHadPlay && getDuration() > 0) {
                                mChangePosition = true;
                                mGestureDownPosition = getCurrentPositionWhenPlaying();
                            }
                        } else if (mDownX < getWidth() / 2f) {
                            mBrightness = true;
                            Activity activity = CommonUtil.scanForActivity(getContext());
                            float current = activity == null ? -1 : activity.getWindow().getAttributes().screenBrightness;
                            mGestureDownBrightness = current < 0 ? 0.5f : current;
                        } else {
                            mChangeVolume = true;
                            mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        }
                    }
                }
                int width = getWidth() > 0 ? getWidth() : mScreenWidth;
                int height = getHeight() > 0 ? getHeight() : mScreenHeight;
                if (mChangePosition) {
                    int total = getDuration();
                    mSeekTimePosition = (int) (mGestureDownPosition + deltaX * total / width / mSeekRatio);
                    mSeekTimePosition = Math.max(0, Math.min(total, mSeekTimePosition));
                    showProgressDialog(deltaX, CommonUtil.stringForTime(mSeekTimePosition), mSeekTimePosition,
                            CommonUtil.stringForTime(total), total);
                } else if (mChangeVolume) {
                    int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int delta = (int) (max * -deltaY * 3 / height);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + delta, 0);
                    int percent = (int) (mGestureDownVolume * 100 / max - deltaY * 3 * 100 / height);
                    showVolumeDialog(-deltaY, Math.max(0, Math.min(100, percent)));
                } else if (mBrightness) {
                    float percent = Math.max(0.01f, Math.min(1f, mGestureDownBrightness - deltaY * 3 / height));
                    Activity activity = CommonUtil.scanForActivity(getContext());
                    if (activity != null) {
                        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                        lp.screenBrightness = percent;
                        activity.getWindow().setAttributes(lp);
                    }
                    showBrightnessDialog(percent);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchSurfaceUp();
                if (!mMoved && event.getAction() == MotionEvent.ACTION_UP) {
                    onClickUiToggle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Ends a gesture: the dialogs close and a seek gesture moves the video. */
    protected void touchSurfaceUp() {
        dismissProgressDialog();
        dismissVolumeDialog();
        dismissBrightnessDialog();
        if (mChangePosition) {
            seekTo(mSeekTimePosition);
            int duration = getDuration();
            if (mProgressBar != null && duration > 0) {
                mProgressBar.setProgress((int) (mSeekTimePosition * 100L / duration));
            }
        }
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    protected abstract void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration);

    protected abstract void showVolumeDialog(float deltaY, int volumePercent);

    protected abstract void showBrightnessDialog(float percent);

    protected void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    protected void dismissVolumeDialog() {
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
        }
    }

    protected void dismissBrightnessDialog() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime((int) (progress * (long) getDuration() / 100)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        int duration = getDuration();
        if (duration > 0) {
            seekTo((int) (seekBar.getProgress() * (long) duration / 100));
        }
    }

    // ---- fullscreen ----

    /**
     * Shows a copy of this player (same class) over the whole activity, playing on. actionBar and
     * statusBar: whether to hide the action bar and the status bar meanwhile.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup vp = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, AttributeSet.class).newInstance(context, null);
        } catch (Exception e) {
            Debuger.printfError("cannot create the fullscreen player: " + e);
            return null;
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar && activity.getActionBar() != null) {
            activity.getActionBar().hide();
        }
        full.mOriginPlayer = this;
        full.mIfCurrentIsFullscreen = true;
        copyStateTo(full);
        vp.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullPlayer = full;
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(full);
            full.addTextureView();
        }
        full.setStateAndUi(mCurrentState);
        return full;
    }

    private void copyStateTo(GSYBaseVideoPlayer other) {
        other.mUrl = mUrl;
        other.mTitle = mTitle;
        other.mCache = mCache;
        other.mCachePath = mCachePath;
        other.mHadPlay = mHadPlay;
        other.mSeekRatio = mSeekRatio;
        other.mIsTouchWiget = mIsTouchWiget;
        other.mNeedLockFull = mNeedLockFull;
        other.mNeedShowWifiTip = mNeedShowWifiTip;
        if (other.mTitleTextView != null) {
            other.mTitleTextView.setText(mTitle);
        }
    }

    /** Closes the fullscreen copy and goes on playing here. */
    protected void clearFullscreenLayout() {
        GSYBaseVideoPlayer full = mFullPlayer;
        if (full == null) {
            return;
        }
        mFullPlayer = null;
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (activity.getActionBar() != null) {
                activity.getActionBar().show();
            }
        }
        ViewGroup vp = (ViewGroup) full.getParent();
        resolveNormalVideoShow(full, vp, full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null);
    }

    /** Back from fullscreen: oldF leaves vp, and this player takes over gsyVideoPlayer's video. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && vp != null) {
            vp.removeView(oldF);
        }
        if (gsyVideoPlayer == null) {
            return;
        }
        GSYBaseVideoPlayer old = gsyVideoPlayer;
        old.mProgressHandler.removeCallbacks(old.mProgressTask);
        mHadPlay = gsyVideoPlayer.mHadPlay;
        if (GSYVideoManager.instance().listener() == gsyVideoPlayer) {
            GSYVideoManager.instance().setListener(this);
            addTextureView();
        }
        setStateAndUi(gsyVideoPlayer.mCurrentState);
    }
}
