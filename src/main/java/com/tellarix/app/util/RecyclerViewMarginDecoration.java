/*
 * Converts the dp gap to px once, then gives each cell left and right insets by its column, so
 * every column loses the same width and neighbouring insets add up to one gap.
 */
package com.tellarix.app.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing (in dp) between the cells of a grid with spanCount columns.
 */
public class RecyclerViewMarginDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int space;

    public RecyclerViewMarginDecoration(Context context, int spanCount, int spaceDp) {
        this.spanCount = spanCount <= 0 ? 1 : spanCount;
        this.space = DisplayUtil.dip2px(context, spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // E.g. 3 columns and space 30: column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // column 2 gets 20 and 0; rows after the first also get the gap on top.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
