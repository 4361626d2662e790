/*
 * Builds GradientDrawable rectangles filled with one colour and rounded by a corner radius in
 * pixels; the four-argument form adds a border of the given width and colour on top of the same
 * shape.
 */
package com.tellarix.app.util;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded rectangle backgrounds drawn in code.
 */
public class ShapeUtil {

    public static GradientDrawable drawRoundRect(int fillColor, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable drawRoundRect(int fillColor, int radius, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = drawRoundRect(fillColor, radius);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }
}
