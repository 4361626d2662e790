/*
 * Connects the quotation list screen's eight widgets to the activity's fields and sends clicks on
 * tv_save to the activity's no-argument tv_save method. Views are found under a root, which is the
 * decor view by default, and a missing or mistyped view fails the binding. unbind nulls the
 * fields, removes the one listener, and throws if called again.
 */
package com.tellarix.app.function.quotationorder.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class QuotationOrderListActivity_ViewBinding implements Unbinder {
    private QuotationOrderListActivity target;

    /**
     * Keeps the tv_save view so unbind can remove its click listener.
     */
    private View view2131299003;

    public QuotationOrderListActivity_ViewBinding(QuotationOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuotationOrderListActivity_ViewBinding(final QuotationOrderListActivity target, View source) {
        this.target = target;

        View view;
        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        // tv_save is looked up once and used two ways. castView checks that it is a TextView
        // before it is stored, and the same view then receives the click listener.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'tv_save'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        view2131299003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The handler takes no arguments, so the clicked view is not passed on, unlike the
                // other bindings.
                target.tv_save();
            }
        });
        target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
        target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
        target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
        target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
    }

    @Override
    public void unbind() {
        QuotationOrderListActivity target = this.target;
        // A second unbind call throws, because this.target was already nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_ = null;
        target.xrvContent = null;
        target.refresh = null;
        target.tv_save = null;
        target.ivMove = null;
        target.shaixuan = null;
        target.add_order = null;
        target.choose_time = null;

        // Removing the listener releases the anonymous listener's captured reference to the
        // activity.
        view2131299003.setOnClickListener(null);
        view2131299003 = null;
    }
}
