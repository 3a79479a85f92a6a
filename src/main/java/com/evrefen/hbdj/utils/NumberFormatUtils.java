/*
 * Shortens counts for display with k, w, 万 and 亿 suffixes, keeping one decimal place.
 */
package com.evrefen.hbdj.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberFormatUtils {
    //保留小数点后1位，千以上用k，万以上用w
    public static String format2K(int number) {
        DecimalFormat df = new DecimalFormat("#.#");
        // e.g. 12345 gives "1.2w" and 999 stays "999"; negative numbers are never shortened.
        if (number >= 1000) {
            if (number >= 10000) {
                return df.format(number / 10000.0) + "w";
            }
            return df.format(number / 1000.0) + "k";
        }
        return String.valueOf(number);
    }

    //保留小数点后1位，万以上用w
    public static String format2W(int number) {
        DecimalFormat df = new DecimalFormat("#.#");
        if (number >= 10000) {
            return df.format(number / 10000.0) + "w";
        }else {
            return String.valueOf(number);
        }
    }

    /**
     * 大于一万 一位小数向下取整
     * 大于1亿 一位小数向下取整
     */
    public static String format2Wan(int number) {
        // "#.0" with RoundingMode.DOWN truncates to exactly one decimal; e.g. 19999 gives "1.9 万"
        // rather than "2.0 万".
        DecimalFormat df = new DecimalFormat("#.0");
        df.setRoundingMode(RoundingMode.DOWN);
        if (number >= 100000000) {
            return df.format(number / 100000000.00) + " 亿";
        }
        if (number >= 10000) {
            return df.format(number / 10000.0) + " 万";
        }
        // Numbers below ten thousand keep a trailing space, matching the space before the
        // suffixes.
        return number + " ";
    }

}
