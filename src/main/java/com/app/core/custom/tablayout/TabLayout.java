package com.app.core.custom.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs with an indicator under the selected one. Tabs share the width when they fit
 * and scroll otherwise; the indicator can be narrower than its tab (setSelectedTabIndicatorWidth).
 * setupWithViewPager fills the tabs from the pager's page titles and keeps both in step.
 */
public class TabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public class Tab {
        private CharSequence mText;
        private int mPosition = -1;
        private TextView mView;

        public Tab setText(CharSequence text) {
            mText = text;
            if (mView != null) {
                mView.setText(text);
            }
            return this;
        }

        public Tab setText(int resId) {
            return setText(getResources().getText(resId));
        }

        public CharSequence getText() {
            return mText;
        }

        public int getPosition() {
            return mPosition;
        }

        public void select() {
            selectTab(mPosition);
        }
    }

    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final TabStrip mStrip;
    private Tab mSelected;
    private int mTextColor = Color.GRAY;
    private int mSelectedTextColor = Color.BLACK;
    private float mTextSizeSp = 14;
    private int mIndicatorHeight;
    private int mIndicatorWidth;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageListener;
    private int mScrollPosition;
    private float mScrollOffset;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mIndicatorHeight = dp(2);
        mStrip = new TabStrip(context);
        addView(mStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    public void addTab(final Tab tab, boolean setSelected) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setText(tab.mText);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSizeSp);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(tab.mPosition);
            }
        });
        tab.mView = view;
        mStrip.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) {
            selectTab(tab.mPosition);
        } else {
            updateColors();
        }
    }

    public void removeAllTabs() {
        mTabs.clear();
        mStrip.removeAllViews();
        mSelected = null;
    }

    public void clearTabs() {
        removeAllTabs();
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public void selectTab(int position) {
        Tab tab = getTabAt(position);
        if (tab == null) {
            return;
        }
        Tab old = mSelected;
        if (old == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                l.onTabReselected(tab);
            }
            return;
        }
        mSelected = tab;
        mScrollPosition = position;
        mScrollOffset = 0;
        updateColors();
        scrollToTab(position);
        mStrip.invalidate();
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position);
        }
        if (old != null) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                l.onTabUnselected(old);
            }
        }
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
            l.onTabSelected(tab);
        }
    }

    private void scrollToTab(final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                View child = mStrip.getChildAt(position);
                if (child != null) {
                    smoothScrollTo(child.getLeft() + child.getWidth() / 2 - getWidth() / 2, 0);
                }
            }
        });
    }

    private void updateColors() {
        for (Tab tab : mTabs) {
            tab.mView.setTextColor(tab == mSelected ? mSelectedTextColor : mTextColor);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        mTextColor = normalColor;
        mSelectedTextColor = selectedColor;
        updateColors();
    }

    /**
     * Text size of every tab, in sp.
     */
    public void setTabTextSize(int sizeSp) {
        mTextSizeSp = sizeSp;
        for (Tab tab : mTabs) {
            tab.mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
    }

    public void setSelectedTabIndicatorColor(int color) {
        mStrip.mPaint.setColor(color);
        mStrip.invalidate();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        mIndicatorHeight = height;
        mStrip.invalidate();
    }

    /**
     * Width of the indicator in px; 0 or less makes it as wide as its tab.
     */
    public void setSelectedTabIndicatorWidth(int width) {
        mIndicatorWidth = width;
        mStrip.invalidate();
    }

    /**
     * Fills the tabs from the pager's page titles (keeping the tabs already there when the adapter
     * has none), selects the pager's current page and keeps tabs and pages in step.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null && mPageListener != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null && adapter.getCount() > 0 && adapter.getPageTitle(0) != null) {
            removeAllTabs();
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)), false);
            }
        }
        mPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mScrollPosition = position;
                mScrollOffset = positionOffset;
                mStrip.invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                if (mSelected != getTabAt(position)) {
                    selectTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(mPageListener);
        mSelected = null;
        selectTab(viewPager.getCurrentItem());
    }

    private class TabStrip extends LinearLayout {
        final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            mPaint.setColor(Color.BLACK);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (mSelected == null || getChildCount() == 0) {
                return;
            }
            View current = getChildAt(Math.min(mScrollPosition, getChildCount() - 1));
            float left = current.getLeft();
            float right = current.getRight();
            View next = getChildAt(mScrollPosition + 1);
            if (mScrollOffset > 0 && next != null) {
                left += (next.getLeft() - left) * mScrollOffset;
                right += (next.getRight() - right) * mScrollOffset;
            }
            if (mIndicatorWidth > 0) {
                float center = (left + right) / 2;
                left = center - mIndicatorWidth / 2f;
                right = center + mIndicatorWidth / 2f;
            }
            canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mPaint);
        }
    }
}
