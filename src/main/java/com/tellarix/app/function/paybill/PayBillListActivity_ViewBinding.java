/*
 * Binds the payment bill list screen's eight views, including the top_list row, into the
 * activity's fields, and nulls them on unbind. The views are looked up once, in the constructor,
 * so the layout must already be attached to the root view. Unbind must run only once for each
 * binding.
 */
package com.tellarix.app.function.paybill;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PayBillListActivity_ViewBinding implements Unbinder {
    private PayBillListActivity target;

    public PayBillListActivity_ViewBinding(PayBillListActivity target) {
        // The decor view becomes the search root, so this constructor needs the content view set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public PayBillListActivity_ViewBinding(PayBillListActivity target, View source) {
        this.target = target;

        // Lookups throw with the field name if an id is absent or the view's type differs, so
        // layout edits fail here.
        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
        target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
        target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
        target.top_list = Utils.findRequiredViewAsType(source, R.id.top_list, "field 'top_list'", LinearLayout.class);
        target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    }

    @Override
    public void unbind() {
        PayBillListActivity target = this.target;
        // Repeated unbind throws because the target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_ = null;
        target.xrvContent = null;
        target.refresh = null;
        target.shaixuan = null;
        target.add_order = null;
        target.choose_time = null;
        target.top_list = null;
        target.ivMove = null;
    }
}
