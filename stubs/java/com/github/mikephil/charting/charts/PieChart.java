// Stand-in for MPAndroidChart 3.0.x's PieChart (library not served by any registry here): plain, for code that no job reaches.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
    }

    public void setCenterText(CharSequence text) {
    }

    public void setCenterTextSize(float size) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setTransparentCircleRadius(float radius) {
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setHoleColor(int color) {
    }

    public void setRotationAngle(float angle) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }
}
