package testsupport;

import android.content.Context;

import com.tencent.smtt.sdk.TbsDownloader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the X5 (TBS) core downloader under Robolectric: there is no Tencent server to
 * fetch a core from here (X5 falls back to the system web view), and the downloader's handler
 * thread outlives each test and deadlocks on a later test's preferences. It answers that no core
 * download is needed and starts none. Listed in robolectric.properties.
 */
@Implements(value = TbsDownloader.class, isInAndroidSdk = false)
public class NoTbsDownload {

    @Implementation
    protected static boolean needDownload(Context context, boolean a) {
        return false;
    }

    @Implementation
    protected static boolean needDownload(Context context, boolean a, boolean b, TbsDownloader.TbsDownloaderCallback callback) {
        return false;
    }

    @Implementation
    protected static boolean needDownload(Context context, boolean a, boolean b, boolean c, TbsDownloader.TbsDownloaderCallback callback) {
        return false;
    }

    @Implementation
    protected static void startDownload(Context context) {
    }

    @Implementation
    protected static void startDownload(Context context, boolean a) {
    }
}
