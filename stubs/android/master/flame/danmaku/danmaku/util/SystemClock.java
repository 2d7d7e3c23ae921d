/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.danmaku.util;

/**
 * Clock helpers for worker threads.
 */
public class SystemClock {

    /** Sleeps the calling thread; an interrupt ends the sleep early and is kept on the thread. */
    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
