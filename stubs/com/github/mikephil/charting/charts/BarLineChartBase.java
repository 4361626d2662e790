// Stand-in for MPAndroidChart's BarLineChartBase (library not served here): a chart with an x axis and a left
// and right y axis. It works out the value range (axis minimum, side space, space on top), the label
// positions, the content rectangle, and draws axis lines, grid lines and labels before the data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Transformer mTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mTransformer);
    protected float mXChartMin, mXChartMax, mYChartMin, mYChartMax;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Both axes share one value range here. */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return mTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    /** Interaction and styling settings only (no zoom, drag or border here). */
    public void setDrawBorders(boolean enabled) {
    }

    public void setBorderColor(int color) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setMaxVisibleValueCount(int count) {
    }

    public void setScaleMinima(float scaleX, float scaleY) {
    }

    /** Extra x room on each side of the data (half a bar for bar charts). */
    protected float xRangePadding() {
        return 0f;
    }

    protected void calcMinMax() {
        mXChartMin = mData.getXMin() - xRangePadding() - mXAxis.getSpaceMin();
        mXChartMax = mData.getXMax() + xRangePadding();
        if (mXAxis.isAxisMinCustom()) {
            mXChartMin = mXAxis.getAxisMinimum();
        }
        if (mXChartMax <= mXChartMin) {
            mXChartMax = mXChartMin + 1f;
        }
        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        float range = Math.abs(yMax - yMin);
        if (range == 0f) {
            range = Math.abs(yMax) > 0 ? Math.abs(yMax) : 1f;
        }
        mYChartMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : yMin - range * 0.1f;
        mYChartMax = yMax + range * mAxisLeft.getSpaceTop() / 100f;
        if (mYChartMax <= mYChartMin) {
            mYChartMax = mYChartMin + 1f;
        }
        mXAxis.mEntries = axisEntries(mXAxis, mXChartMin, mXChartMax);
        mAxisLeft.mEntries = axisEntries(mAxisLeft, mYChartMin, mYChartMax);
        mAxisRight.mEntries = mAxisLeft.mEntries;
    }

    /** Label positions: labelCount evenly spread when forced, else round steps no finer than the granularity. */
    private static float[] axisEntries(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        float range = max - min;
        if (axis.isForceLabelsEnabled()) {
            float[] entries = new float[count];
            for (int i = 0; i < count; i++) {
                entries[i] = min + range * i / (count - 1);
            }
            return entries;
        }
        double interval = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double step = Math.ceil(interval / magnitude) * magnitude;
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        double first = Math.ceil(min / step) * step;
        int n = 0;
        for (double v = first; v <= max + 1e-6; v += step) {
            n++;
        }
        float[] entries = new float[n];
        for (int i = 0; i < n; i++) {
            entries[i] = (float) (first + i * step);
        }
        return entries;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMax();
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float left = dp(8) + dp(mExtraLeftOffset);
        if (mAxisLeft.isEnabled()) {
            float widest = 0f;
            for (float v : mAxisLeft.mEntries) {
                widest = Math.max(widest, mTextPaint.measureText(
                        mAxisLeft.getValueFormatter().getFormattedValue(v, mAxisLeft)));
            }
            left += widest + dp(4);
        }
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float xLabelHeight = mXAxis.isEnabled() ? mTextPaint.getFontSpacing() + dp(4) : 0f;
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float top = dp(8) + dp(mExtraTopOffset) + (xTop ? xLabelHeight : 0f);
        float bottom = dp(8) + dp(mExtraBottomOffset) + (xTop ? 0f : xLabelHeight);
        float right = dp(8) + dp(mExtraRightOffset);
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        mTransformer.prepareMatrixValuePx(mXChartMin, mXChartMax - mXChartMin, mYChartMax - mYChartMin, mYChartMin);

        float cl = mViewPortHandler.contentLeft();
        float cr = mViewPortHandler.contentRight();
        float ct = mViewPortHandler.contentTop();
        float cb = mViewPortHandler.contentBottom();
        float[] pts = new float[2];
        mLinePaint.setStrokeWidth(dp(1));
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(mXAxis.getGridColor());
            for (float v : mXAxis.mEntries) {
                pts[0] = v;
                mTransformer.pointValuesToPixel(pts);
                canvas.drawLine(pts[0], ct, pts[0], cb, mLinePaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(mAxisLeft.getGridColor());
            for (float v : mAxisLeft.mEntries) {
                pts[0] = 0;
                pts[1] = v;
                mTransformer.pointValuesToPixel(pts);
                canvas.drawLine(cl, pts[1], cr, pts[1], mLinePaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mXAxis.getAxisLineColor());
            float y = xTop ? ct : cb;
            canvas.drawLine(cl, y, cr, y, mLinePaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(cl, ct, cl, cb, mLinePaint);
        }
        if (mAxisLeft.isEnabled()) {
            mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
            mTextPaint.setColor(mAxisLeft.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            for (float v : mAxisLeft.mEntries) {
                pts[0] = 0;
                pts[1] = v;
                mTransformer.pointValuesToPixel(pts);
                canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(v, mAxisLeft),
                        cl - dp(4), pts[1] + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
        mXAxisRenderer.renderAxisLabels(canvas);
        int save = canvas.save();
        canvas.clipRect(cl, ct, cr, cb);
        drawData(canvas);
        drawHighlights(canvas);
        canvas.restoreToCount(save);
    }

    protected abstract void drawData(Canvas canvas);

    /** Marks the selected entries (a vertical line for lines, nothing extra for bars). */
    protected void drawHighlights(Canvas canvas) {
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        float[] pts = new float[2];
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                pts[0] = e.getX();
                pts[1] = e.getY();
                mTransformer.pointValuesToPixel(pts);
                float distance = Math.abs(pts[0] - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        float[] pts = {high.getX(), high.getY()};
        mTransformer.pointValuesToPixel(pts);
        return pts;
    }
}
