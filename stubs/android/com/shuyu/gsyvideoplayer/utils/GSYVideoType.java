/* Stand-in for the unserved video player library (com.shuyu.gsyvideoplayer, not on Maven Central). */
package com.shuyu.gsyvideoplayer.utils;

/**
 * How the picture fills the player, for every player.
 */
public class GSYVideoType {

    /** The video's own aspect ratio, fitted inside the player. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** 16:9, fitted inside the player. */
    public static final int SCREEN_TYPE_16_9 = 1;
    /** 4:3, fitted inside the player. */
    public static final int SCREEN_TYPE_4_3 = 2;
    /** The video's aspect ratio, filling the player (cut at the edges). */
    public static final int SCREEN_TYPE_FULL = 4;
    /** Stretched to the player's size. */
    public static final int SCREEN_MATCH_FULL = -4;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return sShowType;
    }

    public static void setShowType(int type) {
        sShowType = type;
    }
}
