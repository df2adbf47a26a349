// Stand-in for MPAndroidChart 3.0.x's Easing (library not served by any registry here): the easing curve names an animation may be asked for.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
