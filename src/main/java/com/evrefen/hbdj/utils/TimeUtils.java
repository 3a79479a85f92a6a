package com.evrefen.hbdj.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间转换。Times from the server come as "yyyy-MM-dd HH:mm:ss", the default pattern here.
 */
public class TimeUtils {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    public static String millis2Str(long millis) {
        return millis2Str(millis, DEFAULT_PATTERN);
    }

    /**
     * Gives "" for millis <= 0, which is what string2Millis returns for a missing or unreadable
     * time, so such a time shows blank.
     */
    public static String millis2Str(long millis, String pattern) {
        String text = DateUtil.millis2Str(millis, pattern);
        return text == null ? "" : text;
    }

    public static long string2Millis(String time) {
        return string2Millis(time, DEFAULT_PATTERN);
    }

    /**
     * Returns -1 for a null or empty time, or one that does not match the pattern.
     */
    public static long string2Millis(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * 秒数转为"分:秒"，例如 75 为 "01:15"
     */
    public static String getMinutesAndSecond(long seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String getMinutesAndSecond(int seconds) {
        return getMinutesAndSecond((long) seconds);
    }

    /**
     * 分钟数转为时长，例如 150 为 "2小时30分钟"，60 为 "1小时"，0 为 "0分钟"
     */
    public static String formatMinutes(int minutes) {
        return formatDuration(minutes * 60L, false);
    }

    /**
     * 毫秒时长转为"x天x小时x分钟"，为0的部分不显示；不足1分钟时显示秒，例如 5400000 为 "1小时30分钟"
     */
    public static String friendlyTimeMode3(long durationMillis) {
        return formatDuration(durationMillis / 1000, true);
    }

    private static String formatDuration(long seconds, boolean withDays) {
        long days = withDays ? seconds / 86400 : 0;
        long hours = (seconds - days * 86400) / 3600;
        long minutes = seconds % 3600 / 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        if (minutes > 0) {
            sb.append(minutes).append("分钟");
        }
        if (sb.length() == 0) {
            if (withDays && seconds > 0) {
                sb.append(seconds).append("秒");
            } else {
                sb.append("0分钟");
            }
        }
        return sb.toString();
    }
}
