/*
 * Writes long text to the Android log in pieces of at most MAX_CHUNK_LENGTH characters, because
 * logcat cuts off overly long entries.
 */
package app.log;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;

public class ChunkedLogger {

    public static String LINE_SEPARATOR = detectLineSeparator();
    public static final int MAX_CHUNK_LENGTH = 3500;

    // 当输入文本过长时按固定长度分段输出
    public static void printLong(int priority, String tag, String text) {
        int srci;
        int destsize = MAX_CHUNK_LENGTH;
        if (text.length() > destsize) {

            int length = text.length();
            srci = 0;
            // Prints [srci, i) windows: an 8000-character text goes out as 0–3500, 3500–7000, then
            // 7000–8000, with Math.min holding the last end at the text length.
            for (int i = destsize; srci < length; ) {
                String s = text.substring(srci, i);
                printChunk(priority, tag, s);
                srci = i;
                i = Math.min(i + destsize, length);
            }
        } else
            printChunk(priority, tag, text);

    }

    private static void printChunk(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String detectLineSeparator() {
        try {
            // Probes for the Android Build class first; any failure falls back to a plain newline.
            Class.forName("android.os.Build");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 19
                return System.lineSeparator();
            }
        } catch (Exception e) {
            // ignore
        }
        return "\n";
    }

}
