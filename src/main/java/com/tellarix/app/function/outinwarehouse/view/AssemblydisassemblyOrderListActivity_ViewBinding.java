/*
 * Binds seven views of an order-list screen into fields of AssemblydisassemblyOrderListActivity,
 * including a TwinklingRefreshLayout and a RecyclerView. No click listeners are attached here, so
 * the binding keeps no views of its own and unbind only clears the target's fields.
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

public class AssemblydisassemblyOrderListActivity_ViewBinding implements Unbinder {
    private AssemblydisassemblyOrderListActivity target;

    public AssemblydisassemblyOrderListActivity_ViewBinding(AssemblydisassemblyOrderListActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id, or a view of a different class, makes the matching lookup throw. Every one of
     * these seven ids must therefore exist in the layout with the stated type.
     */
    public AssemblydisassemblyOrderListActivity_ViewBinding(AssemblydisassemblyOrderListActivity target, View source) {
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
        AssemblydisassemblyOrderListActivity target = this.target;
        // A second unbind finds target already null and throws rather than doing nothing.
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
