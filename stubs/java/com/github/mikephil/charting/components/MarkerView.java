// Stand-in for MPAndroidChart 3.0.x's MarkerView (library not served by any registry here): plain, for code that no job reaches.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;

public class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
    }

    public void setChartView(Chart<?> chart) {
    }
}
