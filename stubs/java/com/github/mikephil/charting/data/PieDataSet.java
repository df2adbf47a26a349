// Stand-in for MPAndroidChart 3.0.x's PieDataSet (library not served by any registry here): plain, for code that no job reaches.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import java.util.List;

/**
 * Constructor and setters keep nothing here, while MPAndroidChart's data set stores entries and
 * styles.
 */
public class PieDataSet {

    public enum ValuePosition {
        OUTSIDE_SLICE
    }

    public PieDataSet(List<PieEntry> entries, String label) {
    }

    public void setSliceSpace(float space) {
    }

    public void setSelectionShift(float shift) {
    }

    public void setValueLinePart1OffsetPercentage(float percentage) {
    }

    public void setValueLinePart1Length(float length) {
    }

    public void setValueLinePart2Length(float length) {
    }

    public void setValueLineColor(int color) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }

    public void setValueTypeface(Typeface typeface) {
    }

    public void setColors(int... colors) {
    }

    public void setYValuePosition(ValuePosition position) {
    }
}
