/*
 * Connects OutWarehouseOrderDetailActivity's annotated fields to the views in its layout and
 * routes clicks on the pick button to jianhuo_btn. The constructor looks up each view by id under
 * a root view and stores it on the activity. unbind later clears those fields and the button's
 * listener. The activity's content must exist before binding, and unbind may run only once.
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

public class OutWarehouseOrderDetailActivity_ViewBinding implements Unbinder {
    private OutWarehouseOrderDetailActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View jianhuoBtnView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public OutWarehouseOrderDetailActivity_ViewBinding(OutWarehouseOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if an id is missing or the view has the wrong type, the
     * ButterKnife helper throws with the field name in its message.
     */
    public OutWarehouseOrderDetailActivity_ViewBinding(final OutWarehouseOrderDetailActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvOutOrder = Utils.findRequiredViewAsType(source, R.id.tv_out_order, "field 'mTvOutOrder'", TextView.class);
        target.mTvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'mTvOutTime'", TextView.class);
        target.mTvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'mTvAdmin'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        target.order_date = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'order_date'", TextView.class);
        target.business_manager_name = Utils.findRequiredViewAsType(source, R.id.business_manager_name, "field 'business_manager_name'", TextView.class);
        target.department_name = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'department_name'", TextView.class);
        target.customer_name = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customer_name'", TextView.class);
        target.out_type = Utils.findRequiredViewAsType(source, R.id.out_type, "field 'out_type'", TextView.class);
        // The pick button is looked up once, then cast into tv_pick_goods and given the click
        // listener, because one view backs both the field and the method.
        View view = Utils.findRequiredView(source, R.id.jianhuo_btn, "field 'tv_pick_goods' and method 'jianhuo_btn'");
        target.tv_pick_goods = Utils.castView(view, R.id.jianhuo_btn, "field 'tv_pick_goods'", TextView.class);
        jianhuoBtnView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap calls jianhuo_btn only once.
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
        OutWarehouseOrderDetailActivity target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvOutOrder = null;
        target.mTvOutTime = null;
        target.mTvAdmin = null;
        target.mTvRemark = null;
        target.order_date = null;
        target.business_manager_name = null;
        target.department_name = null;
        target.customer_name = null;
        target.out_type = null;
        target.tv_pick_goods = null;
        target.jh_layout = null;
        target.pick_time = null;
        target.jh_name = null;
        target.jh_img = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        jianhuoBtnView.setOnClickListener(null);
        jianhuoBtnView = null;
    }
}
