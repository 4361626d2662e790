/*
 * Binds views from a purchase storage detail layout onto fields of PurchaseStorageDetailActivity,
 * and wires three clickable views to that activity's handlers. The constructor looks up each id
 * under one root view, casts it to the field's widget type, and keeps the three clickable views in
 * private fields. unbind reverses every step: it clears the fields and detaches the listeners.
 * Construct once after the activity's layout exists, then call unbind at most once, because a
 * second call throws.
 */
package com.tellarix.app.function.purchase.view;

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

public class PurchaseStorageDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity so unbind can clear its fields; a null value here means the binding
     * has already been cleared.
     */
    private PurchaseStorageDetailActivity target;

    /**
     * Kept only so unbind can remove their click listeners; the activity fields alone would be
     * nulled before that step.
     */
    private View returnGoodsView;
    private View qfkView;
    private View jianhuoView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or every required lookup below fails.
     */
    public PurchaseStorageDetailActivity_ViewBinding(PurchaseStorageDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with its description string if the id is absent under source or
     * has a different widget type, so the layout must contain all ids bound here.
     */
    public PurchaseStorageDetailActivity_ViewBinding(final PurchaseStorageDetailActivity target, View source) {
        this.target = target;

        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvStaus = Utils.findRequiredViewAsType(source, R.id.tv_staus, "field 'tvStaus'", TextView.class);
        target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", MyListView.class);
        target.tvSpcgzj = Utils.findRequiredViewAsType(source, R.id.tv_spcgzj, "field 'tvSpcgzj'", TextView.class);
        target.tvSjcgzj = Utils.findRequiredViewAsType(source, R.id.tv_sjcgzj, "field 'tvSjcgzj'", TextView.class);
        target.tvCgrkdh = Utils.findRequiredViewAsType(source, R.id.tv_cgrkdh, "field 'tvCgrkdh'", TextView.class);
        target.tvCgsj = Utils.findRequiredViewAsType(source, R.id.tv_cgsj, "field 'tvCgsj'", TextView.class);
        target.tvJszh = Utils.findRequiredViewAsType(source, R.id.tv_jszh, "field 'tvJszh'", TextView.class);
        target.tvYingfk = Utils.findRequiredViewAsType(source, R.id.tv_yingfk, "field 'tvYingfk'", TextView.class);
        target.tvYfk = Utils.findRequiredViewAsType(source, R.id.tv_yfk, "field 'tvYfk'", TextView.class);
        target.tvCgbz = Utils.findRequiredViewAsType(source, R.id.tv_cgbz, "field 'tvCgbz'", TextView.class);
        target.tvGly = Utils.findRequiredViewAsType(source, R.id.tv_gly, "field 'tvGly'", TextView.class);
        // A single lookup serves both the field and the listener; castView then checks that the
        // view is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_return_goods, "field 'mTvReturnGoods' and method 'onViewClicked'");
        target.mTvReturnGoods = Utils.castView(view, R.id.tv_return_goods, "field 'mTvReturnGoods'", TextView.class);
        returnGoodsView = view;
        // ButterKnife's DebouncingOnClickListener drops a tap that arrives while an earlier
        // debounced click is still pending, which guards against double submission. The clicked
        // view is passed on so onViewClicked can tell it apart from tv_qfk, which shares the
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlOffset = Utils.findRequiredViewAsType(source, R.id.ll_offset, "field 'mLlOffset'", LinearLayout.class);
        target.order_date = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'order_date'", TextView.class);
        target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);
        target.business_manager_name = Utils.findRequiredViewAsType(source, R.id.business_manager_name, "field 'business_manager_name'", TextView.class);
        target.department_name = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'department_name'", TextView.class);
        // This view routes to the same onViewClicked as the return-goods view, so that method must
        // branch on the view's id.
        View view2 = Utils.findRequiredView(source, R.id.tv_qfk, "field 'tv_qfk' and method 'onViewClicked'");
        target.tv_qfk = Utils.castView(view2, R.id.tv_qfk, "field 'tv_qfk'", TextView.class);
        qfkView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_yhx = Utils.findRequiredViewAsType(source, R.id.tv_yhx, "field 'tv_yhx'", TextView.class);
        target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", MyGridView.class);
        target.account_list = Utils.findRequiredViewAsType(source, R.id.account_list, "field 'account_list'", RecyclerView.class);
        target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
        target.mTvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'mTvGoodsMoney'", TextView.class);
        target.mTvActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_money, "field 'mTvActualMoney'", TextView.class);
        target.discounts_amount = Utils.findRequiredViewAsType(source, R.id.discounts_amount, "field 'discounts_amount'", TextView.class);
        target.hx_mx_layout = Utils.findRequiredViewAsType(source, R.id.hx_mx_layout, "field 'hx_mx_layout'", LinearLayout.class);
        target.hx_content = Utils.findRequiredViewAsType(source, R.id.hx_content, "field 'hx_content'", RecyclerView.class);
        // The bound field name differs from the id name, and the handler takes no arguments, so
        // the clicked view is not forwarded.
        View view3 = Utils.findRequiredView(source, R.id.jianhuo_btn, "field 'tv_pick_goods' and method 'jianhuo_btn'");
        target.tv_pick_goods = Utils.castView(view3, R.id.jianhuo_btn, "field 'tv_pick_goods'", TextView.class);
        jianhuoView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jianhuo_btn();
            }
        });
        target.jh_layout = Utils.findRequiredViewAsType(source, R.id.jh_layout, "field 'jh_layout'", LinearLayout.class);
        target.pick_time = Utils.findRequiredViewAsType(source, R.id.pick_time, "field 'pick_time'", TextView.class);
        target.jh_name = Utils.findRequiredViewAsType(source, R.id.jh_name, "field 'jh_name'", TextView.class);
        target.jh_img = Utils.findRequiredViewAsType(source, R.id.jh_img, "field 'jh_img'", MyGridView.class);
        target.count_layout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'count_layout'", LinearLayout.class);
        target.gv_img_layout = Utils.findRequiredViewAsType(source, R.id.gv_img_layout, "field 'gv_img_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied and nulled before anything else, so calling unbind a second time
        // reaches the exception instead of clearing an already detached activity.
        PurchaseStorageDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Once these fields are nulled, any activity code that still reads them after unbind gets
        // a NullPointerException rather than a stale view.
        target.tvUserName = null;
        target.tvAddress = null;
        target.tvStaus = null;
        target.lvContent = null;
        target.tvSpcgzj = null;
        target.tvSjcgzj = null;
        target.tvCgrkdh = null;
        target.tvCgsj = null;
        target.tvJszh = null;
        target.tvYingfk = null;
        target.tvYfk = null;
        target.tvCgbz = null;
        target.tvGly = null;
        target.mTvReturnGoods = null;
        target.mLlOffset = null;
        target.order_date = null;
        target.account_date = null;
        target.business_manager_name = null;
        target.department_name = null;
        target.tv_qfk = null;
        target.tv_yhx = null;
        target.gvImg = null;
        target.account_list = null;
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
        target.count_layout = null;
        target.gv_img_layout = null;

        // Listeners are removed last; the anonymous listeners capture target, so detaching them
        // drops the views' references back to the activity.
        returnGoodsView.setOnClickListener(null);
        returnGoodsView = null;
        qfkView.setOnClickListener(null);
        qfkView = null;
        jianhuoView.setOnClickListener(null);
        jianhuoView = null;
    }
}
