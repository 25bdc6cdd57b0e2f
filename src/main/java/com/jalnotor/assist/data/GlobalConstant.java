/*
 * Time spans in milliseconds, each built from the previous one: MINUTE is 60000, HOUR 3600000, DAY
 * 86400000.
 */
package com.jalnotor.assist.data;

public class GlobalConstant {
    public static final Long SECOND = 1000L;
    public static final Long MINUTE = 60 * SECOND;
    public static final Long HOUR = 60 * MINUTE;
    public static final Long DAY = 24 * HOUR;

    public static final Integer WIGHT_LOWER_SUPER_ADMIN = 10000;
    public static final Integer MAX_DAYS = 32;
}
