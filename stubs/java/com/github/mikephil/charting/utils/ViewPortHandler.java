// Stand-in for MPAndroidChart 3.0.x's ViewPortHandler (library not served by any registry here): handed to value formatters; the plain charts here keep no view port.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
