// Stand-in for MPAndroidChart 3.0.x's ILineDataSet (library not served by any registry here): plain, for code that no job reaches.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
