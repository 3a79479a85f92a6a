/*
 * Formats millisecond timestamps into display strings and compares them by calendar year and day.
 * The list and message display methods choose a coarser pattern the older a timestamp is, deciding
 * through DateUtils.isToday and isThisYear, then format through getDate. Each call builds a fresh
 * formatter, so no formatter state is shared between calls.
 */
package com.evrefen.hbdj.utils;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final String formatType1 = "yyyy-MM-dd HH:mm:ss";
    private DateUtil() {
    }

    public static String getDate(Date date, String formatString) {
        if (date != null) {
            // Locale.CHINA is fixed here, whereas millis2Str formats with the device's default
            // locale.
            SimpleDateFormat format = new SimpleDateFormat(formatString, Locale.CHINA);
            return format.format(date);
        }
        return "";
    }

    /**
     * Today shows only the time, other days of this year show month and day, older stamps show the
     * full date; e.g. a stamp from today gives just HH:mm.
     */
    public static String getListShowDate(long timeStamp) {
        if (DateUtils.isToday(timeStamp)) {
            return getDate(new Date(timeStamp), "HH:mm");
        } else {
            if (isThisYear(timeStamp)) {
                return getDate(new Date(timeStamp), "MM-dd");
            } else {
                return getDate(new Date(timeStamp), "yyyy-MM-dd");
            }
        }
    }

    /**
     * Differs from getListShowDate only for earlier days of this year, which keep the time of day.
     */
    public static String getMessageShowDate(long timeStamp) {
        if (DateUtils.isToday(timeStamp)) {
            return getDate(new Date(timeStamp), "HH:mm");
        } else {
            if (isThisYear(timeStamp)) {
                return getDate(new Date(timeStamp), "MM-dd HH:mm");
            } else {
                return getDate(new Date(timeStamp), "yyyy-MM-dd");
            }
        }
    }

    /**
     * Reuses one Calendar: it reads the year of timeStamp, then resets the Calendar to now; both
     * years use the default time zone. Unboxing a null timeStamp throws NullPointerException.
     */
    public static boolean isThisYear(Long timeStamp) {

        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(timeStamp);
        int year = now.get(Calendar.YEAR);
        now.setTimeInMillis(System.currentTimeMillis());
        int current = now.get(Calendar.YEAR);
        return year == current;
    }

    /**
     * Compares year, month and day of month in the local time zone through Time, so the hour is
     * ignored.
     */
    public static boolean isSameDay(long timeStamp1, long timeStamp2) {
        Time time = new Time();
        time.set(timeStamp1);
        int thenYear = time.year;
        int thenMonth = time.month;
        int thenMonthDay = time.monthDay;
        time.set(timeStamp2);
        return (thenYear == time.year)
                && (thenMonth == time.month)
                && (thenMonthDay == time.monthDay);
    }

    public static String getDateWithoutSeparator(long timeStamp){
        return getDate(new Date(timeStamp), "yyyyMMdd");
    }

    public static String millis2Str(long millis) {
        return millis2Str(millis, formatType1);
    }

    public static String millis2Str(long millis, String pattern) {
        // Zero or negative millis, or an empty pattern, return null rather than a string.
        if (millis > 0 && !TextUtils.isEmpty(pattern)) {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
        }
        return null;
    }

    public static Long currentTime() {
        return Calendar.getInstance().getTimeInMillis();
    }
}
