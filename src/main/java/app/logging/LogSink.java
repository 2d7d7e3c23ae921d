package app.logging;

import android.content.Context;
import android.util.Log;

import com.app.core.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Where AppLog's messages go: always to logcat, and to every registered LogEvent (a log file).
 * tag(..) sets the tag of the next message written on the same thread.
 */
public final class LogSink {
    private static final String DEFAULT_TAG = "App";
    private static final List<LogEvent> events = new CopyOnWriteArrayList<>();
    private static final ThreadLocal<String> nextTag = new ThreadLocal<>();

    private LogSink() {
    }

    public static void register(LogEvent event) {
        events.add(event);
    }

    public static void tag(String tag) {
        nextTag.set(tag);
    }

    public static void debug(String msg, Object... params) {
        write(Log.DEBUG, null, msg, params);
    }

    public static void debug(Throwable e, String msg, Object... params) {
        write(Log.DEBUG, e, msg, params);
    }

    public static void info(String msg, Object... params) {
        write(Log.INFO, null, msg, params);
    }

    public static void info(Throwable e, String msg, Object... params) {
        write(Log.INFO, e, msg, params);
    }

    public static void warn(String msg, Object... params) {
        write(Log.WARN, null, msg, params);
    }

    public static void warn(Throwable e, String msg, Object... params) {
        write(Log.WARN, e, msg, params);
    }

    public static void verbose(String msg, Object... params) {
        write(Log.VERBOSE, null, msg, params);
    }

    public static void verbose(Throwable e, String msg, Object... params) {
        write(Log.VERBOSE, e, msg, params);
    }

    public static void error(String msg, Object... params) {
        write(Log.ERROR, null, msg, params);
    }

    public static void error(Throwable e, String msg, Object... params) {
        write(Log.ERROR, e, msg, params);
    }

    private static void write(int priority, Throwable e, String msg, Object... params) {
        String tag = nextTag.get();
        nextTag.remove();
        if (tag == null) {
            tag = DEFAULT_TAG;
        }
        String text = msg == null ? "" : msg;
        if (params != null && params.length > 0) {
            text = String.format(Locale.US, text, params);
        }
        if (e != null) {
            text = text + "\n" + Log.getStackTraceString(e);
        }
        Log.println(priority, tag, text);
        for (LogEvent event : events) {
            event.log(priority, tag, text);
        }
    }

    /**
     * Appends each message as one line "time level/tag: text" to the file logs/app.log in the
     * app's files directory.
     */
    public static class LogEvent {
        private static final String LEVELS = "??VDIWEA";
        private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

        public File getFile() {
            Context context = AppUtils.getContext();
            return context == null ? null : new File(new File(context.getFilesDir(), "logs"), "app.log");
        }

        public synchronized void log(int priority, String tag, String message) {
            File file = getFile();
            if (file == null) {
                return;
            }
            File dir = file.getParentFile();
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            char level = priority >= 0 && priority < LEVELS.length() ? LEVELS.charAt(priority) : '?';
            try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8")) {
                out.write(timeFormat.format(new Date()) + " " + level + "/" + tag + ": " + message + "\n");
            } catch (IOException e) {
                Log.w(DEFAULT_TAG, "log file not written", e);
            }
        }
    }
}
