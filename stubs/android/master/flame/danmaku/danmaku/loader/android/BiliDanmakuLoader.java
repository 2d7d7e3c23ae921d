/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.danmaku.loader.android;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;

/**
 * Reads a Bilibili-style XML document into memory and closes the stream. The data source hands
 * the bytes to a parser as a stream; it is null until a load succeeded.
 */
public class BiliDanmakuLoader implements ILoader {

    private IDataSource<InputStream> mDataSource;

    @Override
    public void load(InputStream in) throws IllegalDataException {
        mDataSource = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            final byte[] bytes = out.toByteArray();
            mDataSource = new IDataSource<InputStream>() {
                @Override
                public InputStream data() {
                    return new ByteArrayInputStream(bytes);
                }

                @Override
                public void release() {
                }
            };
        } catch (IOException e) {
            throw new IllegalDataException("cannot read the danmaku document", e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public IDataSource<InputStream> getDataSource() {
        return mDataSource;
    }
}
