/*
 * Turns an axis position into one string from a fixed list, using the position as an index into
 * that list.
 */
package com.tellarix.tlplapp.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class StringAxisValueFormatter implements IAxisValueFormatter {

    private List<String> mStrs;

    public StringAxisValueFormatter(List<String > list) {
        mStrs = list;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // 下标在范围内返回对应名称, 否则取最后一个
        int index = (int) value;
        if (index >= 0 && index < mStrs.size()) {
            return mStrs.get(index);
        } else {
            return mStrs.get(mStrs.size() - 1);
        }
    }

}
