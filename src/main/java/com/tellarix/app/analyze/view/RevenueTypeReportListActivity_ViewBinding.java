/*
 * Binds the widgets of RevenueTypeReportListActivity's layout to its fields and releases them
 * again. The same steps apply: look up each view by id under a root view, cast it and assign it,
 * then null every assignment in unbind. Each binding instance may be unbound exactly once.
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

public class RevenueTypeReportListActivity_ViewBinding implements Unbinder {
    /**
     * Set once at construction and cleared by unbind; null here means the bindings were already
     * released.
     */
    private RevenueTypeReportListActivity target;

    @UiThread
    public RevenueTypeReportListActivity_ViewBinding(RevenueTypeReportListActivity target) {
        // The decor view covers the whole window, so views anywhere in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RevenueTypeReportListActivity_ViewBinding(RevenueTypeReportListActivity target, View source) {
        this.target = target;

        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        // The resource id tv_date differs from the field name mTvDate; the error text uses the
        // field name, so a failed lookup points at the Java field.
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.receipt_title = Utils.findRequiredViewAsType(source, R.id.receipt_title, "field 'receipt_title'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.pay_title = Utils.findRequiredViewAsType(source, R.id.pay_title, "field 'pay_title'", TextView.class);
        target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RevenueTypeReportListActivity target = this.target;
        // A second call throws instead of silently doing nothing, which exposes double-release
        // bugs in the activity's lifecycle code.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding holds no reference to the activity afterwards.
        this.target = null;

        target.ll_ = null;
        target.mTvDate = null;
        target.xrvContent = null;
        target.refresh = null;
        target.receipt_title = null;
        target.total = null;
        target.pay_title = null;
        target.shaixuan = null;
    }
}
