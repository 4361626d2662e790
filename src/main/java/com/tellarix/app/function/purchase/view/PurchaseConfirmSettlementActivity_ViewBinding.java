/*
 * Binds PurchaseConfirmSettlementActivity to its layout. The constructor looks up five required
 * views under a source view and stores them in the activity's fields. It then attaches debounced
 * click listeners to three more views, which call add_account or onViewClicked on the activity.
 * unbind undoes all of this once, clearing the activity's fields and each listener.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class PurchaseConfirmSettlementActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here marks the bindings as
     * already released.
     */
    private PurchaseConfirmSettlementActivity target;

    /**
     * Kept only so unbind can later detach the listener from this same view.
     */
    private View view2131231043;
    private View view2131231880;
    private View view2131231879;

    public PurchaseConfirmSettlementActivity_ViewBinding(PurchaseConfirmSettlementActivity target) {
        // Looks up views under the window's decor view, so the activity's layout must already be
        // set; otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public PurchaseConfirmSettlementActivity_ViewBinding(final PurchaseConfirmSettlementActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing under source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.Settlementaccount = Utils.findRequiredViewAsType(source, R.id.Settlementaccount, "field 'Settlementaccount'", RecyclerView.class);

        target.order_sn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'order_sn'", TextView.class);

        target.goods_count = Utils.findRequiredViewAsType(source, R.id.goods_count, "field 'goods_count'", TextView.class);
        target.goods_money = Utils.findRequiredViewAsType(source, R.id.goods_money, "field 'goods_money'", TextView.class);

        target.tvXuanzeGongyingshang = Utils.findRequiredViewAsType(source, R.id.tv_xuanze_gongyingshang, "field 'tvXuanzeGongyingshang'", TextView.class);
        view2131231043 = Utils.findRequiredView(source, R.id.add_account, "method 'add_account'");
        view2131231043.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add_account();
            }
        });
        // tv_shengcheng and tv_submit both call onViewClicked, and the clicked view is passed as
        // the argument.
        view2131231880 = Utils.findRequiredView(source, R.id.tv_shengcheng, "method 'onViewClicked'");
        view2131231880.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231879 = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view2131231879.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseConfirmSettlementActivity target = this.target;
        // Checked first, so a second unbind call fails here instead of reaching views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Settlementaccount = null;

        target.order_sn = null;
        target.goods_count = null;
        target.goods_money = null;

        target.tvXuanzeGongyingshang = null;

        // Each anonymous listener captures the final target, so removing it stops the view from
        // holding on to the activity.
        view2131231043.setOnClickListener(null);
        view2131231043 = null;
        view2131231880.setOnClickListener(null);
        view2131231880 = null;
        view2131231879.setOnClickListener(null);
        view2131231879 = null;
    }
}
