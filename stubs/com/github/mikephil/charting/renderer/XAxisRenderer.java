// Stand-in for MPAndroidChart's XAxisRenderer (library not served here): draws the x axis labels (the
// axis's mEntries through its formatter) under or over the content; drawLabel draws one label and may be
// overridden.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {

    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mXAxis.getTextSize(),
                Resources.getSystem().getDisplayMetrics()));
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        // BOTH_SIDED draws only below the content, and the two INSIDE positions draw outside it
        // here, unlike the library, which draws BOTH_SIDED labels at top and bottom and INSIDE
        // labels within the content.
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float y = top ? mViewPortHandler.contentTop() - 4f : mViewPortHandler.contentBottom() + 4f;
        MPPointF anchor = new MPPointF(0.5f, top ? 1f : 0f);
        float[] pts = new float[2];
        for (float value : mXAxis.mEntries) {
            pts[0] = value;
            pts[1] = 0f;
            mTrans.pointValuesToPixel(pts);
            String label = mXAxis.getValueFormatter().getFormattedValue(value, mXAxis);
            drawLabel(c, label, pts[0], y, anchor, 0f);
        }
    }

    /**
     * angleDegrees and anchor.x are ignored, so labels are never rotated and are centred only by
     * the paint's CENTER alignment, whereas the library rotates them by the angle.
     */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        if (formattedLabel == null) {
            return;
        }
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float height = fm.descent - fm.ascent;
        c.drawText(formattedLabel, x, y - height * anchor.y - fm.ascent, mAxisLabelPaint);
    }
}
