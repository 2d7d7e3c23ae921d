/*
 * Lets a RecyclerView wrap its content by measuring every adapter item itself in onMeasure, not
 * only the visible ones. Each item is fetched from the recycler and measured through measureItem.
 * Its size, margins included, is summed along the scroll orientation, while the first item's size
 * sets the extent on the other axis. An EXACTLY spec then overrides the computed value on that
 * axis.
 */
package com.evmevan.bc8sp0a8d.custom;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.log.LogUtils;

/**
 * 根据条目尺寸测量自身宽高的LinearLayoutManager
 */

public class FullyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Reused out-parameter for measureItem: index 0 holds width and index 1 height, both including
     * margins.
     */
    private int[] mMeasuredDimension = new int[2];

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * RecyclerView's own auto-measuring would replace the size computed in onMeasure.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        // Example for a vertical list with items 50, 60 and 40 px tall: height becomes 150 and
        // width is the first item's width. With no items both stay 0.
        for (int i = 0; i < getItemCount(); i++) {
            int widthSpecForChild = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            int heightSpecForChild = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);

            measureItem(recycler, i, widthSpecForChild, heightSpecForChild, mMeasuredDimension);

            if (getOrientation() == HORIZONTAL) {
                width = width + mMeasuredDimension[0];
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                height = height + mMeasuredDimension[1];
                if (i == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }

        // Only an EXACTLY spec replaces the computed size. AT_MOST and UNSPECIFIED keep the summed
        // value even when it exceeds the given size.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        setMeasuredDimension(width, height);
    }

    /**
     * 重新测量item尺寸
     *
     * @param recycler
     * @param position
     * @param widthSpec
     * @param heightSpec
     * @param measuredDimension 返回值,长度为2的int[]，0存储宽度，1存储高度
     */
    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        try {
            View view = recycler.getViewForPosition(position);

            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The RecyclerView's padding is subtracted from the space on offer, and the
                // child's own layout width or height decides the final spec, as ViewGroup does for
                // ordinary children.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);

                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                // The view goes back to the recycler after measuring so that layout can reuse it.
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }
}
