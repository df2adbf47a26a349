// Stand-in for MPAndroidChart 3.0.x's AxisBase (library not served by any registry here): plain, for code that no job reaches.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setAxisLineColor(int color) {
    }

    public void setAxisLineWidth(float width) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setGridColor(int color) {
    }

    public void setGridLineWidth(float width) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setAxisMinimum(float min) {
    }

    public void setAxisMaximum(float max) {
    }

    public void resetAxisMinimum() {
    }

    public void resetAxisMaximum() {
    }

    /**
     * Always 0 in this stub, ignoring setAxisMinimum. MPAndroidChart returns the minimum in use.
     */
    public float getAxisMinimum() {
        return 0f;
    }

    public void setGranularity(float granularity) {
    }

    public void setLabelCount(int count) {
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
    }
}
