/*
 * Application entry point that sets up process-wide services once in onCreate and forwards memory
 * pressure to Glide's caches. onCreate stores the static instance and initializes AppUtils before
 * anything else, because later helpers such as AppUtils.getDefaultPreferences and
 * GlideConfiguration.applyOptions read that context. It then configures analytics, the file
 * downloader, log levels, the X5 web core and lifecycle registration. A visible flag toggled
 * through appAppear and appDisappear records whether the app is in the foreground.
 */
package com.app.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import lifecycle.AppLifecycle;
import app.log.AppLog;

import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

import java.net.Proxy;
import java.util.HashMap;

public class AppApplication extends Application {

    /**
     * AppUtils.commitEditor uses apply() when this is true and commit() otherwise; it starts
     * false.
     */
    public static boolean sIsAtLeastGB = false;
    private boolean visible;

    @SuppressLint("StaticFieldLeak")
    private static AppApplication instance = null;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden, the whole Glide memory cache is dropped; for every level, Glide
        // then also trims by the given level.
        if (TRIM_MEMORY_UI_HIDDEN == level) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppUtils.init(this);
        UMConfigure.init(this, 1, null);
        FileDownloadLog.NEED_LOG = true;
        // Downloads connect through plain URL connections with 15-second connect and read
        // timeouts, bypassing any system proxy.
        FileDownloader.init(getApplicationContext(), new DownloadMgrInitialParams.InitCustomMaker()
                .connectionCreator(new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15000)
                        .readTimeout(15000)
                        .proxy(Proxy.NO_PROXY))));
        initLogSettings();
        initX5Sdk();
        AppLifecycle.getInstance().register(this);
    }

    /**
     * Of the five AppLog switches, only warnings stay enabled, and nothing is written to log
     * files.
     */
    private void initLogSettings() {
        AppLog.enableFileLogging(false);
        AppLog.debugEnabled = false;
        AppLog.infoEnabled = false;
        AppLog.warnEnabled = true;
        AppLog.verboseEnabled = false;
        AppLog.errorEnabled = false;
    }

    public void appDisappear() {
        this.visible = false;
    }

    public void appAppear() {
        this.visible = true;
    }

    public boolean ifAppear() {
        return this.visible;
    }

    private void initX5Sdk() {
        HashMap<String, Object> map = new HashMap<>();
        // The settings map must be passed to initTbsSettings before initX5Environment starts the
        // core.
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                Log.e("app", " onViewInitFinished is " + b + "-----adsada");
            }

            @Override
            public void onCoreInitFinished() {
                Log.e("app", " onCoreInitFinished is ====fsdfsds");
            }
        };
        // Allows the X5 core to be downloaded over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }
}
