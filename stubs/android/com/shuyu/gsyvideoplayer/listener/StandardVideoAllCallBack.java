/* Stand-in for the unserved video player library (com.shuyu.gsyvideoplayer, not on Maven Central). */
package com.shuyu.gsyvideoplayer.listener;

/**
 * What a player tells its owner about playback.
 */
public interface StandardVideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
