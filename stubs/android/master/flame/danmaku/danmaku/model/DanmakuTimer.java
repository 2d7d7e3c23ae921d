/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.danmaku.model;

/**
 * The danmaku clock as the view reports it to its callback.
 */
public class DanmakuTimer {

    /** Position of the danmaku clock, in ms. */
    public long currMillisecond;

    public void update(long curr) {
        currMillisecond = curr;
    }
}
