/*
 * Static wrappers over android.util.Log at the debug, info and error levels, each gated by a
 * process-wide switch, plus a stopwatch that logs elapsed milliseconds. The Context and Class
 * overloads turn their argument into a tag from the simple class name and forward to the
 * String-tag method. The format overloads first pass the message through formatMessage, which adds
 * the thread id and the calling class and method in front. The timer keeps one shared start time,
 * so startTiming and stopTiming calls from different places or threads overwrite each other.
 */
package com.evmevan.bc8sp0a8d.logger;

import android.content.Context;
import android.util.Log;

import java.util.Calendar;
import java.util.Locale;

public class LogUtil {

    /**
     * These switches are process-wide and any caller can change them. Each level's methods check
     * their switch before writing.
     */
    public static boolean debugEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean errorEnabled = true;

    /**
     * Wall-clock milliseconds from Calendar, so a system clock change between start and stop
     * shifts the measured span.
     */
    public static long startTimeMillis = 0;

    public static void debug(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, msg);
        }
    }

    /**
     * Uses the runtime class of the context, so a subclass instance is tagged with the subclass
     * name rather than Context.
     */
    public static void debug(Context tag, String msg) {
        debug(tag.getClass().getSimpleName(), msg);
    }

    public static void debug(Class<?> tag, String msg) {
        debug(tag.getSimpleName(), msg);
    }

    /**
     * The tag comes from the context, but the caller shown inside the message comes from the stack
     * inside formatMessage.
     */
    public static void debug(Context tag, String msgFormat, Object... args) {
        debug(tag.getClass().getSimpleName(), formatMessage(msgFormat, args));
    }

    public static void debug(Class<?> tag, String msgFormat, Object... args) {
        debug(tag.getSimpleName(), formatMessage(msgFormat, args));
    }

    public static void info(String tag, String msg) {
        if (infoEnabled) {
            Log.i(tag, msg);
        }
    }

    public static void info(Context tag, String msg) {
        info(tag.getClass().getSimpleName(), msg);
    }

    public static void info(Class<?> tag, String msg) {
        info(tag.getSimpleName(), msg);
    }

    public static void info(Context tag, String msgFormat, Object... args) {
        info(tag.getClass().getSimpleName(), formatMessage(msgFormat, args));
    }

    public static void info(Class<?> tag, String msgFormat, Object... args) {
        info(tag.getSimpleName(), formatMessage(msgFormat, args));
    }

    public static void error(String tag, String msg) {
        if (errorEnabled) {
            Log.e(tag, msg);
        }
    }

    public static void error(Context tag, String msg) {
        error(tag.getClass().getSimpleName(), msg);
    }

    public static void error(Class<?> tag, String msg) {
        error(tag.getSimpleName(), msg);
    }

    public static void error(Context tag, String msgFormat, Object... args) {
        error(tag.getClass().getSimpleName(), formatMessage(msgFormat, args));
    }

    public static void error(Class<?> tag, String msgFormat, Object... args) {
        error(tag.getSimpleName(), formatMessage(msgFormat, args));
    }

    public static void startTiming(String tag) {
        startTimeMillis = Calendar.getInstance().getTimeInMillis();
        // Writes through Log.d directly, so debugEnabled does not silence it.
        Log.d(tag, "日志计时开始：" + startTimeMillis);
    }

    public static void startTiming(Context tag) {
        startTiming(tag.getClass().getSimpleName());
    }

    public static void startTiming(Class<?> tag) {
        startTiming(tag.getSimpleName());
    }

    /**
     * Elapsed time counts from the last startTiming; with restart the end becomes the new start.
     * For example, a start of 1000 and an end of 1250 logs "msg:250ms". With no prior start the
     * start is 0, so the value is the full epoch time.
     */
    public static void stopTiming(String tag, String msg, boolean restart) {
        long endTimeMillis = Calendar.getInstance().getTimeInMillis();
        long timeSpace = endTimeMillis - startTimeMillis;
        // As in startTiming, this output is not gated by debugEnabled.
        Log.d(tag, msg + ":" + timeSpace + "ms");
        if (restart) {
            startTimeMillis = endTimeMillis;
        }
    }

    public static void stopTiming(Context tag, String msg, boolean restart) {
        stopTiming(tag.getClass().getSimpleName(), msg, restart);
    }

    public static void stopTiming(Class<?> tag, String msg, boolean restart) {
        stopTiming(tag.getSimpleName(), msg, restart);
    }

    public static void setDebugEnabled(boolean enable) {
        debugEnabled = enable;
    }

    public static void setInfoEnabled(boolean enable) {
        infoEnabled = enable;
    }

    public static void setErrorEnabled(boolean enable) {
        errorEnabled = enable;
    }

    public static void setAllEnabled(boolean debugEnabled, boolean infoEnabled, boolean errorEnabled) {
        // Qualified with LogUtil because the parameters shadow the static fields; without it the
        // assignments would only change the parameters.
        LogUtil.debugEnabled = debugEnabled;
        LogUtil.infoEnabled = infoEnabled;
        LogUtil.errorEnabled = errorEnabled;
    }

    public static void enableAll() {
        LogUtil.debugEnabled = true;
        LogUtil.infoEnabled = true;
        LogUtil.errorEnabled = true;
    }

    public static void disableAll() {
        LogUtil.debugEnabled = false;
        LogUtil.infoEnabled = false;
        LogUtil.errorEnabled = false;
    }

    /**
     * 组装日志消息内容。
     */
    private static String formatMessage(String fmt, Object... args) {
        // Only a null array skips formatting; a call with no extra arguments passes an empty
        // array, so fmt still goes through String.format. Locale.US keeps number output the same
        // whatever the device locale is.
        if (args != null)
            fmt = String.format(Locale.US, fmt, args);
        // A fresh Throwable captures the current stack so the caller's class and method can be
        // read from it.
        StackTraceElement[] elems = (new Throwable()).fillInStackTrace().getStackTrace();
        String caller = "<unknown>";
        // The search starts at index 2; if the stack has fewer than three frames, caller stays
        // <unknown>.
        for (int i = 2; i < elems.length; i++) {
            if (!elems[i].getClass().equals(LogUtil.class)) {
                String callingClass = elems[i].getClassName();
                // Trims the package and then any outer class, e.g. com.example.Main$Worker becomes
                // Worker.
                callingClass = callingClass.substring(callingClass.lastIndexOf('.') + 1);
                callingClass = callingClass.substring(callingClass.lastIndexOf('$') + 1);

                caller = callingClass + "." + elems[i].getMethodName();
                break;
            }
        }
        // The result looks like [12] Worker.run: message, where 12 is the current thread id.
        return String.format(Locale.US, "[%d] %s: %s", Thread.currentThread().getId(), caller, fmt);
    }
}
