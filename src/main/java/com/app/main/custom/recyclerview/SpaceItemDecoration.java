/*
 * Sets item offsets for a three-column grid: every item gets a bottom gap equal to the
 * constructor's spacing, and only the first and third columns get 10dp on each side.
 */
package com.app.main.custom.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.util.ScreenUtils;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.bottom = spacing;

        // Adapter position 5 gives remainder 2, the right column, so it gets 10dp on both sides;
        // position 4 gives remainder 1, the middle column, and gets no side spacing.
        int position = parent.getChildAdapterPosition(view);

        // Three columns: the outer columns get side spacing, the middle one none
        int remainder = position % 3;

        int sideSpacing;
        if (remainder == 0) {
            outRect.left = (sideSpacing = ScreenUtils.dpToPx(10.0F));
            outRect.right = sideSpacing;
        } else if (remainder == 2) {
            outRect.left = (sideSpacing = ScreenUtils.dpToPx(10.0F));
            outRect.right = sideSpacing;
        } else {
            outRect.left = sideSpacing = 0;
            outRect.right = sideSpacing;
        }
    }

}
