package com.evmevan.bc8sp0a8d.logger;

/**
 * Only two levels: everything is printed, or nothing is.
 */
public enum LogLevel {
    // 打印所有日志
    FULL,
    // 不打印
    NONE
}
