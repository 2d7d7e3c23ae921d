/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/**
 * Makes danmaku of a type with the on-screen time their context sets.
 */
public class DanmakuFactory {

    /** Time a scrolling danmaku takes to cross the screen at speed factor 1, in ms. */
    public static final long SCROLL_DURATION = 3800;
    /** Time a standing danmaku stays, in ms. */
    public static final long FIX_DURATION = 4000;

    private final DanmakuContext mContext;

    public DanmakuFactory(DanmakuContext context) {
        mContext = context;
    }

    /** A new danmaku of the type, or null for a type the renderer cannot show. */
    public BaseDanmaku createDanmaku(int type) {
        switch (type) {
            case BaseDanmaku.TYPE_SCROLL_RL:
            case BaseDanmaku.TYPE_SCROLL_LR:
                return new BaseDanmaku(type, (long) (SCROLL_DURATION * mContext.getScrollSpeedFactor()));
            case BaseDanmaku.TYPE_FIX_TOP:
            case BaseDanmaku.TYPE_FIX_BOTTOM:
                return new BaseDanmaku(type, FIX_DURATION);
            default:
                return null;
        }
    }
}
