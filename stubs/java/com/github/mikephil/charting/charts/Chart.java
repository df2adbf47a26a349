// Stand-in for MPAndroidChart 3.0.x's Chart (library not served by any registry here): plain, for code that no job reaches.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

public abstract class Chart<T> extends View {

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null in this stub. MPAndroidChart returns the chart's own Description.
     */
    public Description getDescription() {
        return null;
    }

    public Legend getLegend() {
        return null;
    }

    public void setData(T data) {
    }

    /**
     * Null even after setData, unlike MPAndroidChart, which returns the data last set.
     */
    public T getData() {
        return null;
    }

    public void notifyDataSetChanged() {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    public void setNoDataText(String text) {
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
    }

    public void setMarker(MarkerView marker) {
    }

    public void highlightValues(Entry[] highlighted) {
    }

    public void animateX(int durationMillis) {
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
    }
}
