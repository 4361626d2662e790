/*
 * Cycles a single text view through its own copy of a string list, one entry every 3000 ms.
 * setTextList replaces the copy and shows the first entry. startAutoScroll arms a Runnable that
 * steps the index modulo the size and reposts itself. Detaching from the window clears the flag
 * and the pending post, so the loop must be started again after reattaching.
 */
package com.tellarix.app.customview.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line notice that shows its texts in turn, moving to the next every three seconds.
 */
public class VerticalScrollTextView extends AppCompatTextView {

    private static final long INTERVAL = 3000;
    private final List<String> textList = new ArrayList<>();
    private int index;
    private boolean scrolling;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!scrolling || textList.isEmpty()) {
                return;
            }
            index = (index + 1) % textList.size();
            setText(textList.get(index));
            postDelayed(this, INTERVAL);
        }
    };

    public VerticalScrollTextView(Context context) {
        super(context);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextList(List<String> list) {
        textList.clear();
        // The list is copied, so later changes to the caller's list have no effect here. A null
        // list throws from addAll.
        textList.addAll(list);
        index = 0;
        setText(textList.isEmpty() ? "" : textList.get(0));
    }

    public void startAutoScroll() {
        removeCallbacks(next);
        scrolling = true;
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        scrolling = false;
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
