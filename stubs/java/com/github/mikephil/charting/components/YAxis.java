// Stand-in written for this project: part of MPAndroidChart 3.1 (com.github.mikephil.charting),
// which no registry here serves. Only the members the app calls, plus what the charts need to draw.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {
    private boolean mDrawZeroLine = false;
    /** Room left below and above the data when the range comes from the data, in percent of it. */
    private float mSpaceBottom = 10f;
    private final float mSpaceTop = 10f;

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public float getSpaceBottom() {
        return mSpaceBottom;
    }

    public void setSpaceBottom(float percent) {
        mSpaceBottom = percent;
    }

    public float getSpaceTop() {
        return mSpaceTop;
    }

    public int getZeroLineColor() {
        return Color.GRAY;
    }
}
