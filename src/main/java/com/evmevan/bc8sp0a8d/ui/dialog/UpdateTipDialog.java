/*
 * Shows a two-button update tip at 80% of the screen width. The buttons only report onLeft or
 * onRight to a listener and never close the dialog themselves, so the listener decides whether to
 * dismiss it. Touching outside does not close it.
 */
package com.evmevan.bc8sp0a8d.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.util.ScreenUtils;

import com.app.core.R;

public class UpdateTipDialog extends BaseDialog implements View.OnClickListener {

    private TextView mtv_cancel;
    private TextView mtv_update;
    private OnButtonClickListener mOnButtonClickListener;

    public UpdateTipDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        mtv_cancel = (TextView) mDialog.findViewById(R.id.tv_update_cancel);
        mtv_update = (TextView) mDialog.findViewById(R.id.tv_update_update);
    }

    @Override
    public void setListener() {
        mtv_cancel.setOnClickListener(this);
        mtv_update.setOnClickListener(this);
    }

    @Override
    protected void initDialog() {
        setWidth((int)(ScreenUtils.getScreenWidth()*0.8));
        setContentView(R.layout.view_dialog_update);
        setGravity(Gravity.CENTER);
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a click does nothing.
        switch (v.getId()) {
            case R.id.tv_update_cancel:
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onLeft();
                }
                break;
            case R.id.tv_update_update:
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onRight();
                }
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        mOnButtonClickListener = onButtonClickListener;
    }

    /**
     * onLeft is the cancel button and onRight is the update button.
     */
    public interface OnButtonClickListener {
        void onLeft();
        void onRight();
    }

}
