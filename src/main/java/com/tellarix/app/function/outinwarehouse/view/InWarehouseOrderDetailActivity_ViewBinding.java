/*
 * Connects InWarehouseOrderDetailActivity's fields to views found by id under a source view, and
 * routes the pick button's clicks to jianhuo_btn. The constructor fills every field and attaches
 * the listener. unbind nulls the fields, detaches the listener, and can run only once.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;

public class InWarehouseOrderDetailActivity_ViewBinding implements Unbinder {
    private InWarehouseOrderDetailActivity target;

    /**
     * Keeps the pick button so that unbind can remove its click listener.
     */
    private View view7f09047b;

    public InWarehouseOrderDetailActivity_ViewBinding(InWarehouseOrderDetailActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public InWarehouseOrderDetailActivity_ViewBinding(final InWarehouseOrderDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvInOrder = Utils.findRequiredViewAsType(source, R.id.tv_in_order, "field 'mTvInOrder'", TextView.class);
        target.mTvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'mTvInTime'", TextView.class);
        target.mTvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'mTvAdmin'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        target.mTvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'mTvGoodsNumber'", TextView.class);
        target.mTvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'mTvGoodsMoney'", TextView.class);
        target.order_date = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'order_date'", TextView.class);
        target.business_manager_name = Utils.findRequiredViewAsType(source, R.id.business_manager_name, "field 'business_manager_name'", TextView.class);
        target.department_name = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'department_name'", TextView.class);
        // The button is looked up once; the same view fills tv_pick_goods and receives the click
        // listener.
        View view = Utils.findRequiredView(source, R.id.jianhuo_btn, "field 'tv_pick_goods' and method 'jianhuo_btn'");
        target.tv_pick_goods = Utils.castView(view, R.id.jianhuo_btn, "field 'tv_pick_goods'", TextView.class);
        view7f09047b = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap cannot run
        // jianhuo_btn twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jianhuo_btn();
            }
        });
        target.jh_layout = Utils.findRequiredViewAsType(source, R.id.jh_layout, "field 'jh_layout'", LinearLayout.class);
        target.pick_time = Utils.findRequiredViewAsType(source, R.id.pick_time, "field 'pick_time'", TextView.class);
        target.jh_name = Utils.findRequiredViewAsType(source, R.id.jh_name, "field 'jh_name'", TextView.class);
        target.jh_img = Utils.findRequiredViewAsType(source, R.id.jh_img, "field 'jh_img'", MyGridView.class);
    }

    @Override
    public void unbind() {
        InWarehouseOrderDetailActivity target = this.target;
        // A second call throws, because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvInOrder = null;
        target.mTvInTime = null;
        target.mTvAdmin = null;
        target.mTvRemark = null;
        target.mTvGoodsNumber = null;
        target.mTvGoodsMoney = null;
        target.order_date = null;
        target.business_manager_name = null;
        target.department_name = null;
        target.tv_pick_goods = null;
        target.jh_layout = null;
        target.pick_time = null;
        target.jh_name = null;
        target.jh_img = null;

        // Detaching the listener drops the anonymous listener's reference to the activity.
        view7f09047b.setOnClickListener(null);
        view7f09047b = null;
    }
}
