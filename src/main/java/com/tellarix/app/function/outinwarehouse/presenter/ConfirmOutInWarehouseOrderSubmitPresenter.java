/*
 * Submits three kinds of order over HTTP: a general out/in-warehouse order, an other-income order
 * and a receipt order, each passed as flat fields to a matching HttpUtils call. Each constructor
 * fills only one of the two callback fields. The first two methods report to the ICommonModel, and
 * submit_receipt_order reports to the TransferIssueOrderListModel. If a method's field was left
 * null, its request is still sent but the result is delivered nowhere. Completion is a no-op.
 * Errors go only to BaseSubscriber's handling, with no failure callback.
 */
package com.tellarix.app.function.outinwarehouse.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.function.outinwarehouse.model.TransferIssueOrderListModel;
import com.tellarix.app.function.purchase.bean.TransferreceiptSuccessBean;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ConfirmOutInWarehouseOrderSubmitPresenter {

    /**
     * Set only by the ICommonModel constructor; it receives the general and other-income submit
     * results.
     */
    private ICommonModel successModel;
    /**
     * Set only by the TransferIssueOrderListModel constructor; it receives only the receipt submit
     * result.
     */
    private TransferIssueOrderListModel successMode;

    public ConfirmOutInWarehouseOrderSubmitPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public ConfirmOutInWarehouseOrderSubmitPresenter(TransferIssueOrderListModel successModel) {
        this.successMode = successModel;
    }

    public void getOutInWarehouseOrderSubmit(Context context, String type, String order_date, String business_manager_id,
                                             String department_id, String customer_id, String offline_supplier_id, String ids,
                                             String order_sn, String remark, String cat_id, String rd3_key) {
        HttpUtils.requestOutInWarehouseOrderSubmitByPost(type, order_date, business_manager_id, department_id,
                customer_id, offline_supplier_id, ids, order_sn, remark, cat_id, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(context) {

                    // Left empty without calling super, so BaseSubscriber's completion handling
                    // does not run for this request.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        // Null when the instance came from the TransferIssueOrderListModel
                        // constructor; the result is then dropped.
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }

                });
    }

    //其他收入
    public void OtherIncomenew_submit_order(Context context, int order_id, String type, String audit_type, String order_date,
                                            String customer_id, String offline_supplier_id, String business_manager_id, String department_id,
                                            String ids, String order_sn, String remark, String cat_id, String rd3_key) {
        // order_id is an int here, unlike the String order_id of submit_receipt_order.
        HttpUtils.OtherIncomenew_submit_order(order_id, type, audit_type, order_date, customer_id, offline_supplier_id,
                business_manager_id, department_id, ids, order_sn, remark, cat_id, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(context) {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        // Shares the ICommonModel target with the general submit, so the callback
                        // cannot tell from the bean which submit it came from.
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }

                });
    }

    public void submit_receipt_order(Context context, final String order_id, String audit_type, String business_type, String order_date, String business_manager_id, String department_id,
                                     String ids, String order_sn, String remark, String rd3_key) {
        HttpUtils.submit_receipt_order(order_id, audit_type, business_type, order_date, business_manager_id,
                department_id, ids, order_sn, remark, rd3_key, new BaseSubscriber<TransferreceiptSuccessBean>(context) {

                    @Override
                    public void onCompleted() {

                    }

                    // The static type TransferreceiptSuccessBean selects that overload of
                    // TransferIssueOrderListModel.onSuccess.
                    @Override
                    public void onNext(TransferreceiptSuccessBean bean) {
                        // Null when the instance came from the ICommonModel constructor; the
                        // receipt result is then dropped.
                        if (successMode != null) {
                            successMode.onSuccess(bean);
                        }
                    }

                });
    }
}
