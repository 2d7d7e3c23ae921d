/*
 * Contract for a logger: per-tag or default LogConfig lookup, a getPrinter factory taking a tag
 * and a method count, format-string log methods for each level, and raw JSON and XML output.
 */
package com.evmevan.bc8sp0a8d.logger;

public interface LogPrinter {

    LogPrinter getPrinter(String tag, int methodCount);

    LogConfig getDefaultConfig();

    LogConfig getConfig(String tag);

    void debug(String message, Object... args);

    void exception(Throwable throwable, String message, Object... args);

    void json(String json);

    void info(String message, Object... args);

    void xml(String xml);

    void warn(String message, Object... args);

    void verbose(String message, Object... args);

    void error(String message, Object... args);

    void wtf(String message, Object... args);

}
