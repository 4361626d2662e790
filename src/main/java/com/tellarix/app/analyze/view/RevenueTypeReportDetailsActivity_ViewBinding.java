/*
 * Wires the view fields of RevenueTypeReportDetailsActivity to the widgets in its layout and later
 * clears them. The two-argument constructor finds each required view by resource id under a root
 * view and stores it in the activity's field. unbind drops the activity reference and nulls every
 * field it set, so the fields are usable only between binding and unbinding.
 */
package com.tellarix.app.analyze.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RevenueTypeReportDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private RevenueTypeReportDetailsActivity target;

    @UiThread
    public RevenueTypeReportDetailsActivity_ViewBinding(RevenueTypeReportDetailsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RevenueTypeReportDetailsActivity_ViewBinding(RevenueTypeReportDetailsActivity target, View source) {
        this.target = target;

        // empty_view is kept as a plain View, so no type is checked here; each later lookup is
        // also cast to the given class, and a missing id fails with an error naming the quoted
        // field.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.customstament_list = Utils.findRequiredViewAsType(source, R.id.customstament_list, "field 'customstament_list'", RecyclerView.class);
        target.search_time = Utils.findRequiredViewAsType(source, R.id.search_time, "field 'search_time'", TextView.class);
        target.c_offset_amount_total = Utils.findRequiredViewAsType(source, R.id.c_offset_amount_total, "field 'c_offset_amount_total'", TextView.class);
        target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
        target.customer_name = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customer_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RevenueTypeReportDetailsActivity target = this.target;
        // Guards against unbinding twice, since the target reference is already gone after the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the view tree once it is
        // torn down.
        target.empty_view = null;
        target.topView = null;
        target.refresh = null;
        target.customstament_list = null;
        target.search_time = null;
        target.c_offset_amount_total = null;
        target.shaixuan = null;
        target.customer_name = null;
    }
}
