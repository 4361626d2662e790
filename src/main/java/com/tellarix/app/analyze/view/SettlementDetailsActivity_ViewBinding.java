/*
 * Connects SettlementDetailsActivity's view fields to the views with matching ids under a root
 * view, and clears them again on unbind. The one-argument constructor uses the activity window's
 * decor view as the root. Each lookup fails if the id is missing or the view is of the wrong type,
 * so the layout must contain all of these views.
 */
package com.tellarix.app.analyze.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SettlementDetailsActivity_ViewBinding implements Unbinder {
    private SettlementDetailsActivity target;

    /**
     * Uses the whole window as the root, so setContentView must already have run.
     */
    public SettlementDetailsActivity_ViewBinding(SettlementDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettlementDetailsActivity_ViewBinding(SettlementDetailsActivity target, View source) {
        this.target = target;

        // empty_view is kept as a plain View, so no type check is done for it.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.customstament_list = Utils.findRequiredViewAsType(source, R.id.customstament_list, "field 'customstament_list'", RecyclerView.class);
        target.search_time = Utils.findRequiredViewAsType(source, R.id.search_time, "field 'search_time'", TextView.class);
        target.c_offset_amount_total = Utils.findRequiredViewAsType(source, R.id.c_offset_amount_total, "field 'c_offset_amount_total'", TextView.class);
        target.c_wait_recipt_money_total = Utils.findRequiredViewAsType(source, R.id.c_wait_recipt_money_total, "field 'c_wait_recipt_money_total'", TextView.class);
        target.total_inout_amount = Utils.findRequiredViewAsType(source, R.id.total_inout_amount, "field 'total_inout_amount'", TextView.class);
        target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
        target.customer_name = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customer_name'", TextView.class);
    }

    @Override
    public void unbind() {
        SettlementDetailsActivity target = this.target;
        // target is cleared below, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the views; afterwards code such as finishRefresh has to check
        // for null.
        target.empty_view = null;
        target.topView = null;
        target.refresh = null;
        target.customstament_list = null;
        target.search_time = null;
        target.c_offset_amount_total = null;
        target.c_wait_recipt_money_total = null;
        target.total_inout_amount = null;
        target.shaixuan = null;
        target.customer_name = null;
    }
}
