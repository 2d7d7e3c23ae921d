/*
 * Shows a non-cancelable waiting dialog, 150 dp wide, with a static layout and no views or
 * listeners of its own. It stays until code dismisses it, or until setCancelableTrue lets the back
 * key close it.
 */
package com.evmevan.bc8sp0a8d.ui.dialog;

import android.content.Context;
import android.view.Gravity;

import app.util.ScreenUtils;

import com.app.core.R;

/**
 * vip支付等待弹出dialog
 */
public class VipJumpDialog extends BaseDialog {

    public VipJumpDialog(Context context) {
        this(context, R.style.Dialog_Common_Transparent);
    }

    private VipJumpDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void initView() {
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void initDialog() {
        setWidth(ScreenUtils.dpToPx(150.0F));
        setContentView(R.layout.view_dialog_vip_pay);
        setGravity(Gravity.CENTER);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
    }

    /**
     * Turns on back-key cancelling only. Touches outside still do not close the dialog.
     */
    public void setCancelableTrue() {
        mDialog.setCancelable(true);
    }
}
