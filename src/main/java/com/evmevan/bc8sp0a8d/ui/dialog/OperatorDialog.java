/*
 * Shows a centred two-button dialog at 80% of screen width that touching outside cannot cancel.
 * Cancel is reported as onLeft and open as onRight. Neither tap closes the dialog, so the listener
 * has to call dismissDialog when the dialog should go.
 */
package com.evmevan.bc8sp0a8d.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.util.ScreenUtils;

public class OperatorDialog extends BaseDialog implements View.OnClickListener {

    private TextView mtv_cancel, mtv_open;

    private OnButtonClickListener mOnButtonClickListener;

    public OperatorDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // The ids come from the layout set in initDialog, so these lookups depend on that layout
        // already being set.
        mtv_cancel = (TextView) mDialog.findViewById(com.app.core.R.id.tv_operator_cancel);
        mtv_open = (TextView) mDialog.findViewById(com.app.core.R.id.tv_operator_open);
    }

    @Override
    public void setListener() {
        mtv_cancel.setOnClickListener(this);
        mtv_open.setOnClickListener(this);
    }

    @Override
    protected void initDialog() {
        // At a screen width of 720 pixels the dialog is (int)(720 × 0.8) = 576 pixels wide.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
        setContentView(com.app.core.R.layout.view_dialog_operator);
        setGravity(Gravity.CENTER);
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Without a listener, both buttons do nothing.
            case com.app.core.R.id.tv_operator_cancel: {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onLeft();
                }
                break;
            }
            case com.app.core.R.id.tv_operator_open: {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onRight();
                }
                break;
            }
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }

    public interface OnButtonClickListener {
        void onLeft();

        void onRight();
    }
}
