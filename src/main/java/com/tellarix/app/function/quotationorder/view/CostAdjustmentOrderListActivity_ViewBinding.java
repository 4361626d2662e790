/*
 * Binds the cost adjustment order list layout to its activity. It stores eight views, from the
 * list, refresh layout and filter controls to the title search bar, in the activity's fields, and
 * sends debounced clicks on the save view to the activity's tv_save method. unbind clears these
 * fields and the single listener, and it throws if the bindings were already cleared.
 */
package com.tellarix.app.function.quotationorder.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CostAdjustmentOrderListActivity_ViewBinding implements Unbinder {
    private CostAdjustmentOrderListActivity target;

    /**
     * Kept only so unbind can remove the save view's click listener.
     */
    private View tvSaveView;

    /**
     * Looks views up from the activity's decor view, so the activity's content must be set before
     * this is built.
     */
    public CostAdjustmentOrderListActivity_ViewBinding(CostAdjustmentOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CostAdjustmentOrderListActivity_ViewBinding(final CostAdjustmentOrderListActivity target, View source) {
        this.target = target;

        // The lookup throws if the layout has no view with this id or the view's type does not
        // match.
        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        // One lookup both fills the tv_save field and receives the click handler.
        View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'tv_save'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        tvSaveView = view;
        // Clicks that follow each other too quickly are dropped, so tv_save runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_save();
            }
        });
        target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
        target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
        target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
        target.search_title = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'search_title'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CostAdjustmentOrderListActivity target = this.target;
        // A second unbind throws, because target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_ = null;
        target.xrvContent = null;
        target.refresh = null;
        target.tv_save = null;
        target.shaixuan = null;
        target.add_order = null;
        target.choose_time = null;
        target.search_title = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
