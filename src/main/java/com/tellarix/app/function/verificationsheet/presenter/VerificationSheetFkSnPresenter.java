/*
 * Looks up a funds-type source by fk_sn for a verification sheet and forwards the parsed bean to
 * an IReceiptSkSnModel callback. No dialog is shown, and onError is not overridden. Failures
 * therefore go only through BaseSubscriber's own handling, and the callback hears nothing.
 */
package com.tellarix.app.function.verificationsheet.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.receipt.bean.ReceiptSkSnBean;
import com.tellarix.app.function.receipt.model.IReceiptSkSnModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 *  核销单选择来源（资金类型的）
 */


public class VerificationSheetFkSnPresenter {
    private IReceiptSkSnModel successModel;
    private LoadingGifDialog loadingDialog;

    public VerificationSheetFkSnPresenter(IReceiptSkSnModel successModel) {
        this.successModel = successModel;
    }

    /**
     * With this constructor successModel stays null, so results are received but discarded.
     */
    public VerificationSheetFkSnPresenter() {
    }

    public void getPayBillSksn(Context mContext, String fk_sn, String rd3_key) {
        // The response is parsed into the receipt module's ReceiptSkSnBean and handed to the
        // receipt callback type.
        HttpUtils.requestVerificationSheetFkSnByPost(fk_sn, rd3_key, new BaseSubscriber<ReceiptSkSnBean>(mContext) {
                    @Override
                    public void onNext(ReceiptSkSnBean result) {
                        if (successModel != null) {
                            successModel.onSuccess(result);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }
        );
    }
}
