/*
 * Shows a fixed 110 × 110 dp centred loading window in the transparent common style that touching
 * outside cannot cancel. It has no views to look up or wire, so initView and setListener are
 * empty.
 */
package com.evmevan.bc8sp0a8d.ui.dialog;

import android.content.Context;
import android.view.Gravity;

import app.util.ScreenUtils;

public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        this(context, com.app.core.R.style.Dialog_Common_Transparent);
    }


    private LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initView() {


    }

    @Override
    public void setListener() {

    }

    @Override
    protected void initDialog() {
        setWidth(ScreenUtils.dpToPx(110));
        setHeight(ScreenUtils.dpToPx(110));
        setContentView(com.app.core.R.layout.view_dialog_loading);
        setGravity(Gravity.CENTER);
        mDialog.setCanceledOnTouchOutside(false);
    }

}
