/*
 * Shrinks ViewPager pages vertically by their offset from the centre; the banner's gallery mode
 * uses it.
 */
package com.evrefen.hbdj.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 相邻页面纵向缩放效果
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) {
            view.setScaleY(MIN_SCALE);
        } else if (position <= 0) {
            // Scales linearly from 0.8 at ±1 to 1 at 0: position -0.5 gives 0.8 + 0.2 × 0.5 = 0.9.
            view.setScaleY(MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position)));
        } else if (position <= 1) {
            view.setScaleY(MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position)));
        } else {
            view.setScaleY(MIN_SCALE);
        }
    }
}
