// Stand-in for MPAndroidChart 3.0.x's ILineDataSet (library not served by any registry here): one line's entries as LineData holds them.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {

    int getEntryCount();
}
