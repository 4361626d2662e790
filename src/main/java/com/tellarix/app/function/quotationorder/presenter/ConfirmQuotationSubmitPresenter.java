/*
 * Sends a confirm submit for a quotation and forwards the shared success bean to a common model
 * callback. Its parameters match the generate presenter's, with the first named id, but it uses a
 * different HttpUtils call and gets a CommonSuccessBean back instead of a generated result.
 * Failures get only base subscriber handling.
 */
package com.tellarix.app.function.quotationorder.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ConfirmQuotationSubmitPresenter {
    private ICommonModel successModel;

    public ConfirmQuotationSubmitPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public void getQuotationSubmit(Context context, String id, String order_sn, String customer_id,
                                   String price_rank, String ids, String order_discount, String customer_addr,
                                   String remark, String order_date, String rd3_key) {
        HttpUtils.requestConfirmQuotationSubmitByPost(
                id,
                order_sn,
                customer_id,
                price_rank,
                ids,
                order_discount,
                customer_addr,
                remark,
                order_date,
                rd3_key,
                new BaseSubscriber<CommonSuccessBean>(context) {

                    // super.onNext is not called; the bean reaches the model only when the model
                    // is non-null.
                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }

                    // Left empty, which replaces the base completion step rather than adding to
                    // it.
                    @Override
                    public void onCompleted() {

                    }

                });

    }
}
