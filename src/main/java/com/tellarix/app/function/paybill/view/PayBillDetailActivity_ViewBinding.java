/*
 * Binds the detail activity's view fields to views in its layout and later clears them. The
 * two-argument constructor looks up each view by resource id under a source view and assigns it to
 * the matching field on the target activity. The one-argument constructor supplies the window's
 * decor view as that source. unbind nulls the same fields and drops the activity reference, so a
 * second unbind call throws.
 */
package com.tellarix.app.function.paybill.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class PayBillDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards, which is how unbind detects a repeated
     * call.
     */
    private PayBillDetailActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    public PayBillDetailActivity_ViewBinding(PayBillDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: if an id is missing under source or the view has another type,
     * ButterKnife's Utils throws with the quoted field description. The layout and these fields
     * must therefore stay in step, and a failure midway leaves the earlier fields already
     * assigned.
     */
    public PayBillDetailActivity_ViewBinding(PayBillDetailActivity target, View source) {
        this.target = target;

        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvSkdh = Utils.findRequiredViewAsType(source, R.id.tv_skdh, "field 'tvSkdh'", TextView.class);
        target.tvSkrq = Utils.findRequiredViewAsType(source, R.id.tv_skrq, "field 'tvSkrq'", TextView.class);
        target.tvSkzh = Utils.findRequiredViewAsType(source, R.id.tv_skzh, "field 'tvSkzh'", TextView.class);
        target.tvJsfs = Utils.findRequiredViewAsType(source, R.id.tv_jsfs, "field 'tvJsfs'", TextView.class);
        target.tvSkje = Utils.findRequiredViewAsType(source, R.id.tv_skje, "field 'tvSkje'", TextView.class);
        target.tvYhxje = Utils.findRequiredViewAsType(source, R.id.tv_yhxje, "field 'tvYhxje'", TextView.class);
        target.tvSkbz = Utils.findRequiredViewAsType(source, R.id.tv_skbz, "field 'tvSkbz'", TextView.class);
        target.tvTjgly = Utils.findRequiredViewAsType(source, R.id.tv_tjgly, "field 'tvTjgly'", TextView.class);
        target.tvTjsj = Utils.findRequiredViewAsType(source, R.id.tv_tjsj, "field 'tvTjsj'", TextView.class);
        // Besides TextViews, three fields are RecyclerViews (rlvContent, hx_content, account_list)
        // and three are LinearLayouts (llMoney, yihexiao_title, hx_mx_layout). Changing a view's
        // type in the layout means changing both the class argument here and the field's type in
        // the activity.
        target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", RecyclerView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
        target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.yihexiao_title = Utils.findRequiredViewAsType(source, R.id.yihexiao_title, "field 'yihexiao_title'", LinearLayout.class);
        target.hx_mx_layout = Utils.findRequiredViewAsType(source, R.id.hx_mx_layout, "field 'hx_mx_layout'", LinearLayout.class);
        target.hx_content = Utils.findRequiredViewAsType(source, R.id.hx_content, "field 'hx_content'", RecyclerView.class);
        target.tvSkbzLeft = Utils.findRequiredViewAsType(source, R.id.tv_skbz_left, "field 'tvSkbzLeft'", TextView.class);
        target.tvSkjeLeft = Utils.findRequiredViewAsType(source, R.id.tv_skje_left, "field 'tvSkjeLeft'", TextView.class);
        target.tvSkrqLeft = Utils.findRequiredViewAsType(source, R.id.tv_skrq_left, "field 'tvSkrqLeft'", TextView.class);
        target.tvSkdhLeft = Utils.findRequiredViewAsType(source, R.id.tv_skdh_left, "field 'tvSkdhLeft'", TextView.class);
        target.tvSkdInfo = Utils.findRequiredViewAsType(source, R.id.tv_skd_info, "field 'tvSkdInfo'", TextView.class);
        target.tvKehu = Utils.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
        target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        target.tvTrading = Utils.findRequiredViewAsType(source, R.id.tv_trading, "field 'tvTrading'", TextView.class);
        target.tvGenerateRefundReceipt = Utils.findRequiredViewAsType(source, R.id.tv_generate_refund_receipt, "field 'tvGenerateRefundReceipt'", TextView.class);
        target.tv_order_date = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tv_order_date'", TextView.class);
        target.discount_amount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'discount_amount'", TextView.class);
        target.account_list = Utils.findRequiredViewAsType(source, R.id.account_list, "field 'account_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local and clears the member before touching the views, so any later
        // call hits the null check and throws instead of working on the activity again.
        PayBillDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here; a newly bound field needs a
        // matching line, or the activity keeps holding that view after unbind.
        target.tvUserName = null;
        target.tvAddress = null;
        target.tvSkdh = null;
        target.tvSkrq = null;
        target.tvSkzh = null;
        target.tvJsfs = null;
        target.tvSkje = null;
        target.tvYhxje = null;
        target.tvSkbz = null;
        target.tvTjgly = null;
        target.tvTjsj = null;
        target.rlvContent = null;
        target.tvMoney = null;
        target.llMoney = null;
        target.tv_user = null;
        target.tv_department = null;
        target.yihexiao_title = null;
        target.hx_mx_layout = null;
        target.hx_content = null;
        target.tvSkbzLeft = null;
        target.tvSkjeLeft = null;
        target.tvSkrqLeft = null;
        target.tvSkdhLeft = null;
        target.tvSkdInfo = null;
        target.tvKehu = null;
        target.tvCustomer = null;
        target.tvTrading = null;
        target.tvGenerateRefundReceipt = null;
        target.tv_order_date = null;
        target.discount_amount = null;
        target.account_list = null;
    }
}
