/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.danmaku.parser;

/**
 * The raw document a parser reads.
 */
public interface IDataSource<T> {

    T data();

    void release();
}
