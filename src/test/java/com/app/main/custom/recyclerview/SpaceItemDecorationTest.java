package com.app.main.custom.recyclerview;

import android.app.Application;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.ScreenUtils;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpaceItemDecorationTest {

    @Test
    public void outerColumnsGetSideSpaceAndEveryItemTheBottomGap() {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutManager(new GridLayoutManager(app, 3));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = new View(parent.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20));
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        SpaceItemDecoration decoration = new SpaceItemDecoration(7);
        rv.addItemDecoration(decoration);
        rv.measure(makeMeasureSpec(300, EXACTLY), makeMeasureSpec(300, EXACTLY));
        rv.layout(0, 0, 300, 300);

        int side = ScreenUtils.dpToPx(10.0F);
        int[] expectedSides = {side, 0, side, side, 0, side};
        assertEquals(6, rv.getChildCount());
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            Rect out = new Rect();
            decoration.getItemOffsets(out, child, rv, new RecyclerView.State());
            int position = rv.getChildAdapterPosition(child);
            assertEquals("left of " + position, expectedSides[position], out.left);
            assertEquals("right of " + position, expectedSides[position], out.right);
            assertEquals(7, out.bottom);
        }
    }
}
