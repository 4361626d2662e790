package com.tellarix.app.util.helper;

/**
 * Told when a row is picked up for dragging and when it is let go.
 */
public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
