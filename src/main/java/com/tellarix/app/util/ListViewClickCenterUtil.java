package com.tellarix.app.util;

import android.view.View;
import android.widget.ListView;

/**
 * Scrolls a tapped row of a category list to the middle of the list.
 */
public class ListViewClickCenterUtil {

    public void changeTextLocation(ListView listView, int position) {
        View first = listView.getChildAt(0);
        // The first visible row's height stands for every row. With no rows it is 0, and the
        // offset is half the list height.
        int itemHeight = first == null ? 0 : first.getHeight();
        int offset = (listView.getHeight() - itemHeight) / 2;
        listView.smoothScrollToPositionFromTop(position, offset);
    }
}
