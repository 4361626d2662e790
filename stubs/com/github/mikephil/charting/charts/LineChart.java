// Stand-in for MPAndroidChart's LineChart (library not served here): draws each data set as a straight or
// cubic line with its colour and width, optional fill under it and circles on the points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            LineDataSet style = set instanceof LineDataSet ? (LineDataSet) set : new LineDataSet(null, null);
            float[] pts = new float[set.getEntryCount() * 2];
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                pts[2 * i] = e.getX();
                pts[2 * i + 1] = e.getY();
            }
            mTransformer.pointValuesToPixel(pts);
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 2; i < pts.length; i += 2) {
                // Both bezier modes draw the same curve here, with control points at the
                // horizontal midpoint, and STEPPED falls through to straight lines; MPAndroidChart
                // shapes CUBIC_BEZIER with the set's cubic intensity and draws steps for STEPPED.
                if (style.mode == LineDataSet.Mode.CUBIC_BEZIER || style.mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (pts[i - 2] + pts[i]) / 2f;
                    path.cubicTo(mid, pts[i - 1], mid, pts[i + 1], pts[i], pts[i + 1]);
                } else {
                    path.lineTo(pts[i], pts[i + 1]);
                }
            }
            if (style.drawFilled) {
                Path fill = new Path(path);
                fill.lineTo(pts[pts.length - 2], mViewPortHandler.contentBottom());
                fill.lineTo(pts[0], mViewPortHandler.contentBottom());
                fill.close();
                if (style.fillDrawable != null) {
                    int save = canvas.save();
                    canvas.clipPath(fill);
                    style.fillDrawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                            (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                    style.fillDrawable.draw(canvas);
                    canvas.restoreToCount(save);
                } else {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(style.fillColor);
                    mRenderPaint.setAlpha(85);
                    canvas.drawPath(fill, mRenderPaint);
                    mRenderPaint.setAlpha(255);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(style.lineWidth));
            mRenderPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mRenderPaint);
            if (style.drawCircles) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(style.circleColor);
                for (int i = 0; i < pts.length; i += 2) {
                    canvas.drawCircle(pts[i], pts[i + 1], dp(style.circleRadius), mRenderPaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlights(Canvas canvas) {
        if (mIndicesToHighlight == null) {
            return;
        }
        for (Highlight high : mIndicesToHighlight) {
            ILineDataSet set = high == null ? null : mData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            LineDataSet style = set instanceof LineDataSet ? (LineDataSet) set : new LineDataSet(null, null);
            float[] pos = getMarkerPosition(high);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(style.highlightLineWidth));
            mRenderPaint.setColor(style.highLightColor);
            // Only the vertical highlight line is drawn here; MPAndroidChart also draws a
            // horizontal line through the point unless the data set turns it off.
            canvas.drawLine(pos[0], mViewPortHandler.contentTop(), pos[0], mViewPortHandler.contentBottom(), mRenderPaint);
        }
    }
}
