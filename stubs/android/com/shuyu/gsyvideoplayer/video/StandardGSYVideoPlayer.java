/* Stand-in for the unserved video player library (com.shuyu.gsyvideoplayer, not on Maven Central). */
package com.shuyu.gsyvideoplayer.video;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * The player with its standard controls: which controls each state shows, a cover
 * view, the title and back views, the Wi-Fi prompt and the small gesture dialogs (seek, volume,
 * brightness), and a callback for its owner.
 */
public abstract class StandardGSYVideoPlayer extends GSYVideoPlayer {

    private StandardVideoAllCallBack mCallBack;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStandardVideoAllCallBack(StandardVideoAllCallBack callBack) {
        mCallBack = callBack;
    }

    /** Shows view (e.g. a cover image) in the thumb layout until playback starts. */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (mCallBack != null) {
            mCallBack.onPrepared(mUrl, mTitle);
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (mCallBack != null) {
            mCallBack.onAutoComplete(mUrl, mTitle);
        }
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (mCallBack != null) {
            mCallBack.onPlayError(mUrl, mTitle);
        }
    }

    private int lockVisibility() {
        return mIfCurrentIsFullscreen && mNeedLockFull ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        setViewShowState(mLockScreen, lockVisibility());
    }

    @Override
    protected void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mLoadingProgressBar, View.VISIBLE);
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        setViewShowState(mLockScreen, View.GONE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE);
        setViewShowState(mLockScreen, lockVisibility());
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mLoadingProgressBar, View.VISIBLE);
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE);
        setViewShowState(mLockScreen, lockVisibility());
    }

    @Override
    protected void changeUiToCompleteShow() {
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        setViewShowState(mLockScreen, View.GONE);
    }

    @Override
    protected void changeUiToError() {
        setViewShowState(mTopContainer, View.INVISIBLE);
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE);
        setViewShowState(mLockScreen, View.GONE);
    }

    /** Asks before playing over mobile data. */
    @Override
    protected void showWifiDialog() {
        new AlertDialog.Builder(getActivityContext())
                .setMessage("当前不是 Wi-Fi 网络，是否继续播放？")
                .setPositiveButton("继续播放", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startPlayLogic();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        if (mProgressDialog == null) {
            mProgressDialog = createBarDialog();
        }
        int percent = totalTimeDuration <= 0 ? 0 : (int) (seekTimePosition * 100L / totalTimeDuration);
        updateBarDialog(mProgressDialog, seekTime + " / " + totalTime, percent);
    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
        if (mVolumeDialog == null) {
            mVolumeDialog = createBarDialog();
        }
        updateBarDialog(mVolumeDialog, "音量 " + volumePercent + "%", volumePercent);
    }

    @Override
    protected void showBrightnessDialog(float percent) {
        if (mBrightnessDialog == null) {
            mBrightnessDialog = createBarDialog();
        }
        int value = (int) (percent * 100);
        updateBarDialog(mBrightnessDialog, "亮度 " + value + "%", value);
    }

    /** A small undimmed dialog holding a label and a bar. */
    private Dialog createBarDialog() {
        Context context = getActivityContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        layout.addView(label);
        layout.addView(bar, new LinearLayout.LayoutParams(padding * 10, ViewGroup.LayoutParams.WRAP_CONTENT));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }

    private void updateBarDialog(Dialog dialog, String text, int percent) {
        View content = dialog.findViewById(android.R.id.content);
        LinearLayout layout = (LinearLayout) ((ViewGroup) content).getChildAt(0);
        ((TextView) layout.getChildAt(0)).setText(text);
        ((ProgressBar) layout.getChildAt(1)).setProgress(percent);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
