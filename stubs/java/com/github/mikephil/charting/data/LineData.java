// Stand-in for MPAndroidChart 3.0.x's LineData (library not served by any registry here): plain, for code that no job reaches.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {

    public LineData(List<ILineDataSet> dataSets) {
    }

    public int getDataSetCount() {
        return 0;
    }

    public boolean removeDataSet(int index) {
        return false;
    }

    public int getEntryCount() {
        return 0;
    }

    public void notifyDataChanged() {
    }

    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }

    public void setValueFormatter(IValueFormatter formatter) {
    }

    public void setDrawValues(boolean enabled) {
    }
}
