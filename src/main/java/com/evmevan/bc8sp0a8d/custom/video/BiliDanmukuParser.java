package com.evmevan.bc8sp0a8d.custom.video;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

import app.log.LogUtils;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Parses a Bilibili-style danmaku document: each {@code <d p="time,type,size,color,...">text</d>}
 * becomes one danmaku. time is in seconds, type 1-3 scroll right to left, 4 stands at the
 * bottom, 5 at the top, 6 scrolls left to right; other types are skipped. size is the text size
 * (25 is normal), scaled by the screen density the same way as the live danmaku; color is a
 * decimal RGB value. An entry that cannot be read is skipped, a broken document keeps what was
 * read before the fault.
 */
public class BiliDanmukuParser extends BaseDanmakuParser {

    private final Context mAppContext;

    public BiliDanmukuParser(Context context) {
        mAppContext = context;
    }

    @Override
    protected Danmakus parse() {
        Danmakus result = new Danmakus();
        if (mDataSource == null || !(mDataSource.data() instanceof InputStream)) {
            return result;
        }
        InputStream in = (InputStream) mDataSource.data();
        try {
            XmlPullParser xml = Xml.newPullParser();
            xml.setInput(in, "UTF-8");
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG && "d".equals(xml.getName())) {
                    String p = xml.getAttributeValue(null, "p");
                    BaseDanmaku item = createItem(p, xml.nextText());
                    if (item != null) {
                        result.addItem(item);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return result;
    }

    private BaseDanmaku createItem(String p, String text) {
        if (p == null || text == null) {
            return null;
        }
        String[] values = p.split(",");
        if (values.length < 4) {
            return null;
        }
        try {
            long time = (long) (Float.parseFloat(values[0].trim()) * 1000);
            int type = Integer.parseInt(values[1].trim());
            float size = Float.parseFloat(values[2].trim());
            int color = (int) (Long.parseLong(values[3].trim()) | 0xFF000000L);
            if (type == 2 || type == 3) {
                type = BaseDanmaku.TYPE_SCROLL_RL;
            }
            BaseDanmaku item = mContext.mDanmakuFactory.createDanmaku(type);
            if (item == null) {
                return null;
            }
            item.setTime(time);
            item.setTimer(mTimer);
            item.flags = mContext.mGlobalFlagValues;
            item.textSize = size * (density() - 0.6f);
            item.textColor = color;
            item.text = text;
            return item;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private float density() {
        IDisplayer displayer = getDisplayer();
        if (displayer != null) {
            return displayer.getDensity();
        }
        return mAppContext.getResources().getDisplayMetrics().density;
    }
}
