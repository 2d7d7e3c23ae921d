/*
 * Shows a non-cancelable dialog and runs a three-second countdown once it is visible, passing each
 * tick and the final timeout to an optional listener. showDialog starts the timer only if the
 * dialog actually appears, and dismissDialog cancels it. When the timer finishes it calls
 * dismissDialog before onTimeOut, so the listener sees the dialog already closed.
 */
package com.evmevan.bc8sp0a8d.ui.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.TextView;

import com.app.core.R;

/**
 * 试看界面dialog
 */
public class TryLookDialog extends BaseDialog {

    private TextView mtv_check;
    private OnTimerFinishListener mOnTimerFinishListener;

    /**
     * Counts down 3000 ms in 1000 ms steps. Ticks reach the listener only after initView has found
     * the text view and a listener has been set.
     */
    private CountDownTimer mTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (mtv_check != null && mOnTimerFinishListener != null) {
                mOnTimerFinishListener.onTick(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            // Dismissing first also cancels this timer, which does no harm once it has finished.
            dismissDialog();
            if (mtv_check != null) {
            }
            if (mOnTimerFinishListener != null) {
                mOnTimerFinishListener.onTimeOut();
            }
        }
    };

    public TryLookDialog(Context context) {
        this(context, R.style.Dialog_Common_Transparent);
    }

    private TryLookDialog(Context context, int theme) {
        super(context, theme);
    }

    public interface OnTimerFinishListener {
        void onTimeOut();

        void onTick(long millisUntilFinished);
    }

    @Override
    public void initView() {
        mtv_check = (TextView) mDialog.findViewById(R.id.tv_dialog_vip_trylook);
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void initDialog() {
        setContentView(R.layout.view_dialog_vip_trylook);
        setGravity(Gravity.CENTER);
        // Neither the back key nor an outside touch closes it, so the timeout or the caller has
        // to.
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

    public void setOnTimerFinishListener(OnTimerFinishListener onTimerFinishListener) {
        mOnTimerFinishListener = onTimerFinishListener;
    }
}
