/*
 * A TimerTask that adds a few randomly chosen live bullet comments to an IDanmakuView each time it
 * runs. On its first successful run it parses the JSON stored under "danmu_data" into a list and
 * keeps it. If that parse fails, the list stays null and the next run tries again. Each run picks
 * 2 to 5 distinct entries through getRandoms and passes each message to addDanmaku. addDanmaku
 * gives the comment a random colour from a resource array and a start time just ahead of playback.
 */
package com.evmevan.bc8sp0a8d.custom.video;

import android.content.Context;

import app.util.DataStore;

import app.channel.JsonParser;

import app.log.LogUtils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.model.entity.DanMuEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TimerTask;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.util.SystemClock;

public class AsyncAddTask extends TimerTask {

    private Context mContext;
    /**
     * Filled once by run() and reused on later runs. It stays null after a failed parse.
     */
    private List<DanMuEntity.DataBean> danmuContents;
    private final int MIN_COUNT = 2;
    private final int MAX_COUNT = 5;
    private final Random mRandom = new Random();
    private final DanmakuContext mDanmakuContext;
    private final IDanmakuView mDanmakuView;
    private final BaseDanmakuParser mParser;
    private final String[] mDamuColor;

    public AsyncAddTask(Context mContext, DanmakuContext mContext1, IDanmakuView mView, BaseDanmakuParser mParser) {
        this.mDanmakuContext = mContext1;
        this.mDanmakuView = mView;
        this.mParser = mParser;
        this.mDamuColor = mContext.getResources().getStringArray(R.array.danmuColor);
        this.mContext = mContext;
    }

    @Override
    public void run() {
        if (danmuContents == null) {
            try {
                String json = DataStore.getString(mContext, "danmu_data");
                danmuContents = new JsonParser().fromJson(json, DanMuEntity.class).getData();
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        // getRandom(2, 5) returns 2, 3, 4 or 5.
        int count = getRandom(MIN_COUNT, MAX_COUNT);
        if (danmuContents != null) {
            int dmSize = danmuContents.size();
            if (dmSize != 0) {
                // These are indices into the list. For example, with 3 entries and count 4,
                // getRandoms returns null and nothing is added this run.
                int[] randoms = getRandoms(0, danmuContents.size() - 1, count);
                // 不足 count 条弹幕时不添加
                if (randoms != null) {
                    // 子线程循环把弹幕添加
                    for (Integer i : randoms) {
                        addDanmaku(true, danmuContents.get(i).getMsg());
                        // A short pause between consecutive adds.
                        SystemClock.sleep(2);
                    }
                }
            }
        }
    }

    /**
     * @Description: 返回 min~max 之间的随机数
     */
    private int getRandom(int min, int max) {
        // nextInt(max - min + 1) yields 0..max-min. For min 2 and max 5 that is 0..3, which
        // becomes 2..5 after adding min.
        int temp = mRandom.nextInt(max - min + 1) + min;
        return temp;
    }

    /**
     * @param min   >=0
     * @return int[]
     * @Description: 返回min~max之间的count个互不相同的数，数量不足时返回 null
     */
    private int[] getRandoms(int min, int max, int count) {
        int[] result = new int[count];
        List<Integer> temp = new ArrayList<Integer>();
        // The range holds max - min + 1 values. For min 0, max 2 and count 4, 4 > 3, so it returns
        // null.
        if (count > max - min + 1) {
            return null;
        } else {
            for (int i = min; i <= max; i++) {
                temp.add(i);
            }
            // Each chosen index is removed from the pool, so the draw is without replacement and
            // every result is distinct.
            for (int i = 0; i < count; i++) {
                int index = getRandom(0, temp.size() - 1);
                result[i] = temp.get(index);
                temp.remove(index);
            }

            return result;
        }
    }

    private void addDanmaku(boolean islive, String danmuContent) {
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);

        // The colour string is parsed as a decimal long. OR-ing in 0xFF000000 forces full alpha
        // before the value is narrowed to int.
        int parseColor = (int) (Long.parseLong(mDamuColor[mRandom.nextInt(mDamuColor.length)]) | 0xFF000000l);
        if (danmaku == null || mDanmakuView == null) {
            return;
        }
        danmaku.text = danmuContent;
        danmaku.padding = 5;
        danmaku.priority = 0;
        danmaku.isLive = islive;
        // The comment is timed 1200 ms after the view's current playback time.
        danmaku.setTime(mDanmakuView.getCurrentTime() + 1200);

        // The size scales with display density. For example, a density of 2.0 gives 25 × 1.4 = 35.
        danmaku.textSize = 25 * (mParser.getDisplayer().getDensity() - 0.6f);
        danmaku.textColor = parseColor;
        mDanmakuView.addDanmaku(danmaku);
    }
}
