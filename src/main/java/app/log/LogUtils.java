package app.log;

import android.util.Log;

/**
 * Logs a caught exception with its stack trace under the simple name of the class that caught it.
 * The callers of the several names below only hand over the exception.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void error(Throwable e) {
        Log.e(callerTag(), String.valueOf(e), e);
    }

    public static void logException(Throwable e) {
        Log.e(callerTag(), String.valueOf(e), e);
    }

    public static void logError(Throwable e) {
        Log.e(callerTag(), String.valueOf(e), e);
    }

    public static void printError(Throwable e) {
        Log.e(callerTag(), String.valueOf(e), e);
    }

    public static void printStackTrace(Throwable e) {
        Log.w(callerTag(), String.valueOf(e), e);
    }

    private static String callerTag() {
        // Frame 0 is this method, frame 1 the public method above, frame 2 its caller.
        StackTraceElement[] trace = new Throwable().getStackTrace();
        String className = trace.length > 2 ? trace[2].getClassName() : LogUtils.class.getName();
        className = className.substring(className.lastIndexOf('.') + 1);
        int inner = className.indexOf('$');
        return inner > 0 ? className.substring(0, inner) : className;
    }
}
