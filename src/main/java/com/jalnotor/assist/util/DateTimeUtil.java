/*
 * Formats epoch milliseconds as date or date-time text in the default time zone, one pattern per
 * method. formatTime differs from formatDateTime only in leaving out the seconds.
 */
package com.jalnotor.assist.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化(毫秒)
 */
public class DateTimeUtil {

    private static String format(String pattern, long millis) {
        // Creates a new formatter on each call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    public static String formatDateTime(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    public static String formatSlashDate(long millis) {
        return format("yyyy/MM/dd", millis);
    }

    public static String formatSlashDateTime(long millis) {
        return format("yyyy/MM/dd HH:mm", millis);
    }

    public static String formatTime(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }
}
