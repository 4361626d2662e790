/*
 * Binds the transfer receipt list screen's seven views into the activity's fields, and clears them
 * on unbind. Every lookup runs in the constructor, so the root view must already hold the inflated
 * layout. A binding may be unbound only once.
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

//调拨收货-列表
public class TransferReceiptOrderListActivity_ViewBinding implements Unbinder {
    private TransferReceiptOrderListActivity target;

    public TransferReceiptOrderListActivity_ViewBinding(TransferReceiptOrderListActivity target) {
        // Uses the decor view as the root, which works only after the activity has set its content
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public TransferReceiptOrderListActivity_ViewBinding(TransferReceiptOrderListActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws at once, with a message naming the
        // field.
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
        TransferReceiptOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeated unbind throw and not clear fields a
        // second time.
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
