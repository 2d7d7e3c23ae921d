package com.evmevan.bc8sp0a8d.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mvp.BasePresenter;

import butterknife.BindView;

import com.app.core.R;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Ad page: shows the "title" extra in the action bar and loads the "url" extra in a web view that
 * keeps the links it follows. Back goes back in the page's history first, then closes the screen.
 */
public class AdLoadWebViewAct extends BaseActivity<BasePresenter> implements View.OnClickListener {
    @BindView(R.id.iv_actionbar_back)
    ImageView miv_back;
    @BindView(R.id.tv_actionbar_title)
    TextView mtv_title;
    @BindView(R.id.iv_actionbar_right)
    ImageView miv_right;
    @BindView(R.id.tv_actionbar_right)
    TextView mtv_right;
    @BindView(R.id.ll_record_container)
    LinearLayout mll_container;

    private WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad_web;
    }

    @Override
    public void initData() {
        setActivityName(AdLoadWebViewAct.class.getSimpleName());
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        mtv_title.setText(title);
        miv_right.setVisibility(View.GONE);
        mtv_right.setVisibility(View.GONE);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mll_container.addView(mWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
    }

    @Override
    public BasePresenter newPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mll_container.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
