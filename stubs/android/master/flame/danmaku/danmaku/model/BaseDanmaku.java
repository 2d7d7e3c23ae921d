/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.danmaku.model;

/**
 * One comment: its text and style, when it appears and for how long.
 */
public class BaseDanmaku {

    /** Scrolls from right to left. */
    public static final int TYPE_SCROLL_RL = 1;
    /** Stands still at the bottom. */
    public static final int TYPE_FIX_BOTTOM = 4;
    /** Stands still at the top. */
    public static final int TYPE_FIX_TOP = 5;
    /** Scrolls from left to right. */
    public static final int TYPE_SCROLL_LR = 6;

    public CharSequence text;
    /** The text split into lines for drawing; null draws text as one line. */
    public String[] lines;
    public int padding;
    public byte priority;
    public boolean isLive;
    public float textSize;
    public int textColor;
    /** How long it stays on screen, in ms. */
    public long duration;
    /** The flag values of the context that made it. */
    public GlobalFlagValues flags;

    private final int type;
    private long time;
    private DanmakuTimer timer;

    public BaseDanmaku(int type, long duration) {
        this.type = type;
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    /** When it appears, in ms of the danmaku clock. */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** The clock of the view it is shown on. */
    public void setTimer(DanmakuTimer timer) {
        this.timer = timer;
    }

    /** Whether it is on screen at the given clock position. */
    public boolean isShownAt(long position) {
        return position >= time && position < time + duration;
    }
}
