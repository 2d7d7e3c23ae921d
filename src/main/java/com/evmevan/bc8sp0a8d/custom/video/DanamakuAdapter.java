package com.evmevan.bc8sp0a8d.custom.video;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

/**
 * Prepares each danmaku of a view just before it is first drawn: its text is split into lines
 * at "/n" (the line break of the danmaku documents) and the padding is set; once it has left
 * the screen the lines are dropped again.
 */
public class DanamakuAdapter extends BaseCacheStuffer.Proxy {

    private static final int PADDING = 5;

    private final IDanmakuView mDanmakuView;

    public DanamakuAdapter(IDanmakuView danmakuView) {
        mDanmakuView = danmakuView;
    }

    @Override
    public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
        if (mDanmakuView == null || danmaku.text == null) {
            return;
        }
        String text = danmaku.text.toString();
        if (danmaku.lines == null && text.contains("/n")) {
            danmaku.lines = text.split("/n", -1);
        }
        if (danmaku.padding == 0) {
            danmaku.padding = PADDING;
        }
    }

    @Override
    public void releaseResource(BaseDanmaku danmaku) {
        danmaku.lines = null;
    }
}
