// Stand-in written for this project: part of MPAndroidChart 3.1 (com.github.mikephil.charting),
// which no registry here serves. Only the members the app calls, plus what the charts need to draw.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** Room left below and above the data when the range comes from the data, in percent of it. */
    private float mSpaceBottom = 10f;
    private final float mSpaceTop = 10f;

    /** The app only turns the zero line off, and none is drawn. */
    public void setDrawZeroLine(boolean enabled) {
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
}
