/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.danmaku.model;

/**
 * What a parser learns about the screen it parses for.
 */
public interface IDisplayer {

    /** Draw the text with an outline (the extra style value is the outline width). */
    int DANMAKU_STYLE_STROKEN = 1;

    float getDensity();
}
