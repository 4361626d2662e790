/*
 * Connects OutWarehouseOrderListActivity's fields to their views by id, among them a RecyclerView
 * and a TwinklingRefreshLayout, and clears them again on unbind; no click handlers are attached
 * here.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class OutWarehouseOrderListActivity_ViewBinding implements Unbinder {
    private OutWarehouseOrderListActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public OutWarehouseOrderListActivity_ViewBinding(OutWarehouseOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every view is required: a missing id or a view of the wrong type makes the lookup throw.
     */
    public OutWarehouseOrderListActivity_ViewBinding(OutWarehouseOrderListActivity target, View source) {
        this.target = target;

        target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
        target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
        target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    }

    @Override
    public void unbind() {
        OutWarehouseOrderListActivity target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shaixuan = null;
        target.add_order = null;
        target.choose_time = null;
        target.ll_ = null;
        target.xrvContent = null;
        target.refresh = null;
        target.ivMove = null;
    }
}
