package util;

import app.util.NetworkUtils2;

/**
 * Network state of the device.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** Whether some network is connected. */
    public static boolean isConnected() {
        return NetworkUtils2.isNetworkAvailable();
    }
}
