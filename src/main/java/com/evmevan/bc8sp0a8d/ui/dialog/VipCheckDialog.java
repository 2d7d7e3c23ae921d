/*
 * Shows a non-cancelable 120 by 120 dp box while a recharge result is checked, with a 22-second
 * countdown that starts once the dialog is showing. Each tick passes the remaining milliseconds to
 * the listener. When time runs out the dialog dismisses itself and then calls onTimeOut, while an
 * earlier dismissal cancels the timer so no timeout is reported.
 */
package com.evmevan.bc8sp0a8d.ui.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.TextView;

import app.util.ScreenUtils;

import com.app.core.R;

/**
 * 充值验证结果dialog
 */
public class VipCheckDialog extends BaseDialog {

    private TextView mtv_check;
    private OnTimerFinishListener mOnTimerFinishListener;

    /**
     * Runs for 22000 ms with roughly one tick per second.
     */
    private CountDownTimer mTimer = new CountDownTimer(22000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // No ticks reach the listener before initView has found the text view.
            if (mtv_check != null && mOnTimerFinishListener != null) {
                mOnTimerFinishListener.onTick(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            dismissDialog();
            if (mtv_check != null) {
            }
            if (mOnTimerFinishListener != null) {
                mOnTimerFinishListener.onTimeOut();
            }
        }
    };

    public VipCheckDialog(Context context) {
        this(context, R.style.Dialog_Common_Transparent);
    }

    private VipCheckDialog(Context context, int theme) {
        super(context, theme);
    }

    public interface OnTimerFinishListener {
        void onTimeOut();

        void onTick(long millisUntilFinished);
    }

    @Override
    public void initView() {
        mtv_check = (TextView) mDialog.findViewById(R.id.tv_dialog_vip_check);
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void initDialog() {
        // dpToPx converts to pixels for the current screen density, fixing both sides at 120 dp.
        setWidth(ScreenUtils.dpToPx(120.0F));
        setHeight(ScreenUtils.dpToPx(120.0F));
        setContentView(R.layout.view_dialog_vip_check);
        setGravity(Gravity.CENTER);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // Skips the timer if the base show did not leave the dialog visible, so a dialog that
        // never appeared reports no timeout.
        if (mDialog.isShowing())
            mTimer.start();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        if (mTimer != null)
            mTimer.cancel();
    }

    public void setOnTimerFinishListener(OnTimerFinishListener onTimerFinishListener) {
        mOnTimerFinishListener = onTimerFinishListener;
    }
}
