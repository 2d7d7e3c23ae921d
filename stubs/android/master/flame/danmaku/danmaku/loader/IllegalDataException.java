/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.danmaku.loader;

/**
 * A danmaku source that could not be read.
 */
public class IllegalDataException extends Exception {

    public IllegalDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
