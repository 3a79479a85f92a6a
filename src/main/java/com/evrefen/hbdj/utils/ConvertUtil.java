/*
 * Converts dp to whole pixels using the screen density.
 */
package com.evrefen.hbdj.utils;

import android.content.Context;

/**
 * 尺寸转换
 */
public class ConvertUtil {
    private ConvertUtil() {
    }

    /**
     * dp转px，四舍五入
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds the result. For example, 3dp at density 1.5 gives 4.5
        // + 0.5 = 5.0, so 5 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(float dpValue, Context context) {
        return dp2px(context, dpValue);
    }
}
