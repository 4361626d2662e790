/*
 * Sets up drag-to-reorder for a RecyclerView. Grid layouts may drag in all four directions and
 * other layouts only vertically. Each move is passed as a pair of adapter positions to the
 * OnItemTouchListener set beforehand.
 */
package com.tellarix.app.commodity.classify.impl;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 拖拽排序回调：拖动时把起止位置交给 OnItemTouchListener；网格可四向拖动，列表只可上下拖动
 */
public class ItemTouchCallBack extends ItemTouchHelper.Callback {

    /**
     * May be null; both callbacks then do nothing except return.
     */
    private OnItemTouchListener onItemTouchListener;

    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // Passing 0 as the swipe flags turns swiping off, so user gestures never lead to onSwiped.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (onItemTouchListener != null) {
            onItemTouchListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        // Returns true even with no listener, so the helper treats every move as done; reordering
        // the data is the listener's job.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (onItemTouchListener != null) {
            onItemTouchListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    public interface OnItemTouchListener {
        void onMove(int fromPosition, int toPosition);

        void onSwiped(int position);
    }
}
