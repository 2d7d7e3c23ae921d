/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.danmaku.loader.android;

import master.flame.danmaku.danmaku.loader.ILoader;

/**
 * Hands out the loader for a document format.
 */
public class DanmakuLoaderFactory {

    /** Bilibili-style XML documents. */
    public static final String TAG_BILI = "bili";

    /** A new loader for the format, or null for a format it does not know. */
    public static ILoader create(String tag) {
        if (TAG_BILI.equalsIgnoreCase(tag)) {
            return new BiliDanmakuLoader();
        }
        return null;
    }
}
