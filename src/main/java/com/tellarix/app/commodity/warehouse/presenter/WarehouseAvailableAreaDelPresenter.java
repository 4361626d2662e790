/*
 * Posts a delete request for available-area data through HttpUtils and passes the
 * CommonSuccessBean reply to the ICommonModel given to setAvailableAreaDel. No dialog is shown and
 * onError is not overridden, so failures reach only BaseSubscriber's handling and the callback is
 * never told.
 */
package com.tellarix.app.commodity.warehouse.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class WarehouseAvailableAreaDelPresenter {
    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public WarehouseAvailableAreaDelPresenter(ICommonModel successModel) {
        super();
        this.successModel = successModel;
    }

    public WarehouseAvailableAreaDelPresenter() {

    }

    public void setAvailableAreaDel(Context mContext, String params, String K3_key, ICommonModel successModel) {
        HttpUtils.requestWarehouseAvailableAreaDelByPost(params, K3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                // This successModel is the method parameter, not the constructor's field; a null
                // parameter means the reply is dropped.
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
}
