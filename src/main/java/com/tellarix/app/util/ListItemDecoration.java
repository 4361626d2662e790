/*
 * Draws a divider below every visible row of a RecyclerView: getItemOffsets reserves room under
 * each row, and onDraw, which runs before the rows are drawn, paints a rectangle of the same
 * dividerHeight and paint into that room.
 */
package com.tellarix.app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider line under each row of a vertical list.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {

    private final float dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** A 1 px light grey line. */
    public ListItemDecoration(Context context) {
        this.dividerHeight = 1;
        paint.setColor(0xFFEEEEEE);
    }

    /** A 1 px line in the colour resource given. */
    public ListItemDecoration(Context context, int colorRes) {
        this(context, 1, colorRes);
    }

    /** A line of dividerHeight px in the colour resource given. */
    public ListItemDecoration(Context context, float dividerHeight, int colorRes) {
        this.dividerHeight = dividerHeight;
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom inset is set; the float height is rounded up so the space is never
        // shorter than the line, e.g. 1.5 gives 2 px.
        outRect.set(0, 0, 0, (int) Math.ceil(dividerHeight));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the row's bottom margin and spans the list's inner width
            // between its left and right paddings.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
