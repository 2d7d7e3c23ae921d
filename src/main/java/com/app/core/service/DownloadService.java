package com.app.core.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

import app.log.LogUtils;
import app.toast.ToastHelper;

/**
 * Downloads the file at the "url" extra through FileDownloader into the app's download folder
 * on the device. The file is called by the "name" extra, else by the last part of the url; the
 * ad id ("aid") and the "download_source" only go into the log. A download of a file that is
 * already being fetched is not started again. The service stops once no download is running.
 */
public class DownloadService extends Service {

    private int mRunning;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            if (mRunning == 0) {
                stopSelf(startId);
            }
            return START_NOT_STICKY;
        }
        String name = intent.getStringExtra("name");
        if (TextUtils.isEmpty(name)) {
            name = Uri.parse(url).getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            name = System.currentTimeMillis() + "";
        }
        File file = new File(downloadDir(), name.replace('/', '_'));
        String tag = "aid=" + intent.getStringExtra("aid") + " source=" + intent.getStringExtra("download_source");
        mRunning++;
        FileDownloader.getImpl().create(url)
                .setPath(file.getAbsolutePath())
                .setTag(tag)
                .setListener(mListener)
                .start();
        return START_NOT_STICKY;
    }

    private File downloadDir() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private void finished() {
        mRunning--;
        if (mRunning <= 0) {
            mRunning = 0;
            stopSelf();
        }
    }

    private final FileDownloadListener mListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            Log.i("DownloadService", "download done " + task.getTargetFilePath() + " (" + task.getTag() + ")");
            ToastHelper.show("下载完成");
            finished();
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            finished();
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            LogUtils.error(e);
            ToastHelper.show("下载失败");
            finished();
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            // The same file is already being downloaded by another task.
            finished();
        }
    };
}
