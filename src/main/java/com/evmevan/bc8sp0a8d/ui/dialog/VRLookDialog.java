/*
 * Follows the same countdown pattern as the trial dialog but with its own layout and a four-second
 * limit. The dialog cannot be cancelled, and its timer starts only once the dialog is showing.
 * Each tick goes to the listener, and on finish the dialog dismisses itself and then reports the
 * timeout. Because dismissDialog cancels the timer, closing the dialog early means onTimeOut is
 * never called.
 */
package com.evmevan.bc8sp0a8d.ui.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.TextView;

import com.app.core.R;

/**
 * vr 看片dialog
 */
public class VRLookDialog extends BaseDialog {

    private TextView mtv_check;
    /**
     * Uses TryLookDialog's listener interface, so one listener implementation can serve both
     * dialogs.
     */
    private TryLookDialog.OnTimerFinishListener mOnTimerFinishListener;

    /**
     * Runs for 4000 ms in total with one tick per second.
     */
    private CountDownTimer mTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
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

    public VRLookDialog(Context context) {
        this(context, R.style.Dialog_Common_Transparent);
    }

    private VRLookDialog(Context context, int theme) {
        super(context, theme);
    }


    @Override
    public void initView() {
        // Looks up the same text view ID as the trial dialog. Until this view is found, no ticks
        // are forwarded.
        mtv_check = (TextView) mDialog.findViewById(R.id.tv_dialog_vip_trylook);
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void initDialog() {
        setContentView(R.layout.view_dialog_vr_look);
        setGravity(Gravity.CENTER);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
    }

    @Override
    public void showDialog() {
        super.showDialog();
        if (mDialog.isShowing())
            mTimer.start();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        if (mTimer != null)
            mTimer.cancel();
    }

    public void setOnTimerFinishListener(TryLookDialog.OnTimerFinishListener onTimerFinishListener) {
        mOnTimerFinishListener = onTimerFinishListener;
    }

    public interface OnTimerFinishListener {
        void onTimeOut();

        void onTick(long millisUntilFinished);
    }
}
