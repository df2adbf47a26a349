// Stand-in for MPAndroidChart 3.0.x's Easing (library not served by any registry here): plain, for code that no job reaches.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
