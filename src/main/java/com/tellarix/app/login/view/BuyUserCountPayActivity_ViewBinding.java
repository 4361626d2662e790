/*
 * Connects BuyUserCountPayActivity's annotated widgets and click methods to the views under a root
 * view, and undoes that in unbind. The one-argument constructor passes the window's decor view as
 * that root. All lookups and listeners are set up once in the constructor. The pay and cancel
 * views are kept so unbind can detach their listeners, and unbind may run only once.
 */
package com.tellarix.app.login.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class BuyUserCountPayActivity_ViewBinding implements Unbinder {
    private BuyUserCountPayActivity target;

    /**
     * Held only so unbind can remove the click listeners from the cancel and pay views.
     */
    private View view7f0a00ea;
    private View view7f0a034f;

    public BuyUserCountPayActivity_ViewBinding(BuyUserCountPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BuyUserCountPayActivity_ViewBinding(final BuyUserCountPayActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from the layout or has the wrong type; the quoted
        // text names the member in that error.
        target.order_sn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'order_sn'", TextView.class);
        target.order_amount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'order_amount'", TextView.class);
        target.ali_pay = Utils.findRequiredViewAsType(source, R.id.ali_pay, "field 'ali_pay'", RadioButton.class);
        target.wachat_pay = Utils.findRequiredViewAsType(source, R.id.wachat_pay, "field 'wachat_pay'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.pay_btn, "method 'pay_btn'");
        view7f0a034f = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap does not call pay_btn twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pay_btn();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancle_order, "method 'cancle_order'");
        view7f0a00ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancle_order();
            }
        });
    }

    @Override
    public void unbind() {
        BuyUserCountPayActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.order_sn = null;
        target.order_amount = null;
        target.ali_pay = null;
        target.wachat_pay = null;

        view7f0a034f.setOnClickListener(null);
        view7f0a034f = null;
        view7f0a00ea.setOnClickListener(null);
        view7f0a00ea = null;
    }
}
