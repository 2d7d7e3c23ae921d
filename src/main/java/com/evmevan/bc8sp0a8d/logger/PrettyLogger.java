package com.evmevan.bc8sp0a8d.logger;

/**
 * Static facade over one DefaultLogPrinter instance shared by the whole process. The private
 * constructor prevents instances.
 */
public final class PrettyLogger {

    private static final String tag = "PRETTYLOGGER";

    /**
     * 实现
     */
    private static final LogPrinter printer = new DefaultLogPrinter();

    private PrettyLogger() {
    }

    /**
     * 获取当前默认配置
     */
    public static LogConfig getDefaultConfig() {
        // Reads the config stored under this class's fixed tag "PRETTYLOGGER", not
        // printer.getDefaultConfig().
        return printer.getConfig(tag);
    }

    /**
     * 获取当前配置
     */
    public static LogConfig getConfig(String tag) {
        return printer.getConfig(tag);
    }

    /**
     * 获取指定 TAG 的定制化Printer
     */
    public static LogPrinter getPrinter(String tag) {

        // Uses the method count from the printer's default config as it stands at the time of this
        // call.
        return printer.getPrinter(tag, printer.getDefaultConfig().getMethodCount());
    }

    /**
     * 获取定制方法调用次数日志Printer
     */
    public static LogPrinter getPrinter(int methodCount) {

        // Passes a null tag, so the tag choice is left to the printer.
        return printer.getPrinter(null, methodCount);
    }

    /**
     * 获取指定TAG和方法调用次数的定制化Printer
     */
    public static LogPrinter getPrinter(String tag, int methodCount) {

        return printer.getPrinter(tag, methodCount);
    }

    /**
     * Formatted debug log
     *
     * @param message The message you would like logged
     * @param args Args to be inserted in the message
     */
    public static void debug(String message, Object... args) {

        printer.debug(message, args);
    }

    /**
     * Formatted log without an exception
     *
     * @param message The message you would like logged
     * @param args Args to be inserted in the message
     */
    public static void info(String message, Object... args) {

        printer.info(message, args);
    }

    /**
     * Formatted exception log
     *
     * @param throwable An exception to log
     * @param message The message you would like logged
     * @param args Args to be inserted in the message
     */
    public static void exception(Throwable throwable, String message, Object... args) {

        printer.exception(throwable, message, args);
    }

    /**
     * Formatted verbose log
     *
     * @param message The message you would like logged
     * @param args Args to be inserted in the message
     */
    public static void verbose(String message, Object... args) {

        printer.verbose(message, args);
    }

    /**
     * Formatted error log
     *
     * @param message The message you would like logged
     * @param args Args to be inserted in the message
     */
    public static void error(String message, Object... args) {

        printer.error(message, args);
    }

    /**
     * Formatted warning log
     *
     * @param message The message you would like logged
     * @param args Args to be inserted in the message
     */
    public static void warn(String message, Object... args) {

        printer.warn(message, args);
    }

    /**
     * Formatted wtf log
     *
     * @param message The message you would like logged
     * @param args Args to be inserted in the message
     */
    public static void wtf(String message, Object... args) {

        printer.wtf(message, args);
    }

    /**
     * 格式化打印 JSON
     *
     * @param json The json content
     */
    public static void json(String json) {

        printer.json(json);
    }

    /**
     * Formatted xml log
     *
     * @param xml The xml content
     */
    public static void xml(String xml) {

        printer.xml(xml);
    }

}
