/*
 * Sends purchase return submissions to the server through HttpUtils and reports a successful
 * answer to the ICommonModel given at construction. Both public methods forward their arguments
 * unchanged and in order, and attach a fresh ConfirmSubscriber. The subscriber's onNext passes the
 * CommonSuccessBean on to successModel. Besides an empty onCompleted, only onNext is overridden,
 * so errors are left to whatever BaseSubscriber does with them.
 */
package com.tellarix.app.function.purchasereturn.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * Submits purchase return orders (post from picked goods, add or edit) and hands the result to
 * the screen through ICommonModel.
 */
public class PurchaseReturnConfirmPresenter {

    /**
     * May be null, in which case ConfirmSubscriber drops successful results silently.
     */
    private ICommonModel successModel;

    public PurchaseReturnConfirmPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    /**
     * 采购退货单过账
     */
    public void setPurchaseReturnConfirm(Context mContext, String purchase_order_id, String goods_ids, String goods_prices,
                                         String goods_nums, String goods_total_price, String return_time, String account_id,
                                         String remark, String th_order_sn, String warehouse_id, String offline_id,
                                         String income_amount, String order_date, String account_date, String discounts_rate,
                                         String goods_unit, String is_gift, String business_manager_id, String department_id,
                                         String discounts, String order_discount, String account_id_arr, String warehouse_ids,
                                         String rd3_key) {
        // Every parameter is a String passed by position. A reordering here or in HttpUtils still
        // compiles but sends values under the wrong names, so keep this order in step with
        // HttpUtils.requestPurchaseReturnConfirmByPost.
        HttpUtils.requestPurchaseReturnConfirmByPost(purchase_order_id, goods_ids, goods_prices, goods_nums, goods_total_price,
                return_time, account_id, remark, th_order_sn, warehouse_id, offline_id, income_amount, order_date,
                account_date, discounts_rate, goods_unit, is_gift, business_manager_id, department_id, discounts,
                order_discount, account_id_arr, warehouse_ids, rd3_key, new ConfirmSubscriber(mContext));
    }

    /**
     * 采购退货单新增/编辑提交
     */
    public void recepit_return_edit(Context mContext, String purchase_return_id, String purchase_order_id, String goods_ids,
                                    String goods_prices, String goods_nums, String goods_total_price, String return_time,
                                    String account_id, String remark, String th_order_sn, String warehouse_id, String offline_id,
                                    String income_amount, String order_date, String account_date, String discounts_rate,
                                    String goods_unit, String is_gift, String business_manager_id, String department_id,
                                    String discounts, String order_discount, String account_id_arr, String warehouse_ids,
                                    String audit_type, String rd3_key) {
        // Same list as setPurchaseReturnConfirm, but with purchase_return_id first and audit_type
        // before rd3_key. The positional-order rule applies here as well.
        HttpUtils.recepit_return_edit(purchase_return_id, purchase_order_id, goods_ids, goods_prices, goods_nums,
                goods_total_price, return_time, account_id, remark, th_order_sn, warehouse_id, offline_id, income_amount,
                order_date, account_date, discounts_rate, goods_unit, is_gift, business_manager_id, department_id, discounts,
                order_discount, account_id_arr, warehouse_ids, audit_type, rd3_key, new ConfirmSubscriber(mContext));
    }

    /**
     * An inner, non-static class, so each instance reads the presenter's successModel when a
     * result arrives and holds a reference to the presenter.
     */
    private class ConfirmSubscriber extends BaseSubscriber<CommonSuccessBean> {

        ConfirmSubscriber(Context context) {
            super(context);
        }

        /**
         * Left empty; all reporting happens in onNext.
         */
        @Override
        public void onCompleted() {
        }

        @Override
        public void onNext(CommonSuccessBean bean) {
            if (successModel != null) {
                successModel.onSuccess(bean);
            }
        }
    }
}
