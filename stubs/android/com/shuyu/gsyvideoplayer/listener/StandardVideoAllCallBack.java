package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for the unserved video player library (com.shuyu.gsyvideoplayer, not on Maven Central):
 * what a player tells its owner about playback.
 */
public interface StandardVideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
