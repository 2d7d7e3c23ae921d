/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.model.GlobalFlagValues;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.parser.DanmakuFactory;

/**
 * The settings a danmaku view draws with, and the factory for new danmaku.
 */
public class DanmakuContext {

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory(this);
    public final GlobalFlagValues mGlobalFlagValues = new GlobalFlagValues();

    private int mStyle = -1;
    private float mStrokeWidth;
    private boolean mDuplicateMerging;
    private SpannedCacheStuffer mCacheStuffer = new SpannedCacheStuffer();
    private BaseCacheStuffer.Proxy mCacheProxy;
    private float mScaleTextSize = 1f;
    private float mScrollSpeedFactor = 1f;
    private int mMargin;
    private int mMaximumVisibleSize;
    private final Map<Integer, Integer> mMaximumLines = new HashMap<>();
    private final Map<Integer, Boolean> mPreventOverlapping = new HashMap<>();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** style is IDisplayer.DANMAKU_STYLE_STROKEN with the outline width as its value. */
    public DanmakuContext setDanmakuStyle(int style, float... values) {
        mStyle = style;
        mStrokeWidth = values.length > 0 ? values[0] : 0;
        return this;
    }

    /** When enabled, a danmaku whose text is already on screen is not shown again. */
    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        mDuplicateMerging = enabled;
        return this;
    }

    public DanmakuContext setCacheStuffer(SpannedCacheStuffer cacheStuffer, BaseCacheStuffer.Proxy proxy) {
        mCacheStuffer = cacheStuffer;
        mCacheProxy = proxy;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        mScaleTextSize = scale;
        return this;
    }

    /** Greater values make scrolling danmaku slower (the crossing time is multiplied by it). */
    public DanmakuContext setScrollSpeedFactor(float factor) {
        mScrollSpeedFactor = factor;
        return this;
    }

    /** Space between lines, in px. */
    public DanmakuContext setDanmakuMargin(int margin) {
        mMargin = margin;
        return this;
    }

    /** At most this many danmaku on screen at once; 0 or less means no limit. */
    public DanmakuContext setMaximumVisibleSizeInScreen(int maxSize) {
        mMaximumVisibleSize = maxSize;
        return this;
    }

    /** Per danmaku type, the number of lines it may use. */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> maxLinesPair) {
        mMaximumLines.clear();
        if (maxLinesPair != null) {
            mMaximumLines.putAll(maxLinesPair);
        }
        return this;
    }

    /** Per danmaku type, whether a new danmaku must not cover one already on its line. */
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> preventPair) {
        mPreventOverlapping.clear();
        if (preventPair != null) {
            mPreventOverlapping.putAll(preventPair);
        }
        return this;
    }

    public boolean isStroke() {
        return mStyle == IDisplayer.DANMAKU_STYLE_STROKEN;
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    public boolean isDuplicateMergingEnabled() {
        return mDuplicateMerging;
    }

    public SpannedCacheStuffer getCacheStuffer() {
        return mCacheStuffer;
    }

    public BaseCacheStuffer.Proxy getCacheProxy() {
        return mCacheProxy;
    }

    public float getScaleTextSize() {
        return mScaleTextSize;
    }

    public float getScrollSpeedFactor() {
        return mScrollSpeedFactor;
    }

    public int getMargin() {
        return mMargin;
    }

    public int getMaximumVisibleSize() {
        return mMaximumVisibleSize;
    }

    /** The lines the type may use, or -1 when unlimited. */
    public int getMaximumLines(int type) {
        Integer lines = mMaximumLines.get(type);
        return lines == null ? -1 : lines;
    }

    public boolean isPreventOverlapping(int type) {
        Boolean prevent = mPreventOverlapping.get(type);
        return prevent != null && prevent;
    }
}
