/*
 * Sends a supplier delete by customer_id and passes the CommonSuccessBean reply to the listener
 * given with the call. Failures are left entirely to BaseSubscriber, since onError is not
 * overridden, and no dialog is shown.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OfflineSuppliersDelPresenter {
    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public OfflineSuppliersDelPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public OfflineSuppliersDelPresenter() {

    }


    /**
     * The parameter named successModel hides the field of the same name, so the callback uses the
     * listener passed here. A listener given to the constructor is never called.
     */
    public void setDelOfflineSuppliers(Context mContext, String customer_id,

                                       String rd3_key, final ICommonModel successModel) {

        HttpUtils.requestOfflineSuppliersDelByPost(customer_id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onNext(CommonSuccessBean model) {
                if (successModel != null) {
                    successModel.onSuccess(model);
                }
            }

            @Override
            public void onCompleted() {

            }


        });
    }
}
