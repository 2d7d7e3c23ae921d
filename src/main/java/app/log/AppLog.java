package app.log;

import app.logging.LogSink;

import java.util.Locale;

/**
 * 类描述：日志工具
 *
 */
public final class AppLog {


    /**
     * Every level starts off, so nothing is written until a caller sets these flags; they are
     * plain static fields with no synchronization.
     */
    public static boolean debugEnabled = false;
    public static boolean infoEnabled = false;
    public static boolean warnEnabled = false;
    public static boolean verboseEnabled = false;
    public static boolean errorEnabled = false;

    private AppLog() {
        // to prevent instantiation by other classes
    }

    /**
     * Passing false does nothing and never removes a sink registered earlier; each true call
     * registers a new LogEvent.
     */
    public static void enableFileLogging(boolean fileLoggingEnabled) {
        if (fileLoggingEnabled) {
            LogSink.register(new LogSink.LogEvent());
        }
    }

    private static String callerTag() {
        // Frame 0 is this method and frame 1 is the public AppLog method, so frame 2 is its
        // caller; this holds only when callerTag is called directly from those methods, and an
        // extra wrapper layer would tag the wrapper instead.
        StackTraceElement element = new Throwable().getStackTrace()[2];
        String className = element.getClassName();
        // Without a package lastIndexOf returns -1 and the whole name is kept; nested classes keep
        // their "$" part.
        className = className.substring(className.lastIndexOf(".") + 1);
        // getLineNumber is negative when the line is unknown, and that number then shows in the
        // tag.
        String tag = String.format(Locale.getDefault(), "%s.%s(L:%d)", className,
                element.getMethodName(), element.getLineNumber());
        return tag;
    }

    /**
     * Send a debug log message.
     *
     * @param msg    The message you would like logged.
     * @param params the parameters to be defined in msg.
     */
    public static void debug(String msg, Object... params) {
        if (debugEnabled) {
            // The tag is built inside the level check, so the stack walk costs nothing when the
            // level is off.
            LogSink.tag(callerTag());
            LogSink.debug(msg, params);
        }
    }

    /**
     * Send a debug log message.
     *
     * @param e      An exception to log
     * @param msg    The message you would like logged.
     * @param params the parameters to be defined in msg.
     */
    public static void debug(Throwable e, String msg, Object... params) {
        if (debugEnabled) {
            LogSink.tag(callerTag());
            LogSink.debug(e, msg, params);
        }
    }


    /**
     * Send a warning log message.
     *
     * @param msg    The message you would like logged.
     * @param params the parameters to be defined in msg.
     */
    public static void warn(String msg, Object... params) {
        if (warnEnabled) {
            LogSink.tag(callerTag());
            LogSink.warn(msg, params);
        }
    }

    /**
     * Send a warning log message.
     *
     * @param e      An exception to log
     * @param msg    The message you would like logged.
     * @param params the parameters to be defined in msg.
     */
    public static void warn(Throwable e, String msg, Object... params) {
        if (warnEnabled) {
            LogSink.tag(callerTag());
            LogSink.warn(e, msg, params);
        }
    }

    /**
     * Send a verbose log message.
     *
     * @param msg    The message you would like logged.
     * @param params the parameters to be defined in msg.
     */
    public static void verbose(String msg, Object... params) {
        if (verboseEnabled) {
            LogSink.tag(callerTag());
            LogSink.verbose(msg, params);
        }
    }

    /**
     * Send a verbose log message.
     *
     * @param e      An exception to log
     * @param msg    The message you would like logged.
     * @param params the parameters to be defined in msg.
     */
    public static void verbose(Throwable e, String msg, Object... params) {
        if (verboseEnabled) {
            LogSink.tag(callerTag());
            LogSink.verbose(e, msg, params);
        }
    }

    /**
     * Send an info log message.
     *
     * @param msg    The message you would like logged.
     * @param params the parameters to be defined in msg.
     */
    public static void info(String msg, Object... params) {
        if (infoEnabled) {
            LogSink.tag(callerTag());
            LogSink.info(msg, params);
        }
    }

    /**
     * Send an info log message.
     *
     * @param e      An exception to log
     * @param msg    The message you would like logged.
     * @param params the parameters to be defined in msg.
     */
    public static void info(Throwable e, String msg, Object... params) {
        if (infoEnabled) {
            LogSink.tag(callerTag());
            LogSink.info(e, msg, params);
        }
    }

    /**
     * Send an error log message.
     *
     * @param msg    The message you would like logged.
     * @param params the parameters to be defined in msg.
     */
    public static void error(String msg, Object... params) {
        if (errorEnabled) {
            LogSink.tag(callerTag());
            LogSink.error(msg, params);
        }
    }

    /**
     * Send an error log message.
     *
     * @param e      An exception to log
     * @param msg    The message you would like logged.
     * @param params the parameters to be defined in msg.
     */
    public static void error(Throwable e, String msg, Object... params) {
        if (errorEnabled) {
            LogSink.tag(callerTag());
            LogSink.error(e, msg, params);
        }
    }
}
