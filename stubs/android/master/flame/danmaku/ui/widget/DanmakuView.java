/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * A plain View that keeps the danmaku it is handed (parsed at prepare, or added) and draws the
 * text of those whose time has come, on its own clock. Scrolling danmaku cross the view on a
 * line of their own; standing ones sit centred at the top or bottom. start/pause/resume/seekTo
 * drive the clock, show/hide the drawing. addDanmaku may be called from any thread.
 */
public class DanmakuView extends View implements IDanmakuView {

    private final List<BaseDanmaku> mItems = new ArrayList<>();
    /** Line of each danmaku on screen, and the danmaku that have been on screen. */
    private final Map<BaseDanmaku, Integer> mLines = new HashMap<>();
    private final Set<BaseDanmaku> mShown = new HashSet<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer mTimer = new DanmakuTimer();
    private final IDisplayer mDisplayer = new IDisplayer() {
        @Override
        public float getDensity() {
            return getResources().getDisplayMetrics().density;
        }
    };

    private DrawHandler.Callback mCallback;
    private DanmakuContext mConfig;
    private volatile boolean mPrepared;
    private volatile boolean mStarted;
    private volatile boolean mPaused = true;
    private volatile long mBaseUptime;
    private volatile long mPausedPosition;
    private boolean mVisible = true;
    private boolean mFinishedReported;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        mConfig = config != null ? config : DanmakuContext.create();
        if (parser != null) {
            parser.setConfig(mConfig).setDisplayer(mDisplayer).setTimer(mTimer);
            synchronized (mItems) {
                for (BaseDanmaku item : parser.getDanmakus()) {
                    mItems.add(item);
                }
            }
        }
        mPrepared = true;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPrepared && mCallback != null) {
                    mCallback.prepared();
                }
            }
        });
    }

    @Override
    public boolean isPrepared() {
        return mPrepared;
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
        setDrawingCacheEnabled(enable);
    }

    /** Starts the clock at 0. */
    @Override
    public void start() {
        mStarted = true;
        mPausedPosition = 0;
        mPaused = true;
        resume();
        resetLines();
    }

    @Override
    public void pause() {
        if (!mPaused) {
            mPausedPosition = getCurrentTime();
            mPaused = true;
        }
    }

    @Override
    public boolean isPaused() {
        return mPaused;
    }

    @Override
    public void resume() {
        if (mStarted && mPaused) {
            mBaseUptime = SystemClock.uptimeMillis() - mPausedPosition;
            mPaused = false;
            mFinishedReported = false;
            postInvalidate();
        }
    }

    @Override
    public void seekTo(long ms) {
        if (mPaused) {
            mPausedPosition = ms;
        } else {
            mBaseUptime = SystemClock.uptimeMillis() - ms;
        }
        mFinishedReported = false;
        resetLines();
        postInvalidate();
    }

    @Override
    public void show() {
        mVisible = true;
        invalidate();
    }

    @Override
    public void hide() {
        mVisible = false;
        invalidate();
    }

    @Override
    public boolean isShown() {
        return mVisible && super.isShown();
    }

    /** Stops the clock and drops every danmaku; prepare has to be called again. */
    @Override
    public void release() {
        mPrepared = false;
        mStarted = false;
        mPaused = true;
        mPausedPosition = 0;
        resetLines();
        synchronized (mItems) {
            mItems.clear();
        }
        postInvalidate();
    }

    /** Position of the danmaku clock in ms (0 before start). */
    @Override
    public long getCurrentTime() {
        if (!mStarted) {
            return 0;
        }
        return mPaused ? mPausedPosition : SystemClock.uptimeMillis() - mBaseUptime;
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        if (item == null) {
            return;
        }
        synchronized (mItems) {
            int i = mItems.size();
            while (i > 0 && mItems.get(i - 1).getTime() > item.getTime()) {
                i--;
            }
            mItems.add(i, item);
        }
        mFinishedReported = false;
        postInvalidate();
    }

    private void resetLines() {
        synchronized (mItems) {
            BaseCacheStuffer.Proxy proxy = mConfig == null ? null : mConfig.getCacheProxy();
            for (BaseDanmaku item : mLines.keySet()) {
                if (proxy != null) {
                    proxy.releaseResource(item);
                }
            }
            mLines.clear();
            mShown.clear();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mPrepared || !mStarted || mConfig == null) {
            return;
        }
        long now = getCurrentTime();
        mTimer.update(now);
        if (mCallback != null) {
            mCallback.updateTimer(mTimer);
        }
        boolean pending = false;
        long nextStart = Long.MAX_VALUE;
        synchronized (mItems) {
            BaseCacheStuffer stuffer = mConfig.getCacheStuffer();
            BaseCacheStuffer.Proxy proxy = mConfig.getCacheProxy();
            // Danmaku whose time is over leave their line.
            Iterator<Map.Entry<BaseDanmaku, Integer>> it = mLines.entrySet().iterator();
            while (it.hasNext()) {
                BaseDanmaku item = it.next().getKey();
                if (!item.isShownAt(now)) {
                    it.remove();
                    if (proxy != null) {
                        proxy.releaseResource(item);
                    }
                }
            }
            Iterator<BaseDanmaku> items = mItems.iterator();
            while (items.hasNext()) {
                BaseDanmaku item = items.next();
                if (item.getTime() + item.duration <= now) {
                    // Live danmaku are shown once; parsed ones are kept for a seek back.
                    if (item.isLive) {
                        items.remove();
                        mShown.remove(item);
                    }
                    continue;
                }
                pending = true;
                if (!item.isShownAt(now)) {
                    nextStart = Math.min(nextStart, item.getTime());
                    continue;
                }
                boolean first = !mShown.contains(item);
                if (first) {
                    mShown.add(item);
                    if (!place(item, now, stuffer, proxy)) {
                        continue;
                    }
                    if (mCallback != null) {
                        mCallback.danmakuShown(item);
                    }
                }
                Integer line = mLines.get(item);
                if (line != null && mVisible) {
                    setTextSize(item);
                    float width = stuffer.measureWidth(item, mPaint);
                    stuffer.draw(item, canvas, left(item, width, now), top(item, line), mPaint, mConfig);
                }
            }
        }
        if (!pending && !mFinishedReported) {
            mFinishedReported = true;
            if (mCallback != null) {
                mCallback.drawingFinished();
            }
        }
        if (!mPaused && pending) {
            if (mLines.isEmpty() && nextStart != Long.MAX_VALUE) {
                // Nothing on screen: wake up when the next one is due.
                postInvalidateDelayed(Math.max(16, nextStart - now));
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /** Gives a danmaku coming on screen a line; false when it is not to be shown. */
    private boolean place(BaseDanmaku item, long now, BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        int max = mConfig.getMaximumVisibleSize();
        if (max > 0 && mLines.size() >= max) {
            return false;
        }
        if (mConfig.isDuplicateMergingEnabled()) {
            for (BaseDanmaku other : mLines.keySet()) {
                if (String.valueOf(other.text).equals(String.valueOf(item.text))) {
                    return false;
                }
            }
        }
        if (proxy != null) {
            proxy.prepareDrawing(item, false);
        }
        setTextSize(item);
        int lineCount = Math.max(1, (int) (getHeight() / lineHeight(stuffer, item)));
        int maxLines = mConfig.getMaximumLines(item.getType());
        if (maxLines > 0) {
            lineCount = Math.min(lineCount, maxLines);
        }
        boolean prevent = mConfig.isPreventOverlapping(item.getType());
        for (int line = 0; line < lineCount; line++) {
            if (!prevent || lineFree(item, line, now, stuffer)) {
                mLines.put(item, line);
                return true;
            }
        }
        if (proxy != null) {
            proxy.releaseResource(item);
        }
        return false;
    }

    /** A line is free when every danmaku of the same type on it is out of the new one's way. */
    private boolean lineFree(BaseDanmaku item, int line, long now, BaseCacheStuffer stuffer) {
        for (Map.Entry<BaseDanmaku, Integer> entry : mLines.entrySet()) {
            BaseDanmaku other = entry.getKey();
            if (entry.getValue() != line || other.getType() != item.getType()) {
                continue;
            }
            if (other.getType() == BaseDanmaku.TYPE_FIX_TOP || other.getType() == BaseDanmaku.TYPE_FIX_BOTTOM) {
                return false;
            }
            setTextSize(other);
            float width = stuffer.measureWidth(other, mPaint);
            float left = left(other, width, now);
            // The earlier one must have come fully on screen.
            if (other.getType() == BaseDanmaku.TYPE_SCROLL_RL ? left + width > getWidth() : left < 0) {
                return false;
            }
        }
        return true;
    }

    private float lineHeight(BaseCacheStuffer stuffer, BaseDanmaku item) {
        return stuffer.measureHeight(item, mPaint) + mConfig.getMargin();
    }

    private void setTextSize(BaseDanmaku item) {
        float size = item.textSize > 0 ? item.textSize : 25 * (mDisplayer.getDensity() - 0.6f);
        mPaint.setTextSize(size * mConfig.getScaleTextSize());
    }

    private float left(BaseDanmaku item, float width, long now) {
        float progress = item.duration <= 0 ? 1f : (now - item.getTime()) / (float) item.duration;
        switch (item.getType()) {
            case BaseDanmaku.TYPE_SCROLL_RL:
                return getWidth() - progress * (getWidth() + width);
            case BaseDanmaku.TYPE_SCROLL_LR:
                return -width + progress * (getWidth() + width);
            default:
                return (getWidth() - width) / 2;
        }
    }

    private float top(BaseDanmaku item, int line) {
        float height = lineHeight(mConfig.getCacheStuffer(), item);
        if (item.getType() == BaseDanmaku.TYPE_FIX_BOTTOM) {
            return getHeight() - (line + 1) * height;
        }
        return line * height;
    }
}
