package com.jalnotor.assist.ui.view.icalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日历中的一天(零点), 月份从1开始
 */
public class CalendarDate {
    private final Calendar calendar = Calendar.getInstance();

    public CalendarDate(long millis) {
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public CalendarDate(int year, int month, int day) {
        this(0);
        calendar.set(year, month - 1, day);
    }

    public long getMillis() {
        return calendar.getTimeInMillis();
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    public int getMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int getDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void setDay(int day) {
        calendar.set(Calendar.DAY_OF_MONTH, day);
    }

    /**
     * 星期, 周日为1
     */
    public int getDayOfWeek() {
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 当月天数
     */
    public int getMaxDay() {
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void shift(int days) {
        calendar.add(Calendar.DAY_OF_MONTH, days);
    }

    public void addMonths(int months) {
        calendar.add(Calendar.MONTH, months);
    }

    public CalendarDate nextDay() {
        CalendarDate date = new CalendarDate(getMillis());
        date.shift(1);
        return date;
    }

    public CalendarDate previousDay() {
        CalendarDate date = new CalendarDate(getMillis());
        date.shift(-1);
        return date;
    }

    public int compareDay(CalendarDate other) {
        return Long.compare(getMillis(), other.getMillis());
    }

    public int compareMonth(CalendarDate other) {
        return (getYear() * 12 + getMonth()) - (other.getYear() * 12 + other.getMonth());
    }

    /**
     * 两天之间相隔的天数
     */
    public int daysBetween(CalendarDate other) {
        return (int) Math.abs(Math.round((other.getMillis() - getMillis()) / 86400000.0));
    }

    public String format2(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }
}
