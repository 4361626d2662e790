// Stand-in for MPAndroidChart's PieChart (library not served here): draws one slice per entry (share of the
// total, coloured by index, from the rotation angle), the hole with the centre text, and the values
// (as percentages when setUsePercentValues) inside the slices; a tap on a slice selects it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;

public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private float mCenterTextSizeDp = 12f;
    private boolean mDrawHole = true;
    private int mHoleColor = 0xffffffff;
    private float mHoleRadiusPercent = 50f;
    private float mRotationAngle = 270f;
    private boolean mDrawEntryLabels = true;
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextSizeDp = sizeDp;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** Styling and interaction settings only. */
    public void setTransparentCircleColor(int color) {
    }

    /**
     * Like the colour setter above, this setter and the radius setter ignore their argument, so no
     * translucent ring is drawn around the hole; MPAndroidChart draws that ring by default.
     */
    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    /**
     * The argument is ignored, so the pie never turns on a drag; MPAndroidChart lets the user
     * rotate it unless this is turned off.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    private float[] sliceAngles() {
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        float[] angles = new float[set.getEntryCount()];
        for (int i = 0; i < angles.length; i++) {
            angles[i] = total == 0 ? 0 : set.getEntryForIndex(i).getY() / total * 360f;
        }
        return angles;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float left = dp(mExtraLeftOffset), top = dp(mExtraTopOffset);
        float width = getWidth() - left - dp(mExtraRightOffset);
        float height = getHeight() - top - dp(mExtraBottomOffset);
        float radius = Math.max(0f, Math.min(width, height) / 2f - dp(8));
        float cx = left + width / 2f, cy = top + height / 2f;
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);

        PieDataSet set = mData.getDataSet();
        float[] angles = sliceAngles();
        float total = mData.getYValueSum();
        int selected = mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null
                ? (int) mIndicesToHighlight[0].getX() : -1;
        float angle = mRotationAngle;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < angles.length; i++) {
            mRenderPaint.setColor(set.getColor(i));
            RectF box = mCircleBox;
            if (i == selected) {
                // The selected slice grows by a fixed 6dp on all sides here; MPAndroidChart
                // instead moves it outward by the data set's selection shift.
                float shift = dp(6);
                box = new RectF(mCircleBox.left - shift, mCircleBox.top - shift, mCircleBox.right + shift, mCircleBox.bottom + shift);
            }
            // Here sliceSpace is compared with the sweep and taken from it as degrees, whereas
            // MPAndroidChart reads it in dp.
            float space = angles[i] > set.sliceSpace ? set.sliceSpace : 0f;
            canvas.drawArc(box, angle + space / 2f, angles[i] - space, true, mRenderPaint);
            angle += angles[i];
        }
        if (mDrawHole) {
            mRenderPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mRenderPaint);
        }
        // values and labels in the middle of each slice
        DecimalFormat format = new DecimalFormat("###,###,##0.0");
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(mData.valueTextSize));
        mTextPaint.setColor(mData.valueTextColor);
        float labelRadius = mDrawHole ? radius * (1f + mHoleRadiusPercent / 100f) / 2f : radius * 0.6f;
        angle = mRotationAngle;
        for (int i = 0; i < angles.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            double mid = Math.toRadians(angle + angles[i] / 2f);
            float x = cx + (float) (labelRadius * Math.cos(mid));
            float y = cy + (float) (labelRadius * Math.sin(mid));
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues && total != 0 ? e.getY() / total * 100f : e.getY();
                String text = mData.valueFormatter != null
                        ? mData.valueFormatter.getFormattedValue(value, e, 0, mViewPortHandler) : format.format(value);
                canvas.drawText(text, x, y, mTextPaint);
            }
            if (mDrawEntryLabels && e.getLabel() != null) {
                canvas.drawText(e.getLabel(), x, y + mTextPaint.getFontSpacing(), mTextPaint);
            }
            angle += angles[i];
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(dp(mCenterTextSizeDp));
            int layoutWidth = (int) Math.max(1f, radius * mHoleRadiusPercent / 100f * 1.4f);
            StaticLayout layout = new StaticLayout(mCenterText, paint, layoutWidth, Layout.Alignment.ALIGN_CENTER,
                    1f, 0f, false);
            int save = canvas.save();
            canvas.translate(cx - layoutWidth / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    @Override
    public Entry getEntryForHighlight(Highlight high) {
        if (mData == null) {
            return null;
        }
        int index = (int) high.getX();
        PieDataSet set = mData.getDataSet();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float cx = mCircleBox.centerX(), cy = mCircleBox.centerY();
        double distance = Math.hypot(x - cx, y - cy);
        if (distance > mCircleBox.width() / 2f) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        float relative = ((touchAngle - mRotationAngle) % 360f + 720f) % 360f;
        float[] angles = sliceAngles();
        float sum = 0;
        for (int i = 0; i < angles.length; i++) {
            sum += angles[i];
            if (relative < sum) {
                return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getY(), 0);
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        float[] angles = sliceAngles();
        int index = (int) high.getX();
        float angle = mRotationAngle;
        for (int i = 0; i < index && i < angles.length; i++) {
            angle += angles[i];
        }
        double mid = Math.toRadians(angle + (index < angles.length ? angles[index] / 2f : 0f));
        float r = mCircleBox.width() / 2f * 0.75f;
        return new float[]{mCircleBox.centerX() + (float) (r * Math.cos(mid)),
                mCircleBox.centerY() + (float) (r * Math.sin(mid))};
    }
}
