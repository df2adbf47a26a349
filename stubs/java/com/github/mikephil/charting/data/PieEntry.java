// Stand-in for MPAndroidChart 3.0.x's PieEntry (library not served by any registry here): plain, for code that no job reaches.
package com.github.mikephil.charting.data;

public class PieEntry {

    public PieEntry(float value, String label) {
    }
}
