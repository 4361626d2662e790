package com.tellarix.app.customview;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * An x-axis renderer that draws labels over several lines: each "\n" in a label starts a new line
 * below the one before (the sales charts write names one character per line).
 */
public class CustomXAxisRenderer extends XAxisRenderer {

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        if (formattedLabel == null) {
            return;
        }
        // A label without "\n" gives one line and draws as usual.
        String[] lines = formattedLabel.split("\n");
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full line height: ascent -9 and
        // descent 3 give 12 px.
        float lineHeight = fm.descent - fm.ascent;
        for (int i = 0; i < lines.length; i++) {
            // Every line uses the same anchor and angle, shifted down by i line heights. With 12
            // px lines, the third line sits 24 px below the first.
            super.drawLabel(c, lines[i], x, y + i * lineHeight, anchor, angleDegrees);
        }
    }
}
