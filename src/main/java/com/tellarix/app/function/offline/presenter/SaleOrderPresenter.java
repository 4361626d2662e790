/*
 * Sends new sale orders, sale order edits and sales return submissions. Each public method shows a
 * fresh LoadingGifDialog, then passes its strings to the matching HttpUtils call together with a
 * subscriber. When a reply or an error arrives, the subscriber closes the dialog, and a reply goes
 * on to the IOfflineOrderAddModel given at construction. Adds and returns share
 * OrderAddSubscriber, typed on OfflineOrderAddBean, while edits use an inline subscriber typed on
 * CommonSuccessBean.
 */
package com.tellarix.app.function.offline.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderAddModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 销货单新增、编辑，销售退货单提交；每次请求显示不可取消的加载框
 */
public class SaleOrderPresenter {
    /**
     * Can be null; replies are then dropped once the dialog closes.
     */
    private IOfflineOrderAddModel iClassifyModel;
    /**
     * Holds only the dialog of the latest request, because each showLoading call replaces it.
     * dismissLoading closes that one.
     */
    private LoadingGifDialog loadingDialog;

    public SaleOrderPresenter(IOfflineOrderAddModel iClassifyModel) {
        this.iClassifyModel = iClassifyModel;
    }

    private void showLoading(Context mContext) {
        loadingDialog = new LoadingGifDialog(mContext);
        // Makes the dialog non-cancelable before showing it, so it stays until a subscriber
        // dismisses it.
        loadingDialog.NoCancelable();
        loadingDialog.showDialog();
    }

    private void dismissLoading() {
        // Guards against a call that arrives before any dialog was made.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * 新增销货单
     */
    public void saleOrderAdd(Context mContext, String xh_order_sn, String offline_order_id, String customer_id, String account_id,
                             String price_rank, String ids, String income_amount, String order_discount, String shipping_id,
                             String order_date, String account_date, String business_manager_id, String department_id,
                             String discounts, String goods_total_price, String remark, String customer_addr,
                             String account_money, String account_money_sn, String account_remark, String audit_type,
                             String quotation_order_id, String rd3_key) {
        // The dialog is shown before the request starts, so OrderAddSubscriber dismisses it on
        // both the reply path and the error path.
        showLoading(mContext);
        HttpUtils.addSaleOrder(xh_order_sn, offline_order_id, customer_id, account_id, price_rank, ids, income_amount,
                order_discount, shipping_id, order_date, account_date, business_manager_id, department_id, discounts,
                goods_total_price, remark, customer_addr, account_money, account_money_sn, account_remark, audit_type,
                quotation_order_id, rd3_key, new OrderAddSubscriber(mContext));
    }

    /**
     * 编辑销货单
     */
    public void saleOrderEdit(Context mContext, String xh_order_sn, String offline_order_id, String customer_id, String account_id,
                              String price_rank, String ids, String income_amount, String order_discount, String shipping_id,
                              String order_date, String account_date, String business_manager_id, String department_id,
                              String discounts, String goods_total_price, String customer_addr, String remark,
                              String account_money, String account_money_sn, String account_remark, String audit_type,
                              String rd3_key) {
        // Unlike saleOrderAdd, this method takes customer_addr before remark and has no
        // quotation_order_id. Callers must keep this order: both are Strings, so a swap still
        // compiles.
        showLoading(mContext);
        HttpUtils.EditSaleOrder(xh_order_sn, offline_order_id, customer_id, account_id, price_rank, ids, income_amount,
                order_discount, shipping_id, order_date, account_date, business_manager_id, department_id, discounts,
                goods_total_price, customer_addr, remark, account_money, account_money_sn, account_remark, audit_type, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // Closing the dialog before super.onError means BaseSubscriber's own error
                        // handling runs after the dialog is gone.
                        dismissLoading();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        // The dialog closes before the model sees the reply.
                        dismissLoading();
                        if (iClassifyModel != null) {
                            iClassifyModel.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * 提交销售退货单；offline_return_id 为空时新增
     */
    public void submit_return_order(Context mContext, String id, String offline_return_id, String warehouse_id, String order_sn,
                                    String customer_id, String account_id, String price_rank, String ids, String amount,
                                    String income_amount, String order_date, String account_date, String business_manager_id,
                                    String department_id, String discounts, String order_discount, String remark,
                                    String account_money, String account_money_sn, String account_remark, String audit_type,
                                    String rd3_key) {
        // Reuses OrderAddSubscriber, so a return reply is read as an OfflineOrderAddBean, the same
        // type as a new sale order.
        showLoading(mContext);
        HttpUtils.submit_return_order(id, offline_return_id, warehouse_id, order_sn, customer_id, account_id, price_rank, ids,
                amount, income_amount, order_date, account_date, business_manager_id, department_id, discounts, order_discount,
                remark, account_money, account_money_sn, account_remark, audit_type, rd3_key, new OrderAddSubscriber(mContext));
    }

    /**
     * A non-static inner class, so it can reach this presenter's loadingDialog and iClassifyModel.
     */
    private class OrderAddSubscriber extends BaseSubscriber<OfflineOrderAddBean> {
        OrderAddSubscriber(Context mContext) {
            super(mContext);
        }

        @Override
        public void onError(Throwable e) {
            // Same order as the edit subscriber: dismiss first, then let BaseSubscriber handle the
            // error.
            dismissLoading();
            super.onError(e);
        }

        @Override
        public void onNext(OfflineOrderAddBean bean) {
            dismissLoading();
            if (iClassifyModel != null) {
                iClassifyModel.onSuccess(bean);
            }
        }

        @Override
        public void onCompleted() {
        }
    }
}
