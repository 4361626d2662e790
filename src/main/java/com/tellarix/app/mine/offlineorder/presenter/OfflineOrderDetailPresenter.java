/*
 * Loads one offline order's detail by id through a POST in HttpUtils and forwards the
 * OfflineOrderDetailBean to the model given at construction. No dialog is involved: the request
 * starts as soon as the method is called, and the model is told only about success.
 */
package com.tellarix.app.mine.offlineorder.presenter;

import android.content.Context;

import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailBean;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OfflineOrderDetailPresenter {
    private IOfflineOrderDetailModel iClassifyModel;

    public OfflineOrderDetailPresenter(IOfflineOrderDetailModel iClassifyModel) {
        this.iClassifyModel = iClassifyModel;
    }

    /**
     * A presenter built this way has no model, so getOfflineOrderDetail results are discarded.
     */
    public OfflineOrderDetailPresenter() {
    }

    public void getOfflineOrderDetail(final Context mContext, String id, String rd3_key) {
        HttpUtils.requestOfflineOrderDetailByPost(id, rd3_key, new BaseSubscriber<OfflineOrderDetailBean>(mContext) {
            @Override
            public void onNext(OfflineOrderDetailBean bean) {
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(bean);
                }
            }

            // Empty because onNext has already delivered the result.
            @Override
            public void onCompleted() {
            }

            // BaseSubscriber's error handling reports a failed request; the model gets no callback.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
