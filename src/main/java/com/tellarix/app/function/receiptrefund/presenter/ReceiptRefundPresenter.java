/*
 * Sends the refund list requests: a paged, filtered list query, an examine action and a delete,
 * all through HttpUtils and none with a loading dialog. Each success goes to the
 * IReceiptRefundModel onSuccess overload that matches the response type. Each error first runs
 * BaseSubscriber's onError and then calls onFail. Examine and delete both return
 * CommonSuccessBean, so the callback cannot tell them apart by type alone.
 */
package com.tellarix.app.function.receiptrefund.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.receiptrefund.bean.ReceiptRefundBean;
import com.tellarix.app.function.receiptrefund.model.IReceiptRefundModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ReceiptRefundPresenter {

    private IReceiptRefundModel successModel;

    public ReceiptRefundPresenter(IReceiptRefundModel successModel) {
        this.successModel = successModel;
    }

    public void getReceiptRefundList(Context mContext, int page, String status, String keyword, String account_type,
                                     String start_time, String end_time, String customer_name, String remark, String add_user_id, String business_manager_id, String offset_status,
                                     String rd3_key) {
        // Requests 15 rows per page; page and every filter string are passed through unchanged, in
        // this order.
        HttpUtils.requestReceiptRefundListByPost(page, 15, status, keyword, account_type, start_time, end_time, customer_name,
                remark, add_user_id, business_manager_id, offset_status,
                rd3_key, new BaseSubscriber<ReceiptRefundBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // BaseSubscriber's handling runs first, then onFail, so the callback
                        // reacts after any shared error handling.
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ReceiptRefundBean receiptRefundBean) {
                        // A null callback means the list result is dropped.
                        if (successModel != null) {
                            successModel.onSuccess(receiptRefundBean);
                        }
                    }
                });
    }

    /**
     * @param mContext             上下文信息
     * @param receipt_order_return_id              退款单id
     */
    public void receiptreturn_examine(Context mContext, String receipt_order_return_id, String type,
                                      String currentToken) {
        // type is sent with the id as given; this method does not check or change it.
        HttpUtils.receiptreturn_examine(receipt_order_return_id, type, currentToken, new BaseSubscriber<CommonSuccessBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    // Failure reaches the same onFail as the list and delete requests.
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean data) {
                if (successModel != null) {
                    successModel.onSuccess(data);
                }

            }
        });
    }

    public void offline_receipt_order_return_del(Context mContext, String id, String currentToken) {
        // Deletes by id; success arrives at the same CommonSuccessBean overload as
        // receiptreturn_examine.
        HttpUtils.offline_receipt_order_return_del(id, currentToken, new BaseSubscriber<CommonSuccessBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    // The same onFail is used for all three requests, so the callback gets no sign
                    // of which one failed.
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean data) {
                if (successModel != null) {
                    successModel.onSuccess(data);
                }

            }
        });
    }
}
