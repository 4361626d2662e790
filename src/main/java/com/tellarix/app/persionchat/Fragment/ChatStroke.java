/*
 * Draws a chat bubble from a GradientDrawable with rounded corners, and setColor repaints it in
 * the given fill.
 */
package com.tellarix.app.persionchat.Fragment;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Chat bubble: a rounded box filled with the colour set by setColor.
 */
public class ChatStroke extends LinearLayout {

    private final GradientDrawable mBackground = new GradientDrawable();

    public ChatStroke(Context context) {
        this(context, null);
    }

    public ChatStroke(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp converted to pixels; at a density of 2 this gives a 12 px corner radius.
        mBackground.setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
        setBackground(mBackground);
    }

    public void setColor(int color) {
        mBackground.setColor(color);
        // Requests a redraw so the new fill shows at once.
        invalidate();
    }
}
