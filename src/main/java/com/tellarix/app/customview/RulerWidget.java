/*
 * Splits its height into 27 equal rows, one per letter, and draws each letter centred, with the
 * chosen one in blue. A touch maps its y position to a row and reports the letter only when the
 * row changes. Lifting or cancelling clears the highlight without a report.
 */
package com.tellarix.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tellarix.app.customview.interf.OnTouchingLetterChangedListener;

/**
 * A vertical A-Z (and #) bar; touching or sliding over it reports the letter under the finger.
 */
public class RulerWidget extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * Index of the highlighted letter, or -1 when none is touched.
     */
    private int choose = -1;

    public RulerWidget(Context context) {
        super(context);
    }

    public RulerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RulerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        float single = (float) height / LETTERS.length;
        // The text is 80% of a row's height or of the width, whichever is smaller, and the
        // baseline sits 80% down the row.
        paint.setTextSize(Math.min(single * 0.8f, width * 0.8f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#008DCD") : Color.parseColor("#666666"));
            canvas.drawText(LETTERS[i], width / 2f, single * i + single * 0.8f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // E.g. height 540 and y 100 give 100/540*27 = 5.0, letter F. The cast truncates toward
        // zero, so a y a little above the top still gives 0, while a y below the bottom gives 27
        // or more and fails the range check.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
            default:
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Returning true keeps the move and up events of the gesture coming to this view.
        return true;
    }
}
