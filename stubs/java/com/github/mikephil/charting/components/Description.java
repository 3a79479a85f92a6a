// Stand-in written for this project: part of MPAndroidChart 3.1 (com.github.mikephil.charting),
// which no registry here serves. Only the members the app calls, plus what the charts need to draw.
package com.github.mikephil.charting.components;

/** The text drawn at the chart's bottom right; an empty text draws nothing. */
public class Description extends ComponentBase {
    private String mText = "Description Label";

    public Description() {
        mTextSize = 8f;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }
}
