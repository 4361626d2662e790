/*
 * Connects CostAccountDetailsActivity's refresh layout, list, empty view and header text views to
 * its fields from a root view. The one-argument constructor uses the window's decor view. unbind
 * releases the activity and nulls those fields.
 */
package com.tellarix.app.function.costaccounting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CostAccountDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null afterwards means the binding has already been cleared.
     */
    private CostAccountDetailsActivity target;

    public CostAccountDetailsActivity_ViewBinding(CostAccountDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CostAccountDetailsActivity_ViewBinding(CostAccountDetailsActivity target, View source) {
        this.target = target;

        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        // empty_view is a plain View field, so it uses findRequiredView with no class check.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
        target.warehouse_name = Utils.findRequiredViewAsType(source, R.id.warehouse_name, "field 'warehouse_name'", TextView.class);
        target.method_str = Utils.findRequiredViewAsType(source, R.id.method_str, "field 'method_str'", TextView.class);
        target.no_dan_yiju = Utils.findRequiredViewAsType(source, R.id.no_dan_yiju, "field 'no_dan_yiju'", TextView.class);
    }

    @Override
    public void unbind() {
        CostAccountDetailsActivity target = this.target;
        // A second unbind throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These lines mirror the constructor's assignments one for one; keep the two lists in
        // step.
        target.refresh = null;
        target.xrvContent = null;
        target.empty_view = null;
        target.goods_name = null;
        target.warehouse_name = null;
        target.method_str = null;
        target.no_dan_yiju = null;
    }
}
