/*
 * Binds the views of OtherSpendingOrderListActivity's layout to its fields through ButterKnife's
 * Unbinder pattern, and releases them again in unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one accepts any root view. unbind works once per
 * binding, and a repeat call throws IllegalStateException.
 */
package com.tellarix.app.function.otherspending.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class OtherSpendingOrderListActivity_ViewBinding implements Unbinder {
    private OtherSpendingOrderListActivity target;

    public OtherSpendingOrderListActivity_ViewBinding(OtherSpendingOrderListActivity target) {
        // Requires the activity's layout to be set already, since the required lookups below run
        // against its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public OtherSpendingOrderListActivity_ViewBinding(OtherSpendingOrderListActivity target, View source) {
        this.target = target;

        // Seven views are bound. ll_ must be a LinearLayout, refresh a TwinklingRefreshLayout,
        // ivMove an ImageView and xrvContent a RecyclerView. A wrong type or missing id throws
        // IllegalStateException naming the quoted field.
        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
        target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
        target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
        target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);

    }

    @Override
    public void unbind() {
        OtherSpendingOrderListActivity target = this.target;
        // A null target means unbind already ran, so a second call fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulls exactly the seven fields set in the constructor, so the two lists must stay in
        // step.
        target.ll_ = null;
        target.xrvContent = null;
        target.refresh = null;
        target.shaixuan = null;
        target.add_order = null;
        target.choose_time = null;
        target.ivMove = null;

    }
}
