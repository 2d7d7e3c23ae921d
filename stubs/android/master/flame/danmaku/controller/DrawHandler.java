/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

/**
 * Holds the callback a danmaku view reports its progress through.
 */
public class DrawHandler {

    public interface Callback {

        /** The view has parsed its source and can be started. Called on the main thread. */
        void prepared();

        /** Called on every drawn frame with the view's clock. */
        void updateTimer(DanmakuTimer timer);

        /** Called once for each danmaku when it first comes on screen. */
        void danmakuShown(BaseDanmaku danmaku);

        /** Called when no danmaku is left to show. */
        void drawingFinished();
    }
}
