package com.evmevan.bc8sp0a8d.custom.video;

import com.app.core.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;

public class BiliDanmukuParserTest extends AppTest {

    @Test
    public void parsesTheTrialPlaysDanmakuDocument() throws Exception {
        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);
        loader.load(RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.comments));
        BaseDanmakuParser parser = new BiliDanmukuParser(RuntimeEnvironment.getApplication()).setConfig(DanmakuContext.create());
        parser.load(loader.getDataSource());

        List<String> items = new ArrayList<>();
        for (BaseDanmaku d : parser.getDanmakus()) {
            items.add(d.getTime() + " " + d.getType() + " " + Integer.toHexString(d.textColor) + " " + d.text);
        }
        assertEquals(List.of("1500 1 ffffffff 试看开始了", "3200 1 ffffff00 画面很清楚", "6000 5 ff00ffff 开通会员看完整版"), items);
    }
}
