// Stand-in for MPAndroidChart 3.0.x's LineDataProvider (library not served by any registry here): what a fill formatter is told about the line chart.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
