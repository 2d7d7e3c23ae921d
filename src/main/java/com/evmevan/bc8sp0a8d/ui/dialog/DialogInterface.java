/*
 * Declares the contract for a dialog wrapper. initView finds views in the content layout and
 * setListener wires their clicks. The setters size, place, style, animate and fill the window, and
 * the last group shows it, hides it or reports whether it is visible.
 */
package com.evmevan.bc8sp0a8d.ui.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface DialogInterface {

    /**
     * 初始化Dialog
     */
    void initView();

    /**
     * 设置监听事件
     */
    void setListener();

    /**
     * 设置动画风格
     */
    void setAnimation(int style);

    /**
     * 设置Dialog的宽
     */
    void setWidth(int width);

    /**
     * 设置Dialog的高
     */
    void setHeight(int height);

    /**
     * 设置背景色
     */
    void setBackgroundDrawable(Drawable color);

    /**
     * 设置Dialog的重力
     */
    void setGravity(int gravity);

    /**
     * 获取Dialog是否显示
     */
    boolean isShowing();

    /**
     * 显示Dialog
     */
    void showDialog();

    /**
     * 关闭Dialog
     */
    void dismissDialog();

    /**
     * 根据布局ID设置Dialog布局
     */
    void setContentView(int layoutResId);

    /**
     * 设置Dialog布局
     */
    void setContentView(View view);
}
