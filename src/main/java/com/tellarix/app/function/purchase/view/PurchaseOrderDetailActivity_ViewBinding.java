/*
 * Connects PurchaseOrderDetailActivity's annotated view fields to its layout and wires the payment
 * button's click. The constructor looks up each view by id, checks its type and stores it in the
 * activity. unbind reverses this, nulling every field and detaching the click listener; a second
 * unbind throws.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyListView;

public class PurchaseOrderDetailActivity_ViewBinding implements Unbinder {
    private PurchaseOrderDetailActivity target;

    /**
     * Holds the tv_qfk view so unbind can still detach its listener after the activity's field is
     * cleared.
     */
    private View view7f090a8a;

    public PurchaseOrderDetailActivity_ViewBinding(PurchaseOrderDetailActivity target) {
        // With no source view given, the activity's decor view is searched, so lookups cover the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    public PurchaseOrderDetailActivity_ViewBinding(final PurchaseOrderDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the field if the id is missing
        // or the view is of the wrong type. A layout change therefore fails at binding time rather
        // than on later use.
        target.tvStaus = Utils.findRequiredViewAsType(source, R.id.tv_staus, "field 'tvStaus'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvSpcgzj = Utils.findRequiredViewAsType(source, R.id.tv_spcgzj, "field 'tvSpcgzj'", TextView.class);
        target.tv_sjcgzj = Utils.findRequiredViewAsType(source, R.id.tv_sjcgzj, "field 'tv_sjcgzj'", TextView.class);
        target.sale_returnDetails_list = Utils.findRequiredViewAsType(source, R.id.sale_returnDetails_list, "field 'sale_returnDetails_list'", RecyclerView.class);
        target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", MyListView.class);
        View view = Utils.findRequiredView(source, R.id.tv_qfk, "field 'tv_qfk' and method 'onViewClicked'");
        target.tv_qfk = Utils.castView(view, R.id.tv_qfk, "field 'tv_qfk'", TextView.class);
        view7f090a8a = view;
        // Rapid repeat clicks are suppressed; the rest are forwarded to onViewClicked with the
        // tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    }

    @Override
    public void unbind() {
        PurchaseOrderDetailActivity target = this.target;
        // Because target is nulled below, a second call lands here and throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStaus = null;
        target.tvAddress = null;
        target.tvSpcgzj = null;
        target.tv_sjcgzj = null;
        target.sale_returnDetails_list = null;
        target.lvContent = null;
        target.tv_qfk = null;
        target.tvUserName = null;

        view7f090a8a.setOnClickListener(null);
        view7f090a8a = null;
    }
}
