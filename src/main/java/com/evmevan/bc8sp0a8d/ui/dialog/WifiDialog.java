/*
 * Shows a Wi-Fi prompt at 80% of the screen width. Its cancel and open buttons only pass onLeft
 * and onRight to a listener. Neither a click nor an outside touch closes the dialog, so the
 * listener has to dismiss it.
 */
package com.evmevan.bc8sp0a8d.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.util.ScreenUtils;

import com.app.core.R;

public class WifiDialog extends BaseDialog implements View.OnClickListener {

    private TextView mtv_cancel;
    private TextView mtv_open;
    private OnButtonClickListener mOnButtonClickListener;

    public WifiDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        mtv_cancel = (TextView) mDialog.findViewById(R.id.tv_wifi_cancel);
        mtv_open = (TextView) mDialog.findViewById(R.id.tv_wifi_open);
    }

    @Override
    public void setListener() {
        mtv_cancel.setOnClickListener(this);
        mtv_open.setOnClickListener(this);
    }

    @Override
    protected void initDialog() {
        setWidth((int)(ScreenUtils.getScreenWidth()*0.8));
        setContentView(R.layout.view_dialog_wifi);
        setGravity(Gravity.CENTER);
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // A click with no listener set is ignored.
        switch (v.getId()) {
            case R.id.tv_wifi_cancel:
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onLeft();
                }
                break;
            case R.id.tv_wifi_open:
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
     * onLeft is the cancel button and onRight is the open button.
     */
    public interface OnButtonClickListener {
        void onLeft();
        void onRight();
    }

}
