/*
 * Posts a goods delete request with params and K3_key and reports the CommonSuccessBean to the
 * ICommonModel passed to setDelWarehouseGoods. Failures go only to BaseSubscriber, since onError
 * is not overridden.
 */
package com.tellarix.app.commodity.warehouse.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class WarehouseGoodsDelPresenter {
    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public WarehouseGoodsDelPresenter(ICommonModel successModel) {
        super();
        this.successModel = successModel;
    }

    public WarehouseGoodsDelPresenter() {

    }

    public void setDelWarehouseGoods(Context mContext, String params, String K3_key, ICommonModel successModel) {
        HttpUtils.requestWarehouseGoodsDelByPost(params, K3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                // successModel here is the method parameter, which shadows the constructor's
                // field, so the field has no effect on this call.
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
}
