// Stand-in for MPAndroidChart 3.0.x's PieData (library not served by any registry here): a pie's slices and how their values are labelled.
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet mDataSet;
    private float mValueTextSize;
    private int mValueTextColor;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }
}
