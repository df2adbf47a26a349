// Stand-in for MPAndroidChart 3.0.x's PieData (library not served by any registry here): plain, for code that no job reaches.
package com.github.mikephil.charting.data;

public class PieData {

    public PieData(PieDataSet dataSet) {
    }

    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }
}
