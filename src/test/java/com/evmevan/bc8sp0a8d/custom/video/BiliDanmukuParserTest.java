package com.evmevan.bc8sp0a8d.custom.video;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BiliDanmukuParserTest {

    private List<BaseDanmaku> parse(String document) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);
        loader.load(new ByteArrayInputStream(document.getBytes(StandardCharsets.UTF_8)));
        List<BaseDanmaku> items = new ArrayList<>();
        for (BaseDanmaku item : new BiliDanmukuParser(context).load(loader.getDataSource()).getDanmakus()) {
            items.add(item);
        }
        return items;
    }

    @Test
    public void parsesEntriesInTimeOrder() throws Exception {
        List<BaseDanmaku> items = parse("<?xml version=\"1.0\" encoding=\"UTF-8\"?><i>"
                + "<d p=\"12.5,1,25,16777215,1500000000,0,abc,1\">第二条</d>"
                + "<d p=\"3,5,25,16711680,1500000000,0,abc,2\">第一条</d>"
                + "</i>");
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;

        assertEquals(2, items.size());
        BaseDanmaku top = items.get(0);
        assertEquals("第一条", top.text.toString());
        assertEquals(3000, top.getTime());
        assertEquals(BaseDanmaku.TYPE_FIX_TOP, top.getType());
        assertEquals(0xFFFF0000, top.textColor);
        BaseDanmaku scroll = items.get(1);
        assertEquals("第二条", scroll.text.toString());
        assertEquals(12500, scroll.getTime());
        assertEquals(BaseDanmaku.TYPE_SCROLL_RL, scroll.getType());
        assertEquals(0xFFFFFFFF, scroll.textColor);
        assertEquals(25 * (density - 0.6f), scroll.textSize, 0.001f);
    }

    @Test
    public void skipsUnreadableEntriesAndKeepsWhatPrecedesABreak() throws Exception {
        List<BaseDanmaku> items = parse("<i>"
                + "<d p=\"1,1,25,255\">ok</d>"
                + "<d p=\"2,7,25,255\">special type</d>"
                + "<d p=\"x,1,25,255\">bad time</d>"
                + "<d p=\"3,1\">too short</d>"
                + "<d p=\"4,2,25,255\">also ok</d>"
                + "<d p=\"5,1,25,255\">cut off");

        assertEquals(2, items.size());
        assertEquals("ok", items.get(0).text.toString());
        assertEquals("also ok", items.get(1).text.toString());
        assertEquals(BaseDanmaku.TYPE_SCROLL_RL, items.get(1).getType());
    }
}
