package com.evmevan.bc8sp0a8d.custom;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static android.view.View.MeasureSpec.AT_MOST;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullyLinearLayoutManagerTest {

    /** Items 40 px wide with the given heights. */
    static RecyclerView list(final int... heights) {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rv.setLayoutManager(new FullyLinearLayoutManager(app));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(40, heights[position]));
            }

            @Override
            public int getItemCount() {
                return heights.length;
            }
        });
        return rv;
    }

    @Test
    public void measuresToTheSumOfItemHeights() {
        RecyclerView rv = list(10, 20, 30);
        // AT_MOST keeps the summed size even when it is larger than the limit.
        rv.measure(makeMeasureSpec(500, AT_MOST), makeMeasureSpec(25, AT_MOST));
        assertEquals(60, rv.getMeasuredHeight());
        assertEquals(40, rv.getMeasuredWidth());
    }

    @Test
    public void exactSpecsWin() {
        RecyclerView rv = list(10, 20, 30);
        rv.measure(makeMeasureSpec(100, EXACTLY), makeMeasureSpec(50, EXACTLY));
        assertEquals(100, rv.getMeasuredWidth());
        assertEquals(50, rv.getMeasuredHeight());
    }
}
