/*
 * Connects the views of a SalesprofitSummaryActivity layout to twelve fields on that activity
 * through ButterKnife, and later releases them. The two-argument constructor resolves every view
 * by resource id within a root view's hierarchy, so all twelve ids must exist in that layout or
 * binding fails at once. unbind reverses this by nulling exactly the same fields. Each binding
 * object serves one bind and one unbind.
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

public class SalesprofitSummaryActivity_ViewBinding implements Unbinder {
    private SalesprofitSummaryActivity target;

    /**
     * Takes the window's decor view as the root, which works only after the activity's content
     * view has been set.
     */
    public SalesprofitSummaryActivity_ViewBinding(SalesprofitSummaryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Callers may pass a different root. Every lookup below searches only that view's hierarchy.
     */
    public SalesprofitSummaryActivity_ViewBinding(SalesprofitSummaryActivity target, View source) {
        this.target = target;

        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.customstament_list = Utils.findRequiredViewAsType(source, R.id.customstament_list, "field 'customstament_list'", RecyclerView.class);
        target.search_time = Utils.findRequiredViewAsType(source, R.id.search_time, "field 'search_time'", TextView.class);
        // Each typed lookup casts the found view to the given class. A layout whose view has
        // another type fails here at bind time, not later when the field is used.
        target.is_cost = Utils.findRequiredViewAsType(source, R.id.is_cost, "field 'is_cost'", TextView.class);
        target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
        target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
        target.all_goods_price = Utils.findRequiredViewAsType(source, R.id.all_goods_price, "field 'all_goods_price'", TextView.class);
        target.all_order_purchase = Utils.findRequiredViewAsType(source, R.id.all_order_purchase, "field 'all_order_purchase'", TextView.class);
        target.all_ml_goods_price = Utils.findRequiredViewAsType(source, R.id.all_ml_goods_price, "field 'all_ml_goods_price'", TextView.class);
        target.mlr_num = Utils.findRequiredViewAsType(source, R.id.mlr_num, "field 'mlr_num'", TextView.class);
    }

    @Override
    public void unbind() {
        SalesprofitSummaryActivity target = this.target;
        // Reading target into a local first lets the fields still be cleared after this.target is
        // nulled. The null check makes a repeated call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing drops the activity's references to its views. Any of these fields read after
        // unbind is null, so code touching them must not run afterwards.
        target.empty_view = null;
        target.topView = null;
        target.refresh = null;
        target.customstament_list = null;
        target.search_time = null;
        target.is_cost = null;
        target.shaixuan = null;
        target.order_num = null;
        target.all_goods_price = null;
        target.all_order_purchase = null;
        target.all_ml_goods_price = null;
        target.mlr_num = null;
    }
}
