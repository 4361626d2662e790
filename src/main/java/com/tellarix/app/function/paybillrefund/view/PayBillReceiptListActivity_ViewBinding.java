/*
 * Connects a list screen's layout to its activity. The constructor looks up seven required views
 * by id and stores them, checked against the requested type, in the activity's fields. unbind
 * clears them again and can run only once.
 */
package com.tellarix.app.function.paybillrefund.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PayBillReceiptListActivity_ViewBinding implements Unbinder {
    private PayBillReceiptListActivity target;

    public PayBillReceiptListActivity_ViewBinding(PayBillReceiptListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayBillReceiptListActivity_ViewBinding(PayBillReceiptListActivity target, View source) {
        this.target = target;

        // A missing id, or a view of the wrong class, makes binding fail here rather than later.
        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        // refresh must be a TwinklingRefreshLayout from the tkrefreshlayout library.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
        target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
        target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
        target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    }

    @Override
    public void unbind() {
        PayBillReceiptListActivity target = this.target;
        // A second call to unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets the fields set in the constructor so the activity keeps no views after unbinding.
        target.ll_ = null;
        target.xrvContent = null;
        target.refresh = null;
        target.shaixuan = null;
        target.add_order = null;
        target.choose_time = null;
        target.ivMove = null;
    }
}
