/*
 * Binds SalesReturnOrderActivity's nine view fields, the texts, list, account row, three inputs
 * and return button, to the views with matching ids under a root view, and clears them all in
 * unbind.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class SalesReturnOrderActivity_ViewBinding implements Unbinder {
    private SalesReturnOrderActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set when
     * this runs.
     */
    public SalesReturnOrderActivity_ViewBinding(SalesReturnOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SalesReturnOrderActivity_ViewBinding(SalesReturnOrderActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted field
        // name appears in that error.
        target.tv_sale_return_number = Utils.findRequiredViewAsType(source, R.id.tv_sale_return_number, "field 'tv_sale_return_number'", TextView.class);
        target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'll_account'", LinearLayout.class);
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
        target.et_actual_money = Utils.findRequiredViewAsType(source, R.id.et_actual_money, "field 'et_actual_money'", EditText.class);
        target.et_retired_money = Utils.findRequiredViewAsType(source, R.id.et_retired_money, "field 'et_retired_money'", EditText.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.tv_return_goods = Utils.findRequiredViewAsType(source, R.id.tv_return_goods, "field 'tv_return_goods'", TextView.class);
    }

    @Override
    public void unbind() {
        SalesReturnOrderActivity target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is dropped before the fields are nulled, so the binding stops holding the
        // activity even though it keeps existing.
        this.target = null;

        target.tv_sale_return_number = null;
        target.tv_warehouse = null;
        target.recyclerView = null;
        target.ll_account = null;
        target.tv_account = null;
        target.et_actual_money = null;
        target.et_retired_money = null;
        target.et_remark = null;
        target.tv_return_goods = null;
    }
}
