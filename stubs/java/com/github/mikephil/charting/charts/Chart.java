// Stand-in for MPAndroidChart 3.0.x's Chart (library not served by any registry here): a plain chart view that keeps its data, parts and settings and draws none of them.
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
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private T mData;
    private boolean mTouchEnabled = true;
    private float mDragDecelerationFrictionCoef;
    private String mNoDataText;
    private float[] mExtraOffsets = new float[4];
    private MarkerView mMarker;
    private Entry[] mHighlighted;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
        mDragDecelerationFrictionCoef = coefficient;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets = new float[] {left, top, right, bottom};
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    /**
     * The entries to highlight; null clears the highlight.
     */
    public void highlightValues(Entry[] highlighted) {
        mHighlighted = highlighted;
        invalidate();
    }

    /**
     * Nothing is drawn, so there is nothing to animate: the chart is shown as it is.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }
}
