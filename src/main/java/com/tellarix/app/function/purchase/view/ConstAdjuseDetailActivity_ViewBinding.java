/*
 * Connects the activity's view fields to views found by id under a root view. It routes tv_qfk
 * clicks through a debouncing listener to onViewClicked. unbind nulls those fields and detaches
 * the listener, and a second unbind throws.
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

public class ConstAdjuseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ConstAdjuseDetailActivity target;
    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View tvQfkView;

    public ConstAdjuseDetailActivity_ViewBinding(ConstAdjuseDetailActivity target) {
        // With no explicit root, views are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ConstAdjuseDetailActivity_ViewBinding(final ConstAdjuseDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type, so the
        // layout must contain every bound id.
        target.tvStaus = Utils.findRequiredViewAsType(source, R.id.tv_staus, "field 'tvStaus'", TextView.class);
        target.tvSpcgzj = Utils.findRequiredViewAsType(source, R.id.tv_spcgzj, "field 'tvSpcgzj'", TextView.class);
        target.tv_sjcgzj = Utils.findRequiredViewAsType(source, R.id.tv_sjcgzj, "field 'tv_sjcgzj'", TextView.class);
        target.sale_returnDetails_list = Utils.findRequiredViewAsType(source, R.id.sale_returnDetails_list, "field 'sale_returnDetails_list'", RecyclerView.class);
        target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", MyListView.class);
        // The view is looked up once and serves both the field and the click hookup.
        View view = Utils.findRequiredView(source, R.id.tv_qfk, "field 'tv_qfk' and method 'onViewClicked'");
        target.tv_qfk = Utils.castView(view, R.id.tv_qfk, "field 'tv_qfk'", TextView.class);
        tvQfkView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    }

    @Override
    public void unbind() {
        ConstAdjuseDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvStaus = null;
        target.tvSpcgzj = null;
        target.tv_sjcgzj = null;
        target.sale_returnDetails_list = null;
        target.lvContent = null;
        target.tv_qfk = null;
        target.tvUserName = null;

        // Detaching the listener stops the view from keeping a reference to the activity after
        // unbind.
        tvQfkView.setOnClickListener(null);
        tvQfkView = null;
    }
}
