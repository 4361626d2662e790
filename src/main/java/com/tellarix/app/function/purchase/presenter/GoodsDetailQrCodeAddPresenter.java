/*
 * Sends wg_id, warehouse_id and rd3_key to HttpUtils.requestGoodsQrCodeAddByPost and reports a
 * CommonSuccessBean reply to an ICommonModel. setGoodsAdd reports to the model passed as its own
 * argument. The ISaoGoodsDetailModel given to the constructor is stored, but setGoodsAdd does not
 * read it.
 */
package com.tellarix.app.function.purchase.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchase.model.ISaoGoodsDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class GoodsDetailQrCodeAddPresenter {
    private ISaoGoodsDetailModel successModel;
    private LoadingGifDialog loadingDialog;

    public GoodsDetailQrCodeAddPresenter(ISaoGoodsDetailModel successModel) {
        this.successModel = successModel;
    }

    public GoodsDetailQrCodeAddPresenter() {

    }

    /**
     * Inside the subscriber, successModel refers to this final parameter, not to the field. Errors
     * go to BaseSubscriber's inherited onError, and only a success reaches the model.
     */
    public void setGoodsAdd(Context mContext, String wg_id, String warehouse_id, String rd3_key, final ICommonModel successModel) {
        HttpUtils.requestGoodsQrCodeAddByPost(wg_id, warehouse_id, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }
                });
    }
}
