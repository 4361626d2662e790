/*
 * Divides its height evenly among the current letters and draws them centred, with the touched one
 * in blue. A touch maps y to a letter index. When the index changes, it shows the letter in the
 * overlay and passes the letter and index to the listener. Lifting or cancelling hides the overlay
 * and clears the highlight. setList swaps in new letters and resets the highlight.
 */
package com.tellarix.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A vertical bar of index letters (A-Z and # until setList gives the list's own); touching a
 * letter shows it in the overlay text view and reports it with its index.
 */
public class SideIndexLetter extends View {

    public interface ISideIndexLetterTouchListener {
        void onTouchAction(String letter, int index);
    }

    private List<String> letters = new ArrayList<>(Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView overlay;
    private ISideIndexLetterTouchListener listener;
    private int choose = -1;

    public SideIndexLetter(Context context) {
        super(context);
    }

    public SideIndexLetter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideIndexLetter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The overlay and the listener are both optional, and each setter returns this view so the two
     * can be chained.
     */
    public SideIndexLetter setOverlayTextView(TextView overlay) {
        this.overlay = overlay;
        return this;
    }

    public SideIndexLetter setListener(ISideIndexLetterTouchListener listener) {
        this.listener = listener;
        return this;
    }

    public void setList(List<String> list) {
        // The list is copied, so later changes to the caller's list do not show until setList is
        // called again.
        letters = new ArrayList<>(list);
        choose = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no letters there is no row to draw.
        if (letters.isEmpty()) {
            return;
        }
        float single = (float) getHeight() / letters.size();
        paint.setTextSize(Math.min(single * 0.8f, getWidth() * 0.8f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#008DCD") : Color.parseColor("#666666"));
            canvas.drawText(letters.get(i), getWidth() / 2f, single * i + single * 0.8f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            // Returning false when there are no letters lets the touch go on to other views.
            return false;
        }
        // E.g. 10 letters over 500 px with y 260 give 260/500*10 = 5.2, index 5.
        int index = (int) (event.getY() / getHeight() * letters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                break;
            default:
                // Only a change of letter reports, so sliding within one row calls the listener
                // once; indices outside the list are ignored.
                if (index != choose && index >= 0 && index < letters.size()) {
                    choose = index;
                    String letter = letters.get(index);
                    if (overlay != null) {
                        overlay.setText(letter);
                        overlay.setVisibility(VISIBLE);
                    }
                    if (listener != null) {
                        listener.onTouchAction(letter, index);
                    }
                    invalidate();
                }
                break;
        }
        return true;
    }
}
