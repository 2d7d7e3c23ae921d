/* Stand-in for the unserved danmaku library (master.flame.danmaku, not on Maven Central). */
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * Draws a danmaku's lines (or its text) with its padding, colour and, in the stroke style, an
 * outline in black, or white for dark text.
 */
public class SpannedCacheStuffer extends BaseCacheStuffer {

    private static String[] linesOf(BaseDanmaku danmaku) {
        if (danmaku.lines != null) {
            return danmaku.lines;
        }
        return new String[]{danmaku.text == null ? "" : danmaku.text.toString()};
    }

    @Override
    public float measureWidth(BaseDanmaku danmaku, Paint paint) {
        float width = 0;
        for (String line : linesOf(danmaku)) {
            width = Math.max(width, paint.measureText(line));
        }
        return width + 2 * danmaku.padding;
    }

    @Override
    public float measureHeight(BaseDanmaku danmaku, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return linesOf(danmaku).length * (fm.descent - fm.ascent) + 2 * danmaku.padding;
    }

    @Override
    public void draw(BaseDanmaku danmaku, Canvas canvas, float left, float top, Paint paint, DanmakuContext context) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float x = left + danmaku.padding;
        float y = top + danmaku.padding - fm.ascent;
        for (String line : linesOf(danmaku)) {
            if (context.isStroke() && context.getStrokeWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(context.getStrokeWidth());
                paint.setColor(isDark(danmaku.textColor) ? Color.WHITE : Color.BLACK);
                canvas.drawText(line, x, y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(danmaku.textColor);
            canvas.drawText(line, x, y, paint);
            y += lineHeight;
        }
    }

    private static boolean isDark(int color) {
        return Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114 < 128000;
    }
}
