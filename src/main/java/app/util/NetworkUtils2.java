package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.app.core.AppUtils;

/**
 * Network state of the device.
 */
public final class NetworkUtils2 {

    private NetworkUtils2() {
    }

    /** Whether some network is connected. */
    public static boolean isNetworkAvailable() {
        Context context = AppUtils.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
