// Stand-in for MPAndroidChart's Easing (library not served here): the easing names callers pass; charts
// here draw at once, without animation.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad
    }
}
