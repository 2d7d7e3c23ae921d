/*
 * Shows a centred dialog at 80% of screen width with one open button whose tap is passed to the
 * listener as onRight. The dialog does not close itself.
 */
package com.evmevan.bc8sp0a8d.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.util.ScreenUtils;

public class SvipChargeDialog extends BaseDialog implements View.OnClickListener {

    private TextView mtv_open;

    private OnButtonClickListener mOnButtonClickListener;

    public SvipChargeDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // The id belongs to the layout set in initDialog, so this lookup needs that layout set
        // first.
        mtv_open = (TextView) mDialog.findViewById(com.app.core.R.id.tv_recharge_open);
    }

    @Override
    public void setListener() {
        mtv_open.setOnClickListener(this);
    }

    @Override
    protected void initDialog() {
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
        setContentView(com.app.core.R.layout.view_dialog_recharge_svip);
        // Unlike the other dialogs here, this leaves setCanceledOnTouchOutside untouched, so
        // touching outside follows the dialog's own default.
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.app.core.R.id.tv_recharge_open: {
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
