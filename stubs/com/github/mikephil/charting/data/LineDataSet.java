// Stand-in for MPAndroidChart's LineDataSet (library not served here): the settings the line drawing uses
// (colour, width, circles, fill, straight or cubic, highlight line); the rest are styling no-ops.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    public Mode mode = Mode.LINEAR;
    public float lineWidth = 2.5f;
    public boolean drawCircles = true;
    public float circleRadius = 4f;
    public int circleColor = Color.rgb(140, 234, 255);
    public boolean drawFilled;
    public int fillColor = Color.rgb(140, 234, 255);
    public Drawable fillDrawable;
    public int highLightColor = Color.rgb(255, 187, 115);
    public float highlightLineWidth = 0.5f;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * The width is stored as given, unlike the library, which clamps it to 0–10 dp and converts it
     * to pixels.
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
        this.fillDrawable = null;
    }

    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    /**
     * The width is stored as given, where the library converts this dp width to pixels.
     */
    public void setHighlightLineWidth(float width) {
        this.highlightLineWidth = width;
    }

    /** Styling only. */
    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    }

    /** Styling only. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
    }
}
