/*
 * Draws a grey pill-shaped track over the whole view, then a blue fill whose width is progress
 * divided by max. Each setter stores its value and invalidates to redraw.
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
 * The horizontal bar of the app download dialog: progress out of max (100 unless set).
 */
public class MyAppLoadProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private long max = 100;
    private long progress;

    public MyAppLoadProgressBar(Context context) {
        super(context);
    }

    public MyAppLoadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAppLoadProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgressMax(long max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(long progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height gives the track and the fill round ends.
        float r = getHeight() / 2f;
        paint.setColor(Color.parseColor("#EEEEEE"));
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, r, r, paint);
        // A max of zero or less draws only the track and never reaches the division.
        if (max > 0) {
            // The fraction is clamped to 0..1, e.g. progress 30 of max 120 fills a quarter of the
            // width, and 150 of 120 fills all of it.
            float fraction = Math.max(0f, Math.min(1f, (float) progress / max));
            paint.setColor(Color.parseColor("#008DCD"));
            rect.set(0, 0, getWidth() * fraction, getHeight());
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
