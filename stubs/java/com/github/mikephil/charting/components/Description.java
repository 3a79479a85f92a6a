// Stand-in written for this project: part of MPAndroidChart 3.1 (com.github.mikephil.charting),
// which no registry here serves. Only the members the app calls, plus what the charts need to draw.
package com.github.mikephil.charting.components;

/** The chart's description text; the app sets it empty, and none is drawn. */
public class Description extends ComponentBase {
    private String mText = "Description Label";

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }
}
