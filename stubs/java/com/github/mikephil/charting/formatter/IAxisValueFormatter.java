// Stand-in for MPAndroidChart 3.0.x's IAxisValueFormatter (library not served by any registry here): plain, for code that no job reaches.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
