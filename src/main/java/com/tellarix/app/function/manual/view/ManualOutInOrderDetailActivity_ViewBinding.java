/*
 * Binds six views from the detail activity's layout into its fields by resource id, and clears
 * those fields again in unbind; the one-argument constructor searches from the window's decor
 * view.
 */
package com.tellarix.app.function.manual.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ManualOutInOrderDetailActivity_ViewBinding implements Unbinder {
    private ManualOutInOrderDetailActivity target;

    public ManualOutInOrderDetailActivity_ViewBinding(ManualOutInOrderDetailActivity target) {
        // The activity's content view must already be set here, or the id lookups below find
        // nothing under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ManualOutInOrderDetailActivity_ViewBinding(ManualOutInOrderDetailActivity target, View source) {
        this.target = target;

        // This Butter Knife call throws if the id is missing or the view is not the given class,
        // and the string names the field in that error.
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        target.mTvTimeName = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'mTvTimeName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'mTvAdmin'", TextView.class);
    }

    @Override
    public void unbind() {
        ManualOutInOrderDetailActivity target = this.target;
        // A second unbind call fails at once instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from holding its views after unbinding.
        target.mTvState = null;
        target.mRecyclerView = null;
        target.mTvOrder = null;
        target.mTvTimeName = null;
        target.mTvTime = null;
        target.mTvAdmin = null;
    }
}
