/*
 * Drives the purchase return screen: it loads one page of filtered return orders, submits an order
 * for review and deletes an order, each through an HttpUtils POST call. The three requests share
 * one listener and one loading dialog field. Only the list request creates and shows the dialog,
 * while all three dismiss it if it exists. Results come back through overloaded onSuccess methods,
 * picked by the bean type of each reply, and any error calls onFail after BaseSubscriber's own
 * handling.
 */
package com.tellarix.app.function.purchasereturn.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnBean;
import com.tellarix.app.function.purchasereturn.model.IPurchaseReturnModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class PurchaseReturnPresenter {
    private IPurchaseReturnModel successModel;
    /**
     * Created lazily by the first list request and reused afterwards; submit and delete only ever
     * dismiss it.
     */
    private LoadingGifDialog loadingDialog;

    public PurchaseReturnPresenter(IPurchaseReturnModel successModel) {
        this.successModel = successModel;
    }

    public PurchaseReturnPresenter() {

    }


    /**    获取采购退货单列表
     * @param mContext
     * @param page
     * @param audit_status
     * @param return_state
     * @param order_status
     * @param goods_sn
     * @param offline_name
     * @param offline_order_sn
     * @param offline_return_order_sn
     * @param account_type
     * @param start_time
     * @param end_time
     * @param warehouse_id
     * @param admin_user_id
     * @param business_manager_id
     * @param remark
     * @param rd3_key
     */
    public void getPurchaseReturnInfo(final Context mContext, int page, String audit_status, String return_state, String order_status, String goods_sn, String offline_name, String offline_order_sn, String offline_return_order_sn, String account_type, String start_time, String end_time, String warehouse_id, String admin_user_id, String business_manager_id, String remark, String rd3_key) {
        // One dialog is kept for the presenter's lifetime, so paging through the list shows the
        // same instance each time.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Page size is fixed at 15; the caller supplies only the page number and the filter
        // strings, which are passed on in this order.
        HttpUtils.requestPurchaseReturnByPost(page, 15, audit_status, return_state,order_status,goods_sn, offline_name,offline_order_sn, offline_return_order_sn, account_type, start_time, end_time, warehouse_id, admin_user_id, business_manager_id, remark, rd3_key, new BaseSubscriber<PurchaseReturnBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // The dialog closes first, then BaseSubscriber handles the error, and the
                // listener's onFail runs last.
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(PurchaseReturnBean mBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    // The static type PurchaseReturnBean selects the list overload of onSuccess.
                    successModel.onSuccess(mBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }


    /**
     * 提交审核
     *
     * @param mContext
     * @param id       订单ID
     * @param type
     * @param rd3_key
     */
    public void purchase_return_order_examine(final Context mContext, String id, String type, String rd3_key) {
        // No dialog is shown for this request; the dismiss calls below only close one left open by
        // a list load.
        HttpUtils.purchase_return_order_examine(id,type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean mBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    // mBean is a CommonSuccessBean, so the second onSuccess overload runs, the
                    // same one delete uses; the listener cannot tell the two replies apart by
                    // method.
                    successModel.onSuccess(mBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }


    /**
     * 删除采购退货单
     *
     * @param mContext
     * @param id       订单ID
     * @param rd3_key
     */
    public void purchase_order_return_del(final Context mContext, String id,  String rd3_key) {
        // Takes only the order id and key, unlike submit, which also sends a type.
        HttpUtils.purchase_order_return_del(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    // onFail carries no cause, so list, submit and delete failures all look the
                    // same to the listener.
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean mBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(mBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }

}
