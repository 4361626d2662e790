/*
 * Wires a PurchaseReturnDetailActivity's view fields to the views in its layout, and later
 * releases them. The constructor looks up each view by resource id, casts it to the field's
 * declared type and writes it straight into the activity. It also attaches debounced click
 * listeners to three views, and those listeners call back into the activity. This class keeps its
 * own references to those three clickable views only so that unbind can detach their listeners.
 * Construct it after the activity's layout is set, and call unbind exactly once, because a second
 * call throws.
 */
package com.tellarix.app.function.purchasereturn.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.customview.MyListView;

public class PurchaseReturnDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null value is also what marks the
     * bindings as already cleared.
     */
    private PurchaseReturnDetailActivity target;
    /**
     * These are the views that get click listeners in the constructor. They are kept so unbind can
     * remove those listeners, because each listener holds the activity.
     */
    private View tvCgthView;
    private View tvQfkView;
    private View jianhuoBtnView;

    /**
     * Binds against the window's decor view, so every lookup searches the whole window. The
     * activity's content view must already be set, or the required lookups below fail.
     */
    public PurchaseReturnDetailActivity_ViewBinding(PurchaseReturnDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. If an id is missing from source, or the view is not the
     * stated type, the library throws IllegalStateException with the quoted description. Binding
     * then stops at that view, and the fields assigned before it stay set.
     */
    public PurchaseReturnDetailActivity_ViewBinding(final PurchaseReturnDetailActivity target, View source) {
        this.target = target;

        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvStaus = Utils.findRequiredViewAsType(source, R.id.tv_staus, "field 'tvStaus'", TextView.class);
        target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", MyListView.class);
        target.tvSpcgzj = Utils.findRequiredViewAsType(source, R.id.tv_spcgzj, "field 'tvSpcgzj'", TextView.class);
        target.tvSjcgzj = Utils.findRequiredViewAsType(source, R.id.tv_sjcgzj, "field 'tvSjcgzj'", TextView.class);
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
        target.tvCgrkdh = Utils.findRequiredViewAsType(source, R.id.tv_cgrkdh, "field 'tvCgrkdh'", TextView.class);
        target.ll_source_number = Utils.findRequiredViewAsType(source, R.id.ll_source_number, "field 'll_source_number'", LinearLayout.class);
        target.tv_source_number = Utils.findRequiredViewAsType(source, R.id.tv_source_number, "field 'tv_source_number'", TextView.class);
        target.tvCgsj = Utils.findRequiredViewAsType(source, R.id.tv_cgsj, "field 'tvCgsj'", TextView.class);
        target.tvJszh = Utils.findRequiredViewAsType(source, R.id.tv_jszh, "field 'tvJszh'", TextView.class);
        target.tvYingfk = Utils.findRequiredViewAsType(source, R.id.tv_yingfk, "field 'tvYingfk'", TextView.class);
        target.tvYfk = Utils.findRequiredViewAsType(source, R.id.tv_yfk, "field 'tvYfk'", TextView.class);
        target.tvCgbz = Utils.findRequiredViewAsType(source, R.id.tv_cgbz, "field 'tvCgbz'", TextView.class);
        target.tvGly = Utils.findRequiredViewAsType(source, R.id.tv_gly, "field 'tvGly'", TextView.class);
        // tv_cgth is both a field and a click source. The view is found once as a plain View, cast
        // separately for the field, and the uncast view is reused to attach the listener.
        View view = Utils.findRequiredView(source, R.id.tv_cgth, "field 'tvCgth' and method 'onViewClicked'");
        target.tvCgth = Utils.castView(view, R.id.tv_cgth, "field 'tvCgth'", TextView.class);
        tvCgthView = view;
        // The listener captures the final target parameter, not this.target. Clicks therefore
        // still reach the activity after unbind nulls the field, until the listener itself is
        // removed. The debouncing listener drops a rapid repeat tap instead of calling the handler
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view shares onViewClicked with tv_cgth. The handler gets the clicked view as its
        // argument, and that argument is the only thing that tells the two sources apart.
        view = Utils.findRequiredView(source, R.id.tv_qfk, "field 'tvQfk' and method 'onViewClicked'");
        target.tvQfk = Utils.castView(view, R.id.tv_qfk, "field 'tvQfk'", TextView.class);
        tvQfkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.business_manager_name = Utils.findRequiredViewAsType(source, R.id.business_manager_name, "field 'business_manager_name'", TextView.class);
        target.department_name = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'department_name'", TextView.class);
        target.tv_order_date = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tv_order_date'", TextView.class);
        target.tv_yhx = Utils.findRequiredViewAsType(source, R.id.tv_yhx, "field 'tv_yhx'", TextView.class);
        target.account_list = Utils.findRequiredViewAsType(source, R.id.account_list, "field 'account_list'", RecyclerView.class);
        target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);
        target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
        target.mTvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'mTvGoodsMoney'", TextView.class);
        target.mTvActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_money, "field 'mTvActualMoney'", TextView.class);
        target.discounts_amount = Utils.findRequiredViewAsType(source, R.id.discounts_amount, "field 'discounts_amount'", TextView.class);
        target.hx_mx_layout = Utils.findRequiredViewAsType(source, R.id.hx_mx_layout, "field 'hx_mx_layout'", LinearLayout.class);
        target.hx_content = Utils.findRequiredViewAsType(source, R.id.hx_content, "field 'hx_content'", RecyclerView.class);
        // The field name tv_pick_goods differs from the id jianhuo_btn. The description string
        // names the field, so a failed lookup reports which field it was for.
        view = Utils.findRequiredView(source, R.id.jianhuo_btn, "field 'tv_pick_goods' and method 'jianhuo_btn'");
        target.tv_pick_goods = Utils.castView(view, R.id.jianhuo_btn, "field 'tv_pick_goods'", TextView.class);
        jianhuoBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other two listeners, this one calls a handler that takes no
                // arguments, so the clicked view is discarded.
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
        // The target is read into a local first so its fields can still be cleared after
        // this.target is nulled. The null check makes a second unbind throw here, before it can
        // reach the view fields below, which are already null by then.
        PurchaseReturnDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the views be garbage-collected even while the activity
        // object lives on.
        target.tvUserName = null;
        target.tvAddress = null;
        target.tvStaus = null;
        target.lvContent = null;
        target.tvSpcgzj = null;
        target.tvSjcgzj = null;
        target.llGoods = null;
        target.tvCgrkdh = null;
        target.ll_source_number = null;
        target.tv_source_number = null;
        target.tvCgsj = null;
        target.tvJszh = null;
        target.tvYingfk = null;
        target.tvYfk = null;
        target.tvCgbz = null;
        target.tvGly = null;
        target.tvCgth = null;
        target.tvQfk = null;
        target.business_manager_name = null;
        target.department_name = null;
        target.tv_order_date = null;
        target.tv_yhx = null;
        target.account_list = null;
        target.account_date = null;
        target.tv_goods_number = null;
        target.mTvGoodsMoney = null;
        target.mTvActualMoney = null;
        target.discounts_amount = null;
        target.hx_mx_layout = null;
        target.hx_content = null;
        target.tv_pick_goods = null;
        target.jh_layout = null;
        target.pick_time = null;
        target.jh_name = null;
        target.jh_img = null;

        // Removing each listener drops the anonymous object that holds the activity. These View
        // fields are non-null here, because a constructor that returned normally assigned all
        // three.
        tvCgthView.setOnClickListener(null);
        tvCgthView = null;
        tvQfkView.setOnClickListener(null);
        tvQfkView = null;
        jianhuoBtnView.setOnClickListener(null);
        jianhuoBtnView = null;
    }
}
