package com.tellarix.tlplapp.widget.chart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * The marker shown over a highlighted point of the helpers' line charts, drawn from the given
 * layout.
 */
public class MPChartMarkerView extends MarkerView {

    public MPChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
