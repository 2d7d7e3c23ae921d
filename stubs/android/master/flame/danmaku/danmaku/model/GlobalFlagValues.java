/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.danmaku.model;

/**
 * The flag values that the danmaku of one context share.
 */
public class GlobalFlagValues {
}
