/*
 * Submits an income order through HttpUtils.requestReceiptSubmitByPost, sending its manager,
 * department, customer, account, amount, date and transaction fields. A loading dialog shows until
 * the reply or an error arrives. The CommonSuccessBean reply goes to an ICommonModel, while a
 * failure hides the dialog without notifying the model.
 */
package com.tellarix.app.function.otherincome.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class GenerateIncomeSubmitPresenter {

    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public GenerateIncomeSubmitPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public void getIncomeOrderSubmit(Context mContext,String business_manager_id, String department_id, String sk_sn, String id, String customer_id,
                                     String account_id, String amount, String order_date, String transaction_sn, String remark, String ids, String rd3_key) {
        // Each call replaces the field with a fresh dialog. The callbacks read the field when they
        // run, so they close whichever dialog the latest call stored.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestReceiptSubmitByPost(business_manager_id,department_id,sk_sn,id,customer_id,account_id,amount,order_date,transaction_sn,remark,ids,rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // Here the base handling runs before the dialog is hidden, whereas onNext
                        // hides the dialog first.
                        super.onError(e);
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onNext(CommonSuccessBean generateIncomeOrderBean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // A null model leaves the dialog handling intact but drops the result.
                        if (successModel != null) {
                            successModel.onSuccess(generateIncomeOrderBean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

}
