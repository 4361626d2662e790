/*
 * Attaches the three detail lists of FundTransFerOrderDetailActivity to their RecyclerViews and
 * clears those fields again on unbind.
 */
package com.tellarix.app.function.otherspending.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class FundTransFerOrderDetailActivity_ViewBinding implements Unbinder {
    private FundTransFerOrderDetailActivity target;

    /**
     * Searches from the window's decor view, so the content view must already be set.
     */
    public FundTransFerOrderDetailActivity_ViewBinding(FundTransFerOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FundTransFerOrderDetailActivity_ViewBinding(FundTransFerOrderDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view is not a RecyclerView.
        target.fun_one = Utils.findRequiredViewAsType(source, R.id.fun_one, "field 'fun_one'", RecyclerView.class);
        target.fun_two = Utils.findRequiredViewAsType(source, R.id.fun_two, "field 'fun_two'", RecyclerView.class);
        target.fun_three = Utils.findRequiredViewAsType(source, R.id.fun_three, "field 'fun_three'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FundTransFerOrderDetailActivity target = this.target;
        // A second unbind throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fun_one = null;
        target.fun_two = null;
        target.fun_three = null;
    }
}
