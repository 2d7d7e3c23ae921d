/*
 * Shows a screen with an action bar whose back icon is hidden and whose right label shows an exit
 * text, above a container layout. If the WebView field has been set, it is shut down in
 * onDestroyView. No presenter is created.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mvp.BasePresenter;

import butterknife.BindView;

import com.app.core.R;

public class TabShowFragment extends BaseFragment<BasePresenter> implements View.OnClickListener {
    @BindView(R.id.iv_actionbar_back)
    ImageView miv_back;
    @BindView(R.id.tv_actionbar_title)
    TextView mtv_title;
    @BindView(R.id.tv_actionbar_right)
    TextView mtv_right;
    @BindView(R.id.ll_show_container)
    LinearLayout mll_container;

    /**
     * Null unless assigned; onDestroyView checks it before teardown.
     */
    private WebView mWebView = null;
    private String mUrl = null;

    @Override
    public void onDestroyView() {
        // Turns off scripts and stops loading before destroying the view, and does so before the
        // base teardown. Setting the field to null afterwards drops the reference to the destroyed
        // view.
        if (mWebView != null) {
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.stopLoading();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_show;
    }

    @Override
    public void initData() {
        miv_back.setVisibility(View.GONE);
        mtv_title.setText(R.string.show_title);
        mtv_right.setText(R.string.show_exit);
        mtv_right.setVisibility(View.VISIBLE);
    }

    @Override
    public void setListener() {
        mtv_right.setOnClickListener(this);
    }

    @Override
    public BasePresenter newPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }
}
