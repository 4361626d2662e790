package com.tellarix.app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings in the patterns the screens send and show.
 */
public class DateUtils {

    /**
     * Patterns for SimpleDateFormat: upper-case HH is the 0-23 hour, and MM is the month, not
     * minutes.
     */
    public static final String Y = "yyyy";
    public static final String YM = "yyyy-MM";
    public static final String YMD = "yyyy-MM-dd";
    public static final String YMDH = "yyyy-MM-dd HH";
    public static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String YMDHMS2 = "yyyy-MM-dd HH:mm";

    /**
     * A new SimpleDateFormat on each call, because one instance must not be shared across threads.
     * The fixed locale keeps output the same whatever the device language.
     */
    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return format(new Date(), YMDHMS);
    }

    public static String getCurrentTime(String pattern) {
        return format(new Date(), pattern);
    }

    public static String getCurrentTime_Today(String pattern) {
        return format(new Date(), pattern);
    }

    public static String getCurrentTime_Today(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String getDateStr(Date date, String pattern) {
        return format(date, pattern);
    }

    /**
     * millis counts from the epoch and is shown in the device's default time zone.
     */
    public static String getDate(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentTimeYMD() {
        return format(new Date(), YMD);
    }

    /** Today in the form the charts' date lists use. */
    public static String getCurrentTimeYMDValue() {
        return format(new Date(), YMD);
    }

    /** Tomorrow as "yyyy-MM-dd". */
    public static String nowDayNextOne() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        return format(c.getTime(), YMD);
    }

    /** The current month, 0 for January as Calendar counts. */
    public static int getIntMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /** First day of this month, "yyyy-MM-dd". */
    public static String getMonthOfFirstDay() {
        return nowMonthStartTime(0, YMD);
    }

    /** Last day of this month, "yyyy-MM-dd". */
    public static String getMonthOfLastDay() {
        return nowMonthEndTime(0, YMD);
    }

    /** This month as "yyyy-MM" (start of a month range). */
    public static String getMonthOfFirstMonth() {
        return nowMonthStartTime(0, YM);
    }

    /** This month as "yyyy-MM" (end of a month range). */
    public static String getMonthOfLastMonth() {
        return nowMonthEndTime(0, YM);
    }

    /** First day of the month moved by offset months from now, in the pattern given. */
    public static String nowMonthStartTime(int offset, String pattern) {
        Calendar c = Calendar.getInstance();
        // The day is set to 1 before the month moves, so the result is the month's first day
        // whatever today is.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, offset);
        return format(c.getTime(), pattern);
    }

    /** Last day of the month moved by offset months from now, in the pattern given. */
    public static String nowMonthEndTime(int offset, String pattern) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, offset);
        // The last day is taken from the month after the move. In January with offset 1 this gives
        // Feb 1, then Feb 28 or 29. Fields other than the date keep the current time.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(c.getTime(), pattern);
    }
}
