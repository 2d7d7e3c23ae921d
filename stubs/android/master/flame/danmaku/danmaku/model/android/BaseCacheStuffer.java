/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * Measures and draws one danmaku; its Proxy is told before a danmaku is first drawn and after
 * it has left the screen.
 */
public abstract class BaseCacheStuffer {

    public abstract static class Proxy {

        public abstract void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread);

        public abstract void releaseResource(BaseDanmaku danmaku);
    }

    /** Width of the danmaku's text (widest line) in px with the paint's text size. */
    public abstract float measureWidth(BaseDanmaku danmaku, Paint paint);

    /** Height of the danmaku's text (all lines) in px with the paint's text size. */
    public abstract float measureHeight(BaseDanmaku danmaku, Paint paint);

    /** Draws the danmaku with its top left corner at left, top. */
    public abstract void draw(BaseDanmaku danmaku, Canvas canvas, float left, float top, Paint paint, DanmakuContext context);
}
