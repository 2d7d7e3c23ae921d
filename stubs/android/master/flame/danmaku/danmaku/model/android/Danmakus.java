/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * A list of danmaku kept in order of their time.
 */
public class Danmakus implements Iterable<BaseDanmaku> {

    private final List<BaseDanmaku> mItems = new ArrayList<>();

    /** Adds the item after every item with the same or an earlier time. */
    public void addItem(BaseDanmaku item) {
        int i = mItems.size();
        while (i > 0 && mItems.get(i - 1).getTime() > item.getTime()) {
            i--;
        }
        mItems.add(i, item);
    }

    public int size() {
        return mItems.size();
    }

    public boolean isEmpty() {
        return mItems.isEmpty();
    }

    @Override
    public Iterator<BaseDanmaku> iterator() {
        return mItems.iterator();
    }
}
