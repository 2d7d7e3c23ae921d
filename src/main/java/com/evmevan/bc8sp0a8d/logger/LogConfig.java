/*
 * Holds the display settings for one logger: how many method lines to print, whether thread info
 * is shown, a stack offset and a LogLevel. Each setter returns the same instance so calls can be
 * chained, e.g. new LogConfig().hideThreadInfo().setMethodCount(3); a fresh instance has 2 lines,
 * thread info shown, offset 0 and FULL.
 */
package com.evmevan.bc8sp0a8d.logger;

public final class LogConfig {

    /**
     * 需要打印的方法行数
     */
    private int methodCount = 2;

    /**
     * 是否显示当前线程信息
     */
    private boolean showThreadInfo = true;

    /**
     * 栈偏移量
     */
    private int stackOffset = 0;

    /**
     * 日志等级
     */
    private LogLevel logLevel = LogLevel.FULL;

    //=================================================================================
    // 配置
    //=================================================================================

    /**
     * 隐藏线程信息
     */
    public LogConfig hideThreadInfo() {

        // Nothing in this class turns thread info back on, so hiding it is one-way for an
        // instance.
        this.showThreadInfo = false;
        return this;
    }

    /**
     * 设置在一条方法日志信息中打印多少行方法日志。默认是2行
     */
    public LogConfig setMethodCount(int methodCount) {

        // Negative counts are clamped, e.g. -3 is stored as 0; larger values are kept as given.
        if (methodCount < 0) {
            methodCount = 0;
        }
        this.methodCount = methodCount;
        return this;
    }

    /**
     * 设置日志等级
     */
    public LogConfig setLogLevel(LogLevel logLevel) {

        // No null check: passing null stores null.
        this.logLevel = logLevel;
        return this;
    }

    /**
     * Unlike setMethodCount, any value, including a negative one, is stored unchanged.
     */
    public LogConfig setStackOffset(int stackOffset) {
        this.stackOffset = stackOffset;
        return this;
    }

    //=================================================================================
    // 获取器
    //=================================================================================

    public int getMethodCount() {

        return methodCount;
    }

    public boolean isShowThreadInfo() {

        return showThreadInfo;
    }

    public LogLevel getLogLevel() {

        return logLevel;
    }

    public int getStackOffset() {

        return stackOffset;
    }

}
