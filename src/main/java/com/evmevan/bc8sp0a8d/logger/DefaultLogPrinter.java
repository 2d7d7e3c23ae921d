package com.evmevan.bc8sp0a8d.logger;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * The LogPrinter behind PrettyLogger. Each message is written to logcat as a box: the thread
 * (when the tag's config shows it), the calling methods (as many as the method count), then the
 * message, split into lines and into chunks that logcat can take. A tag whose config has level
 * NONE prints nothing. Configs are kept per tag and shared by the printers got from this one.
 */
public class DefaultLogPrinter implements LogPrinter {
    private static final String DEFAULT_TAG = "PRETTYLOGGER";
    /** logcat cuts an entry at about 4 KB; longer message lines are split at this length. */
    static final int CHUNK_SIZE = 4000;
    private static final int JSON_INDENT = 2;

    static final String TOP_BORDER = "┌────────────────────────────────────────────────────────";
    static final String MIDDLE_BORDER = "├┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄";
    static final String BOTTOM_BORDER = "└────────────────────────────────────────────────────────";
    static final String LEFT_BORDER = "│ ";

    private final Map<String, LogConfig> configs;
    private final String tag;
    /** The number of method lines; below 0 the tag config's count is used. */
    private final int methodCount;

    public DefaultLogPrinter() {
        this(new HashMap<String, LogConfig>(), DEFAULT_TAG, -1);
    }

    private DefaultLogPrinter(Map<String, LogConfig> configs, String tag, int methodCount) {
        this.configs = configs;
        this.tag = tag;
        this.methodCount = methodCount;
    }

    @Override
    public LogPrinter getPrinter(String tag, int methodCount) {
        return new DefaultLogPrinter(configs, TextUtils.isEmpty(tag) ? this.tag : tag, Math.max(0, methodCount));
    }

    @Override
    public LogConfig getDefaultConfig() {
        return getConfig(DEFAULT_TAG);
    }

    @Override
    public LogConfig getConfig(String tag) {
        String key = TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag;
        synchronized (configs) {
            LogConfig config = configs.get(key);
            if (config == null) {
                config = new LogConfig();
                configs.put(key, config);
            }
            return config;
        }
    }

    @Override
    public void debug(String message, Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    @Override
    public void exception(Throwable throwable, String message, Object... args) {
        log(Log.ERROR, throwable, message, args);
    }

    @Override
    public void info(String message, Object... args) {
        log(Log.INFO, null, message, args);
    }

    @Override
    public void warn(String message, Object... args) {
        log(Log.WARN, null, message, args);
    }

    @Override
    public void verbose(String message, Object... args) {
        log(Log.VERBOSE, null, message, args);
    }

    @Override
    public void error(String message, Object... args) {
        log(Log.ERROR, null, message, args);
    }

    @Override
    public void wtf(String message, Object... args) {
        log(Log.ASSERT, null, message, args);
    }

    /** Prints the JSON object or array indented; anything else is logged as an error. */
    @Override
    public void json(String json) {
        if (TextUtils.isEmpty(json)) {
            debug("Empty/Null json content");
            return;
        }
        try {
            String text = json.trim();
            if (text.startsWith("{")) {
                debug(new JSONObject(text).toString(JSON_INDENT));
            } else if (text.startsWith("[")) {
                debug(new JSONArray(text).toString(JSON_INDENT));
            } else {
                error("Invalid Json");
            }
        } catch (JSONException e) {
            error(e.getCause() + ": " + e.getMessage() + "\n" + json);
        }
    }

    /** Prints the XML indented; text that isn't XML is logged as an error. */
    @Override
    public void xml(String xml) {
        if (TextUtils.isEmpty(xml)) {
            debug("Empty/Null xml content");
            return;
        }
        try {
            Source input = new StreamSource(new StringReader(xml));
            StreamResult output = new StreamResult(new StringWriter());
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(input, output);
            debug(output.getWriter().toString().replaceFirst(">", ">\n"));
        } catch (Exception e) {
            error(e.getCause() + ": " + e.getMessage() + "\n" + xml);
        }
    }

    private synchronized void log(int priority, Throwable throwable, String message, Object... args) {
        LogConfig config = getConfig(tag);
        if (config.getLogLevel() == LogLevel.NONE) {
            return;
        }
        String text = message == null ? "" : message;
        if (args != null && args.length > 0) {
            text = String.format(Locale.US, text, args);
        }
        if (throwable != null) {
            text = text + " : " + Log.getStackTraceString(throwable);
        }
        int count = methodCount >= 0 ? methodCount : config.getMethodCount();

        Log.println(priority, tag, TOP_BORDER);
        if (config.isShowThreadInfo()) {
            Log.println(priority, tag, LEFT_BORDER + "Thread: " + Thread.currentThread().getName());
            Log.println(priority, tag, MIDDLE_BORDER);
        }
        if (count > 0) {
            printMethods(priority, count, config.getStackOffset());
            Log.println(priority, tag, MIDDLE_BORDER);
        }
        for (String line : text.split("\n")) {
            for (int start = 0; start < line.length() || start == 0; start += CHUNK_SIZE) {
                Log.println(priority, tag, LEFT_BORDER + line.substring(start, Math.min(line.length(), start + CHUNK_SIZE)));
                if (line.length() == 0) {
                    break;
                }
            }
        }
        Log.println(priority, tag, BOTTOM_BORDER);
    }

    /** The calling methods, innermost last, starting at the first frame outside the logger. */
    private void printMethods(int priority, int count, int stackOffset) {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        int first = 0;
        while (first < trace.length && isLoggerFrame(trace[first])) {
            first++;
        }
        first = Math.max(0, first + stackOffset);
        int last = Math.min(trace.length, first + count);
        StringBuilder indent = new StringBuilder();
        for (int i = last - 1; i >= first; i--) {
            StackTraceElement e = trace[i];
            String className = e.getClassName().substring(e.getClassName().lastIndexOf('.') + 1);
            Log.println(priority, tag, LEFT_BORDER + indent + className + "." + e.getMethodName()
                    + " (" + e.getFileName() + ":" + e.getLineNumber() + ")");
            indent.append("   ");
        }
    }

    private static boolean isLoggerFrame(StackTraceElement e) {
        return e.getClassName().equals(DefaultLogPrinter.class.getName())
                || e.getClassName().equals(PrettyLogger.class.getName());
    }
}
