/*
 * Runs three pay-bill return requests with no loading dialog: a filtered, paged list,
 * paymentslipreturn_examine and a delete. Each forwards a success body to the matching
 * IPayBillReceiptModel.onSuccess overload. On error, each first lets BaseSubscriber handle it and
 * then calls onFail. All three share onFail and two share the CommonSuccessBean overload, so the
 * model must track which call it made to interpret a callback.
 */
package com.tellarix.app.function.paybillrefund.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.paybillrefund.bean.PayBillReceiptBean;
import com.tellarix.app.function.paybillrefund.model.IPayBillReceiptModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class PayBillReceiptPresenter {
    private IPayBillReceiptModel successModel;

    public PayBillReceiptPresenter(IPayBillReceiptModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Forwards every filter string unchanged; none is checked or defaulted here, so null or empty
     * values reach HttpUtils as given.
     */
    public void getPayBillReceiptList(Context mContext, int page, String type, String keyword, String field, String time_start, String time_end, String order_by_type, String payment_id, String search_type, String is_cancel_order, String search_user_id, String is_return, String rd3_key) {
        // Page size is fixed at 15 and callers cannot change it; only the page number varies
        // between calls.
        int page_size = 15;
        HttpUtils.requestPayBillReceiptListByPost(page, page_size, type, keyword, field, time_start, time_end, order_by_type,
                payment_id, search_type, is_cancel_order, search_user_id, is_return, rd3_key, new BaseSubscriber<PayBillReceiptBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

                    // The order differs from the dialog presenters: BaseSubscriber's handling runs
                    // first and onFail second, so the model reacts after it.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(PayBillReceiptBean orderBusinessBean) {
                        if (successModel != null) {
                            successModel.onSuccess(orderBusinessBean);
                        }
                    }
                });
    }

    /**
     * type is passed through as given; this class places no limits on its values.
     */
    public void paymentslipreturn_examine(Context mContext, String paymentslip_return_order_id, String type, String rd3_key) {
        HttpUtils.paymentslipreturn_examine(paymentslip_return_order_id, type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean orderBusinessBean) {
                if (successModel != null) {
                    successModel.onSuccess(orderBusinessBean);
                }
            }
        });
    }

    /**
     * The delete result arrives through the same onSuccess(CommonSuccessBean) overload as
     * paymentslipreturn_examine, and its failures through the same onFail.
     */
    public void offline_paymentslip_order_return_del(Context mContext, String paymentslip_return_order_id, String rd3_key) {
        HttpUtils.offline_paymentslip_order_return_del(paymentslip_return_order_id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean orderBusinessBean) {
                if (successModel != null) {
                    successModel.onSuccess(orderBusinessBean);
                }
            }
        });
    }
}
