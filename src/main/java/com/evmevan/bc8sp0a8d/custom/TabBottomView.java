/*
 * Builds a bottom-tab cell in code: a RelativeLayout with a title TextView centred horizontally,
 * its icon drawn above the text, and a small badge TextView in the top-right corner. The
 * constructor creates both children, then attaches them with default sizes and margins. The public
 * setters then restyle the children. The margin and size setters read each child's existing
 * RelativeLayout.LayoutParams, so they depend on layoutViews having run.
 */
package com.evmevan.bc8sp0a8d.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ScreenUtils;

import com.app.core.AppUtils;

public class TabBottomView extends RelativeLayout {

    private TextView pointView;
    private TextView titleView;

    public TabBottomView(Context context) {
        super(context);
        // Must run before layoutViews, or addView would receive null children.
        initViews();
        layoutViews();
    }

    private void initViews() {
        titleView = new TextView(getContext());
        pointView = new TextView(getContext());
    }

    private void layoutViews() {
//        标题
        LayoutParams bottomTvParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomTvParams.topMargin = ScreenUtils.dpToPx(10.0F);
        bottomTvParams.addRule(CENTER_HORIZONTAL);
        addView(titleView, bottomTvParams);
//        小红点
        LayoutParams pointViewParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Overrides the WRAP_CONTENT passed above, giving an 8dp square badge.
        pointViewParams.width = ScreenUtils.dpToPx(8.0F);
        pointViewParams.height = ScreenUtils.dpToPx(8.0F);
        pointViewParams.topMargin = ScreenUtils.dpToPx(4.0F);
        pointViewParams.rightMargin = ScreenUtils.dpToPx(3.0F);
        // No vertical rule is set, so the badge sits at the top edge and may overlap the title
        // area.
        pointViewParams.addRule(ALIGN_PARENT_RIGHT);
        addView(pointView, pointViewParams);
    }

    /*
     * 设置图片
     */
    public void setTabImageResource(int resId, float imgW) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
//        获取真正的宽高
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
//        设置图片显示大小
        float windowsW = imgW;
        // A zero intrinsic size falls back to imgW, which keeps the division below from dividing
        // by zero.
        if(intrinsicHeight == 0)
            intrinsicHeight = (int) windowsW;
        if(intrinsicWidth == 0)
            intrinsicWidth = (int) windowsW;
        // Width is imgW in raw pixels, with no dp conversion, and height keeps the aspect ratio.
        // For a 48x96 drawable and imgW 24, the bounds are 24x48. If both sizes are zero, the
        // result is an imgW square.
        drawable.setBounds(0, 0, (int) windowsW, (int) (intrinsicHeight * windowsW / intrinsicWidth));
        // setCompoundDrawables uses the bounds set just above rather than the intrinsic size, and
        // places the icon above the text.
        titleView.setCompoundDrawables(null, drawable, null, null);
        titleView.setCompoundDrawablePadding(ScreenUtils.dpToPx(3.0F));
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /*
     * 设置文字
     */
    public void setTabText(int resId) {
        String textStr = AppUtils.getStringById(resId);
        setTabText(textStr);
    }

    public void setTabText(String textStr) {
        // Null or empty text leaves the previous title unchanged.
        if(TextUtils.isEmpty(textStr))
            return;
        titleView.setText(textStr);
    }

    /*
     * 底部标题颜色
     */
    @SuppressWarnings("deprecation")
    public void setTabTextColor(int color) {
        // color is a colour resource id, not an ARGB value.
        titleView.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setTabTextSize(int size) {
        // size is taken as sp.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @SuppressWarnings("deprecation")
    public void setTabTextStyle(int style) {
        titleView.setTextAppearance(getContext(), style);
    }

    /**
     * Arguments are in dp and ordered top, left, bottom, right. They replace the default 10dp top
     * margin.
     */
    public void setTabTextPadding(int top, int left, int bottom, int right) {
        LayoutParams layoutParams = (LayoutParams) titleView.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.dpToPx(top);
        layoutParams.leftMargin = ScreenUtils.dpToPx(left);
        layoutParams.bottomMargin = ScreenUtils.dpToPx(bottom);
        layoutParams.rightMargin = ScreenUtils.dpToPx(right);
        titleView.setLayoutParams(layoutParams);
    }

    /*
     * 设置消息红点
     */
    public void setTabPointSize(int size) {
        LayoutParams layoutParams = (LayoutParams) pointView.getLayoutParams();
        // size is in dp and sets both width and height, so the badge stays square.
        layoutParams.width = ScreenUtils.dpToPx(size);
        layoutParams.height = ScreenUtils.dpToPx(size);
        pointView.setLayoutParams(layoutParams);
    }

    public void setTabPointBackgroundResource(int drawable) {
        pointView.setBackgroundResource(drawable);
    }

    public void setTabPointPadding(int top, int left, int bottom, int right) {
        LayoutParams layoutParams = (LayoutParams) pointView.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.dpToPx(top);
        layoutParams.leftMargin = ScreenUtils.dpToPx(left);
        layoutParams.bottomMargin = ScreenUtils.dpToPx(bottom);
        layoutParams.rightMargin = ScreenUtils.dpToPx(right);
        pointView.setLayoutParams(layoutParams);
    }

    /**
     * Returns the live badge view, so callers can set its text or visibility directly.
     */
    public TextView getPointView() {
        return pointView;
    }
}
