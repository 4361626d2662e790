// Stand-in for MPAndroidChart's BarChart (library not served here): draws each entry as a bar of the data's
// bar width, coloured by index, with its value above it when the data set draws values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.DecimalFormat;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Styling only. */
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** The x range always leaves half a bar on both sides here. */
    public void setFitBars(boolean enabled) {
    }

    @Override
    protected float xRangePadding() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (!mAxisLeft.isAxisMinCustom() && mData.getYMin() >= 0) {
            mYChartMin = 0f;
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        DecimalFormat format = new DecimalFormat("###,###,###,##0.0");
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] pts = {e.getX() - half, Math.max(e.getY(), 0f), e.getX() + half, Math.min(e.getY(), 0f)};
                mTransformer.pointValuesToPixel(pts);
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(pts[0], pts[1], pts[2], pts[3], mRenderPaint);
                if (set.isDrawValuesEnabled()) {
                    float size = set instanceof BarDataSet ? ((BarDataSet) set).getValueTextSize() : mData.valueTextSize;
                    mTextPaint.setTextSize(dp(size));
                    mTextPaint.setColor(mData.valueTextColor);
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    float y = mDrawValueAboveBar ? pts[1] - dp(3) : pts[1] + mTextPaint.getTextSize();
                    String text = mData.valueFormatter != null
                            ? mData.valueFormatter.getFormattedValue(e.getY(), e, s, mViewPortHandler)
                            : format.format(e.getY());
                    canvas.drawText(text, (pts[0] + pts[2]) / 2f, y, mTextPaint);
                }
            }
        }
    }
}
