package com.app.main.custom.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with pull-to-refresh (a header that grows as the list is pulled down at its top)
 * and load-more (the XRecyclerViewFooter shown when the last item is reached). The adapter set
 * with setAdapter is wrapped so that the refresh header, the added header views and the footer
 * come around its items.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface BottomClickListener {
        void onBottomClick(View view);
    }

    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER_BASE = 10002;
    private static final float DRAG_RATE = 2f;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final RefreshHeader mRefreshHeader;
    private final XRecyclerViewFooter mFooter;
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mIsLoadingData;
    private boolean mIsNoMore;
    private float mLastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new RefreshHeader(context);
        mFooter = new XRecyclerViewFooter(context);
        mFooter.setState(XRecyclerViewFooter.STATE_HIDDEN);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        if (mLoadingMoreEnabled == enabled) {
            return;
        }
        mLoadingMoreEnabled = enabled;
        if (!enabled) {
            mFooter.setState(XRecyclerViewFooter.STATE_HIDDEN);
        }
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setIsRechargeTip(boolean rechargeTip) {
        mFooter.setIsRechargeTip(rechargeTip);
    }

    public void setOnBottomClickListener(final BottomClickListener listener) {
        mFooter.setOnBottomClickListener(listener == null ? null : new XRecyclerViewFooter.OnBottomClickListener() {
            @Override
            public void onBottomClick(View view) {
                listener.onBottomClick(view);
            }
        });
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends a refresh: the refresh header folds away, and the new list loads more again.
     */
    public void refreshComplete() {
        mRefreshHeader.setState(RefreshHeader.STATE_NORMAL);
        mRefreshHeader.smoothTo(0);
        mIsNoMore = false;
        mFooter.setState(XRecyclerViewFooter.STATE_HIDDEN);
    }

    /**
     * Ends a load-more: the footer hides and the next end of list loads again.
     */
    public void loadMoreComplete() {
        mIsLoadingData = false;
        mFooter.setState(mIsNoMore ? XRecyclerViewFooter.STATE_COMPLETE : XRecyclerViewFooter.STATE_HIDDEN);
    }

    /**
     * No more pages: the footer shows its end text (or the recharge button) and loading stops
     * until the next refresh.
     */
    public void setLoadComplete() {
        mIsLoadingData = false;
        mIsNoMore = true;
        mFooter.setState(XRecyclerViewFooter.STATE_COMPLETE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.mAdapter.unregisterAdapterDataObserver(mWrapAdapter.mObserver);
        }
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    private boolean isOnTop() {
        return mRefreshHeader.getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (isOnTop() && mPullRefreshEnabled && mLoadingListener != null
                        && mRefreshHeader.mState != RefreshHeader.STATE_REFRESHING) {
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    if (mRefreshHeader.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (isOnTop() && mPullRefreshEnabled && mLoadingListener != null
                        && mRefreshHeader.releaseAction()) {
                    mIsNoMore = false;
                    mFooter.setState(XRecyclerViewFooter.STATE_HIDDEN);
                    mLoadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || mIsLoadingData
                || !mLoadingMoreEnabled || mIsNoMore || mWrapAdapter == null
                || mRefreshHeader.mState == RefreshHeader.STATE_REFRESHING) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = into[0];
            for (int value : into) {
                lastVisible = Math.max(lastVisible, value);
            }
        } else {
            return;
        }
        if (layoutManager.getChildCount() > 0 && lastVisible >= mWrapAdapter.getItemCount() - 1
                && mWrapAdapter.getItemCount() > mWrapAdapter.getHeadersCount() + 1) {
            mIsLoadingData = true;
            mFooter.setState(XRecyclerViewFooter.STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }

    /**
     * The header shown while pulling and refreshing; its height follows the pull.
     */
    private static class RefreshHeader extends LinearLayout {
        static final int STATE_NORMAL = 0;
        static final int STATE_RELEASE_TO_REFRESH = 1;
        static final int STATE_REFRESHING = 2;

        private final TextView mText;
        private final int mMeasuredHeight;
        int mState = STATE_NORMAL;

        RefreshHeader(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            mMeasuredHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                    getResources().getDisplayMetrics());
            mText = new TextView(context);
            mText.setGravity(Gravity.CENTER);
            mText.setText(R.string.recylerview_header_pull);
            mText.setVisibility(INVISIBLE);
            addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }

        void setState(int state) {
            if (state == mState) {
                return;
            }
            switch (state) {
                case STATE_RELEASE_TO_REFRESH:
                    mText.setText(R.string.recylerview_header_release);
                    break;
                case STATE_REFRESHING:
                    mText.setText(R.string.recylerview_header_refreshing);
                    break;
                default:
                    mText.setText(R.string.recylerview_header_pull);
                    break;
            }
            mState = state;
        }

        int getVisibleHeight() {
            return getLayoutParams() == null ? 0 : getLayoutParams().height;
        }

        void setVisibleHeight(int height) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = Math.max(0, height);
            setLayoutParams(lp);
            mText.setVisibility(lp.height > 0 ? VISIBLE : INVISIBLE);
        }

        void onMove(float delta) {
            if (getVisibleHeight() > 0 || delta > 0) {
                setVisibleHeight(getVisibleHeight() + (int) delta);
                if (mState <= STATE_RELEASE_TO_REFRESH) {
                    setState(getVisibleHeight() > mMeasuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
                }
            }
        }

        /**
         * Called when the finger lifts; true when a refresh starts.
         */
        boolean releaseAction() {
            boolean refreshing = false;
            if (getVisibleHeight() > mMeasuredHeight && mState < STATE_REFRESHING) {
                setState(STATE_REFRESHING);
                refreshing = true;
            }
            smoothTo(mState == STATE_REFRESHING ? mMeasuredHeight : 0);
            return refreshing;
        }

        void smoothTo(int height) {
            setVisibleHeight(height);
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter mAdapter;
        private final AdapterDataObserver mObserver;

        WrapAdapter(Adapter adapter) {
            mAdapter = adapter;
            mObserver = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            };
            adapter.registerAdapterDataObserver(mObserver);
        }

        int getHeadersCount() {
            return mHeaderViews.size() + 1;
        }

        private boolean isFooter(int position) {
            return mLoadingMoreEnabled && position == getItemCount() - 1;
        }

        private boolean isFullSpan(int position) {
            return position < getHeadersCount() || isFooter(position);
        }

        @Override
        public int getItemCount() {
            return getHeadersCount() + mAdapter.getItemCount() + (mLoadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < getHeadersCount()) {
                return TYPE_HEADER_BASE + position - 1;
            }
            if (isFooter(position)) {
                return TYPE_FOOTER;
            }
            return mAdapter.getItemViewType(position - getHeadersCount());
        }

        @Override
        public long getItemId(int position) {
            int inner = position - getHeadersCount();
            if (position >= getHeadersCount() && inner < mAdapter.getItemCount()) {
                return mAdapter.getItemId(inner);
            }
            return NO_ID;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleViewHolder(mRefreshHeader);
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(mFooter);
            }
            if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaderViews.size()) {
                View header = mHeaderViews.get(viewType - TYPE_HEADER_BASE);
                if (header.getLayoutParams() == null) {
                    header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return new SimpleViewHolder(header);
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (isFullSpan(position)) {
                return;
            }
            mAdapter.onBindViewHolder(holder, position - getHeadersCount());
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) manager;
                final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (isFullSpan(position)) {
                            return grid.getSpanCount();
                        }
                        return inner == null ? 1 : inner.getSpanSize(position - getHeadersCount());
                    }
                });
            }
            mAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams && isFullSpan(holder.getLayoutPosition())) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            if (!(holder instanceof SimpleViewHolder)) {
                mAdapter.onViewAttachedToWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            if (!(holder instanceof SimpleViewHolder)) {
                mAdapter.onViewDetachedFromWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                mAdapter.onViewRecycled(holder);
            }
        }
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
