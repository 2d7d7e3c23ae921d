package com.evmevan.bc8sp0a8d.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.core.R;

/**
 * Base of the dialogs in this package: it wraps one {@link Dialog}, lets the subclass set it up
 * in initDialog, then calls initView and setListener.
 */
public abstract class BaseDialog implements DialogInterface {

    protected Context mContext;
    protected Dialog mDialog;

    public BaseDialog(Context context) {
        this(context, R.style.Dialog_Common);
    }

    public BaseDialog(Context context, int themeResId) {
        mContext = context;
        mDialog = new Dialog(context, themeResId);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The decor is made now, so that setContentView in initDialog keeps the size set there.
        mDialog.getWindow().getDecorView();
        initDialog();
        initView();
        setListener();
    }

    /**
     * 设置布局、大小、位置
     */
    protected abstract void initDialog();

    @Override
    public void setAnimation(int style) {
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(style);
        }
    }

    @Override
    public void setWidth(int width) {
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            window.setAttributes(lp);
        }
    }

    @Override
    public void setHeight(int height) {
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.height = height;
            window.setAttributes(lp);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable color) {
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(color);
        }
    }

    @Override
    public void setGravity(int gravity) {
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    @Override
    public boolean isShowing() {
        return mDialog.isShowing();
    }

    @Override
    public void showDialog() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        mDialog.setContentView(layoutResId);
    }

    @Override
    public void setContentView(View view) {
        mDialog.setContentView(view);
    }
}
