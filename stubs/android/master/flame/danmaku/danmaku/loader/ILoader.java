/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.danmaku.loader;

import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.IDataSource;

/**
 * Reads a danmaku document into a data source for a parser.
 */
public interface ILoader {

    void load(InputStream in) throws IllegalDataException;

    IDataSource<?> getDataSource();
}
