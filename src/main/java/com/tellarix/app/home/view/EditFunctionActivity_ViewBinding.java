/*
 * Binds the two RecyclerView fields of EditFunctionActivity to the views with matching ids and
 * clears them again on unbind. The one-argument constructor searches the window's decor view,
 * while the two-argument one searches a given root.
 */
package com.tellarix.app.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class EditFunctionActivity_ViewBinding implements Unbinder {
    private EditFunctionActivity target;

    public EditFunctionActivity_ViewBinding(EditFunctionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditFunctionActivity_ViewBinding(EditFunctionActivity target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with that type; the quoted field name goes into
        // the error when it does not.
        target.gvMineContent = Utils.findRequiredViewAsType(source, R.id.gv_mine_content, "field 'gvMineContent'", RecyclerView.class);
        target.gvAllContent = Utils.findRequiredViewAsType(source, R.id.gv_all_content, "field 'gvAllContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EditFunctionActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvMineContent = null;
        target.gvAllContent = null;

    }

}
