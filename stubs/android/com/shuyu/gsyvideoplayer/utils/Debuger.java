/* Stand-in for the unserved video player library (com.shuyu.gsyvideoplayer, not on Maven Central). */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/**
 * Error log of the player.
 */
public class Debuger {

    private static final String TAG = "GSYVideoPlayer";

    public static void printfError(String message) {
        Log.e(TAG, message);
    }
}
