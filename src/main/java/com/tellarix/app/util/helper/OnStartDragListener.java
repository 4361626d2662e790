package com.tellarix.app.util.helper;

import android.support.v7.widget.RecyclerView;

/**
 * Starts a drag from a handle.
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
