// Stand-in written for this project: part of MPAndroidChart 3.1 (com.github.mikephil.charting),
// which no registry here serves. Only the members the app calls, plus what the charts need to draw.
package com.github.mikephil.charting.formatter;

/** Turns an axis position or a data value into the text drawn for it. */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        // Whole numbers lose their ".0"; others keep up to two decimals.
        if (value == Math.rint(value) && !Float.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(Math.round(value * 100f) / 100f);
    }
}
