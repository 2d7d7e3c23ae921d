/*
 * A Tencent X5 WebView that shows a loading dialog while a page loads and closes it when the page
 * finishes or a download starts. After each page loads, it calls the page's videoPaly() script
 * function. Only the (Context, AttributeSet) constructor wires up the page client, the download
 * listener and the settings. Every link is kept inside this view. Downloads are handed to
 * DownloadService with the URL and a timestamp-based .apk name.
 */
package com.evmevan.bc8sp0a8d.custom.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;

import com.app.core.service.DownloadService;
import com.evmevan.bc8sp0a8d.ui.dialog.BaseDialog;
import com.evmevan.bc8sp0a8d.ui.dialog.LoadingDialog;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5AutoPlayWebView extends WebView {

    /**
     * 进度条对话框
     */
    private BaseDialog mDialog_Loading = null;

    public X5AutoPlayWebView(Context context) {
        super(context);
        // This constructor only sets a background colour. The client, download listener and
        // settings are applied only by the two-argument constructor.
        this.setBackgroundColor(85621);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5AutoPlayWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers run right after super(), so client is already set at this point.
        this.setWebViewClient(client);
        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long length) {
                // Closes the loading dialog opened by onPageStarted before the download is handed
                // to the service.
                if (mDialog_Loading != null && mDialog_Loading.isShowing())
                    mDialog_Loading.dismissDialog();

                Intent intent = new Intent(getContext(), DownloadService.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                // The saved file is named from the current epoch milliseconds plus ".apk".
                bundle.putString("name", System.currentTimeMillis() + ".apk");
                intent.putExtras(bundle);
                // 启动下载服务
                intent.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
                getContext().startService(intent);
            }
        });
        initWebViewSettings();
        this.getView().setClickable(true);
    }

    /**
     * setBuiltInZoomControls and setLoadWithOverviewMode are each called twice with the same
     * value. JavaScript must be on for the videoPaly() call in onPageFinished.
     */
    private void initWebViewSettings() {
        WebSettings webSetting = this.getSettings();
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置缓存模式
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);// 是否允许脚本窗口
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);

        webSetting.setAppCacheEnabled(false);//不缓存
        webSetting.setGeolocationEnabled(true);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    //WebViewClient主要帮助WebView处理一些页面控制和请求通知
    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("http://") || url.contains("https://")) {
                view.loadUrl(url);
            }
            return true; // 表示已经处理了该 URL
        }

        /**
         * 开始加载网页时要做的工作
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Built on the first page start and reused for later pages.
            if (mDialog_Loading == null)
                mDialog_Loading = new LoadingDialog(getContext());
            if (!mDialog_Loading.isShowing())
                mDialog_Loading.showDialog();
        }

        //加载完成后要做的工作
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished page. It has an effect only if the loaded page defines
            // videoPaly.
            view.loadUrl("javascript:videoPaly()");
            if (mDialog_Loading != null && mDialog_Loading.isShowing())
                mDialog_Loading.dismissDialog();
        }
    };
}
