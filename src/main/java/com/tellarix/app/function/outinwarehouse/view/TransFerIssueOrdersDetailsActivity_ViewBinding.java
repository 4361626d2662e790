/*
 * Connects the activity's fields to views found by id in its layout and routes clicks on
 * jianhuo_btn to the activity's method. unbind later clears those fields and the click listener.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;

public class TransFerIssueOrdersDetailsActivity_ViewBinding implements Unbinder {
    private TransFerIssueOrdersDetailsActivity target;

    /**
     * Keeps the button view so unbind can detach its listener.
     */
    private View view7f09047b;

    public TransFerIssueOrdersDetailsActivity_ViewBinding(TransFerIssueOrdersDetailsActivity target) {
        // With no explicit root, lookups run against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TransFerIssueOrdersDetailsActivity_ViewBinding(final TransFerIssueOrdersDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent or the view has another type,
        // naming the field in the message.
        target.title_order = Utils.findRequiredViewAsType(source, R.id.title_order, "field 'title_order'", TextView.class);
        target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.view_root = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'view_root'", NestedScrollView.class);
        target.sale_returnDetails_list = Utils.findRequiredViewAsType(source, R.id.sale_returnDetails_list, "field 'sale_returnDetails_list'", RecyclerView.class);
        target.jh_layout = Utils.findRequiredViewAsType(source, R.id.jh_layout, "field 'jh_layout'", LinearLayout.class);
        target.pick_time = Utils.findRequiredViewAsType(source, R.id.pick_time, "field 'pick_time'", TextView.class);
        target.jh_name = Utils.findRequiredViewAsType(source, R.id.jh_name, "field 'jh_name'", TextView.class);
        target.jh_img = Utils.findRequiredViewAsType(source, R.id.jh_img, "field 'jh_img'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.jianhuo_btn, "method 'jianhuo_btn'");
        view7f09047b = view;
        // DebouncingOnClickListener drops a repeat click that arrives within its debounce window,
        // so the dialog is not opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jianhuo_btn();
            }
        });
    }

    @Override
    public void unbind() {
        TransFerIssueOrdersDetailsActivity target = this.target;
        // Calling unbind a second time throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_order = null;
        target.tv_goods_number = null;
        target.recyclerView = null;
        target.view_root = null;
        target.sale_returnDetails_list = null;
        target.jh_layout = null;
        target.pick_time = null;
        target.jh_name = null;
        target.jh_img = null;

        // Detaching the listener stops later clicks from reaching the released activity.
        view7f09047b.setOnClickListener(null);
        view7f09047b = null;
    }
}
