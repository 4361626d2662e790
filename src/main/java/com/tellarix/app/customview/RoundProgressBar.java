/*
 * Draws a grey full circle as the track, then a blue arc over it sized from the stored percentage,
 * then the rounded percentage as text at the centre. setCurrentProgress stores the value and
 * invalidates.
 */
package com.tellarix.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise to the current percentage, with the percentage in the middle.
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float currentProgress;

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Percentage, 0 to 100 (more is drawn as a full ring). */
    public void setCurrentProgress(float progress) {
        this.currentProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the smaller side, and the radius is pulled in by one stroke so
        // the ring stays inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.parseColor("#008DCD"));
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The arc starts at -90 degrees, the top, and sweeps clockwise; e.g. 37.5 gives 135
        // degrees. The clamp limits only the arc.
        canvas.drawArc(oval, -90, 360 * Math.max(0, Math.min(currentProgress, 100)) / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 2.5f);
        paint.setColor(Color.parseColor("#333333"));
        // The text uses the unclamped value rounded, e.g. 37.5 prints "38%". The baseline moves
        // down a third of the text size to sit near the middle.
        canvas.drawText(Math.round(currentProgress) + "%", cx, cy + paint.getTextSize() / 3, paint);
    }
}
