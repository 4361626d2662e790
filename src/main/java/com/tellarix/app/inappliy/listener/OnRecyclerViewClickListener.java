/*
 * Callback for a click or a long click on a list item's view, given its position.
 */
package com.tellarix.app.inappliy.listener;

import android.view.View;

public interface OnRecyclerViewClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
