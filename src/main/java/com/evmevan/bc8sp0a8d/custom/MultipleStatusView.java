/*
 * Switches one container between five screens: content, loading, empty, error and no network. Only
 * the current screen is visible. Each show method records its status code, inflates its state view
 * from a styleable layout the first time it is needed, and adds it at child index 0. It then calls
 * updateVisibility, which makes the matching view VISIBLE and every other created view GONE. The
 * inflater is set only in onFinishInflate, so a state view that needs inflating can be shown only
 * after the container itself has been inflated from XML.
 */
package com.evmevan.bc8sp0a8d.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.core.R;

public class MultipleStatusView extends RelativeLayout {
    /**
     * 状态常量
     */
    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_NO_NETWORK = 4;
    private static final int NO_ID = -1;
    /**
     * Fills the parent and centers the view in it. One params object is shared by every state view
     * added here.
     */
    private final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    private View contentView;
    private View emptyView;
    private View errorView;
    private LayoutInflater inflater;
    private int emptyLayoutId;
    private int errorLayoutId;
    private int loadingLayoutId;
    private View loadingView;
    private int contentLayoutId;
    private int status;
    private View noNetworkView;
    private int noNetworkLayoutId;
    /**
     * This listener is attached to a retry child only when its state view is first inflated. It
     * must therefore be set before the first showEmpty, showError or showNoNetwork call to take
     * effect.
     */
    private OnClickListener retryListener;

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView, defStyleAttr, 0);
        // Each state layout can be replaced through an XML attribute; without one, the bundled
        // default layout is used.
        this.emptyLayoutId = a.getResourceId(R.styleable.MultipleStatusView_msv_emptyView, R.layout.view_empty_view);
        this.errorLayoutId = a.getResourceId(R.styleable.MultipleStatusView_msv_errorView, R.layout.view_error_view);
        this.loadingLayoutId = a.getResourceId(R.styleable.MultipleStatusView_msv_loadingView, R.layout.view_loading_view);
        this.noNetworkLayoutId = a.getResourceId(R.styleable.MultipleStatusView_msv_noNetworkView, R.layout.view_no_network_view);
        // NO_ID means no content layout was given, and showContent then looks for a child
        // with id msv_content_view.
        this.contentLayoutId = a.getResourceId(R.styleable.MultipleStatusView_msv_contentView, NO_ID);
        a.recycle();
    }

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.inflater = LayoutInflater.from(getContext());
        // Calls showContent once the XML children exist, so a child with id msv_content_view can
        // be found and the container starts in the content state.
        showContent();
    }

    /**
     * 获取当前状态
     */
    public int getStatus() {
        return this.status;
    }

    /**
     * 监听"重试"点击
     */
    public void setOnRetryClickListener(OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * 显示内容视图
     */
    public final void showContent() {
        // The status literals in the show methods match the STATUS_ constants: 0 content, 1
        // loading, 2 empty, 3 error, 4 no network.
        this.status = 0;
        if (this.contentView == null) {
            if (this.contentLayoutId != NO_ID) {
                // The view is inflated with a null root and given the shared full-size params on
                // addView. Index 0 puts it first in drawing order, beneath the existing children.
                this.contentView = this.inflater.inflate(this.contentLayoutId, null);
                addView(this.contentView, 0, this.layoutParams);
            } else {
                // findViewById returns null if there is no such child; updateVisibility then
                // simply skips the content view.
                this.contentView = findViewById(R.id.msv_content_view);
            }
        }
        updateVisibility(this.status);
    }

    /**
     * 显示空视图
     */
    public final void showEmpty() {
        this.status = 2;
        if (this.emptyView == null) {
            this.emptyView = this.inflater.inflate(this.emptyLayoutId, null);
            View retryView = this.emptyView.findViewById(R.id.msv_empty_retry_view);
            // The listener is attached only when both it and the retry child exist, so layouts
            // without a retry view still work.
            if (!(this.retryListener == null || retryView == null)) {
                retryView.setOnClickListener(this.retryListener);
            }
            addView(this.emptyView, 0, this.layoutParams);
        }
        updateVisibility(this.status);
    }

    /**
     * 显示错误视图
     */
    public final void showError() {
        this.status = 3;
        if (this.errorView == null) {
            this.errorView = this.inflater.inflate(this.errorLayoutId, null);
            View retryView = this.errorView.findViewById(R.id.msv_error_retry_view);
            if (!(this.retryListener == null || retryView == null)) {
                retryView.setOnClickListener(this.retryListener);
            }
            addView(this.errorView, 0, this.layoutParams);
        }
        updateVisibility(this.status);
    }

    /**
     * 显示加载视图
     */
    public final void showLoading() {
        this.status = 1;
        if (this.loadingView == null) {
            this.loadingView = this.inflater.inflate(this.loadingLayoutId, null);
            addView(this.loadingView, 0, this.layoutParams);
        }
        updateVisibility(this.status);
    }

    /**
     * 显示无网络连接视图
     */
    public final void showNoNetwork() {
        this.status = 4;
        if (this.noNetworkView == null) {
            this.noNetworkView = this.inflater.inflate(this.noNetworkLayoutId, null);
            View retryView = this.noNetworkView.findViewById(R.id.msv_no_network_retry_view);
            if (!(this.retryListener == null || retryView == null)) {
                retryView.setOnClickListener(this.retryListener);
            }
            addView(this.noNetworkView, 0, this.layoutParams);
        }
        updateVisibility(this.status);
    }

    /**
     * Views not yet created are skipped; 0 is View.VISIBLE and 8 is View.GONE. For example, status
     * 3 shows only errorView and hides the loading, empty, no-network and content views that
     * exist.
     */
    private void updateVisibility(int status) {
        if (this.loadingView != null) {
            View view = this.loadingView;
            int i2 = status == 1 ? 0 : 8;
            view.setVisibility(i2);
        }
        if (this.emptyView != null) {
            View view = this.emptyView;
            int i3 = status == 2 ? 0 : 8;
            view.setVisibility(i3);
        }
        if (this.errorView != null) {
            View view = this.errorView;
            int i4 = status == 3 ? 0 : 8;
            view.setVisibility(i4);
        }
        if (this.noNetworkView != null) {
            View view = this.noNetworkView;
            int i5 = status == 4 ? 0 : 8;
            view.setVisibility(i5);
        }
        if (this.contentView != null) {
            View view2 = this.contentView;
            view2.setVisibility(status != 0 ? 8 : 0);
        }
    }
}
