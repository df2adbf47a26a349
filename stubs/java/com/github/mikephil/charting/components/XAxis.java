// Stand-in for MPAndroidChart 3.0.x's XAxis (library not served by any registry here): plain, for code that no job reaches.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
    }
}
