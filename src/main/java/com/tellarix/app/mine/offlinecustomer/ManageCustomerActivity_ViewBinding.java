/*
 * Assigns each view field of the activity by looking up its id under a root view, and sets them
 * back to null on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType fails when an id is missing or its view has another type, and its message
 * names the field.
 */
package com.tellarix.app.mine.offlinecustomer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ManageCustomerActivity_ViewBinding implements Unbinder {
    private ManageCustomerActivity target;

    public ManageCustomerActivity_ViewBinding(ManageCustomerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ManageCustomerActivity_ViewBinding(ManageCustomerActivity target, View source) {
        this.target = target;

        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'",
                LinearLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content,
                "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'",
                TwinklingRefreshLayout.class);
        target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time,
                "field 'choose_time'", TextView.class);
        target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'",
                TextView.class);
    }

    @Override
    public void unbind() {
        ManageCustomerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw. Nulling refresh below is what
        // the activity's finishRefresh null check guards against.
        this.target = null;

        target.ll_ = null;
        target.xrvContent = null;
        target.refresh = null;
        target.choose_time = null;
        target.shaixuan = null;
    }
}
