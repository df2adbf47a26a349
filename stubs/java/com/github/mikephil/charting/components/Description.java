// Stand-in for MPAndroidChart 3.0.x's Description (library not served by any registry here): plain, for code that no job reaches.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
