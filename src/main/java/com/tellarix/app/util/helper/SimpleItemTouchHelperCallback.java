/*
 * ItemTouchHelper calls getMovementFlags for each touched row to learn its allowed directions. As
 * a dragged row passes another, onMove runs, and when a row is swiped off, onSwiped runs; both
 * hand adapter positions to mAdapter. The start and end of a gesture are reported to the row, or
 * failing that to the adapter, through ItemTouchHelperViewHolder.
 */
package com.tellarix.app.util.helper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Hands drags and swipes to an ItemTouchHelperAdapter. Grids drag in four directions and do not
 * swipe; lists drag up and down and swipe sideways. Drags start from a handle (onStartDrag), not
 * from a long press.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press off, a drag starts only when code calls ItemTouchHelper.startDrag for a
        // row.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swiping is on here, but grid rows return no swipe directions, so only lists swipe.
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Rows of different view types are never swapped; false tells ItemTouchHelper that no move
        // happened.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // The adapter's answer is passed back: true means it moved its data and the drag continues
        // from the new place.
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Drag and swipe states both count as selected; IDLE arrives with a null holder and is
        // skipped.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            ItemTouchHelperViewHolder holder = holderOf(viewHolder);
            if (holder != null) {
                holder.onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super resets the row's translation and elevation first, then the holder is told the
        // gesture ended.
        super.clearView(recyclerView, viewHolder);
        ItemTouchHelperViewHolder holder = holderOf(viewHolder);
        if (holder != null) {
            holder.onItemClear();
        }
    }

    /** The row itself, or the adapter when the adapter takes these calls for its rows. */
    private ItemTouchHelperViewHolder holderOf(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            return (ItemTouchHelperViewHolder) viewHolder;
        }
        if (mAdapter instanceof ItemTouchHelperViewHolder) {
            return (ItemTouchHelperViewHolder) mAdapter;
        }
        return null;
    }
}
