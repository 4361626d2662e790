/*
 * Sends two kinds of purchase order submission through HttpUtils and forwards each reply to the
 * single ICommonModel given at construction. Each method passes its string arguments straight
 * through and adds a BaseSubscriber bound to the caller's Context. Results reach the listener only
 * from onNext; onCompleted does nothing. Both methods report through the same onSuccess with the
 * same bean type, so a screen that can start both must track which one it started.
 */
package com.tellarix.app.function.purchase.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * Submits purchase receipt orders (add from a purchase order, edit) and hands the result to the
 * screen through ICommonModel.
 */
public class PurchaseConfirmPresenter {

    /**
     * The receiver of results. It may be null, in which case replies are dropped without notice.
     */
    private ICommonModel successModel;

    public PurchaseConfirmPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    /**
     * 采购收货单提交
     */
    public void PurchaseScheduleAddOder(Context mContext, String purchase_order_schedule_id, String audit_type, String supplier_id,
                                        String warehouse_id, String remark, String ids, String business_manager_id,
                                        String department_id, String order_date, String order_sn, String goods_amount,
                                        String paid_amount, String total_discount_value, String rd3_key) {
        // Every argument, rd3_key included, is forwarded unchanged. No value is checked for null
        // or empty here, so any validation has to happen before this call.
        HttpUtils.PurchaseScheduleAddOder(purchase_order_schedule_id, audit_type, supplier_id, warehouse_id, remark, ids,
                business_manager_id, department_id, order_date, order_sn, goods_amount, paid_amount, total_discount_value, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    // Left empty, because the result has already been handed over in onNext.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        // Covers a presenter that was built with a null listener.
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }
                });
    }

    /**
     * 采购入库单新增/编辑提交
     */
    public void recepit_order_edit(Context mContext, String cg_order_sn, String purchase_order_id, String purchase_order_schedule_id,
                                   String offline_id, String account_id, String pic_list, String remark, String wg_ids,
                                   String goods_prices, String goods_nums, String discounts, String discounts_rate,
                                   String goods_unit, String is_gift, String goods_total_price, String order_discount,
                                   String order_date, String account_date, String business_manager_id, String department_id,
                                   String income_amount, String account_id_arr, String audit_type, String rd3_key) {
        // The first three values go to HttpUtils in a different order from this method's
        // parameters: purchase_order_id, purchase_order_schedule_id, then cg_order_sn. Callers
        // must follow this method's own parameter order.
        HttpUtils.recepit_order_edit(purchase_order_id, purchase_order_schedule_id, cg_order_sn, offline_id, account_id,
                pic_list, remark, wg_ids, goods_prices, goods_nums, discounts, discounts_rate, goods_unit, is_gift,
                goods_total_price, order_discount, order_date, account_date, business_manager_id, department_id,
                income_amount, account_id_arr, audit_type, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }
                });
    }
}
