/*
 * Binds EditAddActivity's edit_list RecyclerView from a view tree and clears it again. The
 * one-argument constructor searches the activity's decor view. A second unbind throws
 * IllegalStateException because the first one nulls target.
 */
package com.tellarix.app.commodity.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class EditAddActivity_ViewBinding implements Unbinder {
    private EditAddActivity target;

    public EditAddActivity_ViewBinding(EditAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditAddActivity_ViewBinding(EditAddActivity target, View source) {
        this.target = target;

        target.edit_list = Utils.findRequiredViewAsType(source, R.id.edit_list, "field 'edit_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EditAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_list = null;
    }
}
