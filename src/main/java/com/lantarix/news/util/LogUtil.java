/*
 * Offers static verbose, debug, info and error entry points and the LogWriter type. The flags are
 * constant false, so callers can keep their log calls in place without producing output.
 */
package com.lantarix.news.util;

import logging.LogWriter;

/**
 * 日志工具类，所有方法均不打印任何log信息
 */
public class LogUtil implements LogWriter {

    /**
     * As a public compile-time constant, a caller's if (LogUtil.ENABLE) block is dropped by the
     * Java compiler.
     */
    public static final boolean ENABLE = false;
    private static final boolean ENABLE_DETAIL = false;
    private static final String TAG = "DemoApp";

    private static String buildMsg(String msg) {
        return "() ] ___ " + msg;
    }

    public static void v(String msg) {
    }

    public static void v(String tag, String msg) {
    }

    public static void d(String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void i(String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void e(String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void e(String msg, Exception e) {
    }

    public static void d(Object object) {
    }
}
