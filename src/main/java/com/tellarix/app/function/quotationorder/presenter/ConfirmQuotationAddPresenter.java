/*
 * Sends a confirm add request for a quotation and passes a successful parsed response to the model
 * callback given at construction. Start, completion and error handling are left to the base
 * subscriber, and a failure reaches no model method.
 */
package com.tellarix.app.function.quotationorder.presenter;

import android.content.Context;

import com.tellarix.app.function.quotationorder.bean.ConfirmQuotationAddBean;
import com.tellarix.app.function.quotationorder.model.IConfirmQuotationAddModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ConfirmQuotationAddPresenter {
    private IConfirmQuotationAddModel successModel;

    public ConfirmQuotationAddPresenter(IConfirmQuotationAddModel successModel) {
        this.successModel = successModel;
    }

    public void getAddQuotation(Context context, String wg_ids, String xh_order_sn, int price_rank, String rd3_key) {

        HttpUtils.requestConfirmQuotationAddByPost(wg_ids, xh_order_sn, price_rank, rd3_key, new BaseSubscriber<ConfirmQuotationAddBean>(context) {
            // Only delegates to super, so start behaviour is exactly the base subscriber's.
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            // Runs the base onNext first, then forwards the bean; with a null model the result is
            // dropped after the base step.
            @Override
            public void onNext(ConfirmQuotationAddBean bean) {
                super.onNext(bean);
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
}
