/*
 * Sends one HttpUtils request to remove an offline customer by customer_id and reports success to
 * a callback passed in with the call. No loading dialog is shown. Errors go only through
 * super.onError to BaseSubscriber's handling.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OfflineCustomerDelPresenter {
    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public OfflineCustomerDelPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public OfflineCustomerDelPresenter() {
    }

    /**
     * @param mContext
     * @param customer_id
     * @param rd3_key
     * @description：删除离线客户
     */
    public void setDelOfflineCustomer(final Context mContext,
                                      String customer_id,
                                      String rd3_key,
                                      final ICommonModel model) {

        // The result goes to the model argument, not to the successModel given to the constructor.
        // Each call can therefore name its own receiver, and a null argument means success is
        // ignored.
        HttpUtils.requestDelOfflineCustomerByPost(customer_id, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onNext(CommonSuccessBean bean) {

                        if (model != null) {
                            model.onSuccess(bean);
                        }
                    }
                });
    }
}
