/*
 * Submits a quotation to generate an order and hands a successful parsed result to the model
 * callback. The ten string arguments go to the request in the order given, so swapping two of them
 * compiles but sends wrong data. onError is not overridden, so only the base subscriber handles
 * failures and the model hears nothing.
 */
package com.tellarix.app.function.quotationorder.presenter;

import android.content.Context;

import com.tellarix.app.function.quotationorder.bean.GenerateSuccessBean;
import com.tellarix.app.function.quotationorder.model.IGenerateModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ConfirmQuotationGeneratePresenter {
    private IGenerateModel successModel;

    public ConfirmQuotationGeneratePresenter(IGenerateModel successModel) {
        this.successModel = successModel;
    }

    public void getQuotationSubmit(Context context, String order_id, String order_sn, String customer_id,
                                   String price_rank, String ids, String order_discount, String customer_addr,
                                   String remark, String order_date, String rd3_key) {
        HttpUtils.requestGenerateQuotationSubmitByPost(
                order_id,
                order_sn,
                customer_id,
                price_rank,
                ids,
                order_discount,
                customer_addr,
                remark,
                order_date,
                rd3_key,
                new BaseSubscriber<GenerateSuccessBean>(context) {

                    // Unlike the add presenter, does not call super.onNext, so any base handling
                    // of a result is skipped.
                    @Override
                    public void onNext(GenerateSuccessBean bean) {
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }

                    // Empty body without super, so the base completion handling does not run for
                    // this request.
                    @Override
                    public void onCompleted() {

                    }

                });

    }
}
