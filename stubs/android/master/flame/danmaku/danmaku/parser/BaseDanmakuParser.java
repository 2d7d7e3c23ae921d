/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.danmaku.parser;

import android.content.res.Resources;

import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;

/**
 * Turns a data source into danmaku, once; subclasses do the parsing. The view that prepares
 * the parser gives it its settings, its clock and its displayer; until then the displayer is
 * the screen's.
 */
public abstract class BaseDanmakuParser {

    protected IDataSource<?> mDataSource;
    protected DanmakuContext mContext;
    protected DanmakuTimer mTimer;
    protected IDisplayer mDisp = new IDisplayer() {
        @Override
        public float getDensity() {
            return Resources.getSystem().getDisplayMetrics().density;
        }
    };
    private Danmakus mDanmakus;

    public BaseDanmakuParser load(IDataSource<?> source) {
        mDataSource = source;
        return this;
    }

    public BaseDanmakuParser setConfig(DanmakuContext config) {
        mContext = config;
        return this;
    }

    public BaseDanmakuParser setDisplayer(IDisplayer disp) {
        mDisp = disp;
        return this;
    }

    public BaseDanmakuParser setTimer(DanmakuTimer timer) {
        mTimer = timer;
        return this;
    }

    public IDisplayer getDisplayer() {
        return mDisp;
    }

    /** The parsed danmaku; the source is parsed and released on the first call. */
    public Danmakus getDanmakus() {
        if (mDanmakus == null) {
            if (mContext == null) {
                mContext = DanmakuContext.create();
            }
            mDanmakus = parse();
            if (mDanmakus == null) {
                mDanmakus = new Danmakus();
            }
            if (mDataSource != null) {
                mDataSource.release();
                mDataSource = null;
            }
        }
        return mDanmakus;
    }

    protected abstract Danmakus parse();
}
