/*
 * Rotates a text view through a list of strings, one every 3000 ms. setList shows the first entry
 * at once and resets the position. startScroll then arms a Runnable that reposts itself, and
 * stopScroll clears the flag and the pending post. The list is held by reference, so getList
 * returns the very object the caller passed in.
 */
package com.tellarix.app.customview.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The news banner of the home page: shows its titles one after another every three seconds.
 */
public class ScrollBanner extends AppCompatTextView {

    private static final long INTERVAL = 3000;
    private List<String> list = new ArrayList<>();
    private int index;
    private boolean scrolling;

    /**
     * Steps the index modulo the list size and reposts itself only after a step. A stop, a null
     * list or an empty list ends the loop. With three titles the index runs 1, 2, 0, 1 and so on.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!scrolling || list == null || list.isEmpty()) {
                return;
            }
            index = (index + 1) % list.size();
            setText(list.get(index));
            postDelayed(this, INTERVAL);
        }
    };

    public ScrollBanner(Context context) {
        super(context);
    }

    public ScrollBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
        index = 0;
        setText(list == null || list.isEmpty() ? "" : list.get(0));
    }

    public void startScroll() {
        // Dropping any pending post first means repeated calls cannot start a second loop running
        // at double speed.
        removeCallbacks(next);
        scrolling = true;
        postDelayed(next, INTERVAL);
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(next);
    }
}
