/*
 * Builds a single-entry menu chip. The layout creates one TextView in code, gives it a background
 * drawable, padding, side margins, a text colour and an sp text size read from an integer
 * resource, and adds it as its only child. Callers then pass the label to setMenu.
 */
package com.evmevan.bc8sp0a8d.custom;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ScreenUtils;

import com.app.core.R;

public class MenuComLayout extends LinearLayout {
    private TextView textView;

    public MenuComLayout(Context context) {
        super(context);
        initView();
    }

    public MenuComLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 初始化页面
     */
    private void initView() {
        textView = new TextView(getContext());
        textView.setBackgroundResource(R.drawable.shape_menu_bg);
        textView.setPadding(ScreenUtils.dpToPx(15), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(15), ScreenUtils.dpToPx(5));
        LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = ScreenUtils.dpToPx(3);
        layoutParams.rightMargin = ScreenUtils.dpToPx(3);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_text));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.tab_home_menu_size));
        textView.setLayoutParams(layoutParams);
        addView(textView);
    }

    /**
     * 设置菜单资料
     */
    public void setMenu(String text) {
        // Null or empty text is ignored, so the TextView keeps its previous label and this method
        // cannot clear it.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }
}
