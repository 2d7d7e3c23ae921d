/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * What the app asks of a danmaku view.
 */
public interface IDanmakuView {

    void prepare(BaseDanmakuParser parser, DanmakuContext config);

    boolean isPrepared();

    void setCallback(DrawHandler.Callback callback);

    void enableDanmakuDrawingCache(boolean enable);

    void start();

    void pause();

    boolean isPaused();

    void resume();

    void seekTo(long ms);

    void show();

    void hide();

    boolean isShown();

    void release();

    long getCurrentTime();

    void addDanmaku(BaseDanmaku item);
}
