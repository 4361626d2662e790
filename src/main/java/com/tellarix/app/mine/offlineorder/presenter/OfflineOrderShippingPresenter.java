/*
 * Serves two lookups that both yield an OfflineOrderShippingBean and report it through the same
 * onSuccess on the model. getOfflineOrderShipping queries by customer_id behind a loading dialog,
 * while offlinelogistics_list searches by keyword with no dialog. Because both land on one
 * callback, a caller that issues both must tell the responses apart itself. In both methods errors
 * go to BaseSubscriber; the customer query dismisses its dialog first.
 */
package com.tellarix.app.mine.offlineorder.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingBean;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderShippingModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OfflineOrderShippingPresenter {
    private IOfflineOrderShippingModel iClassifyModel;
    /**
     * Created on the first customer query and reused afterwards, unlike the per-call dialogs in
     * the other presenters. A second call made while one is in flight shows the same dialog again,
     * and the first response to arrive dismisses it.
     */
    private LoadingGifDialog loadingDialog;

    public OfflineOrderShippingPresenter(IOfflineOrderShippingModel iClassifyModel) {
        this.iClassifyModel = iClassifyModel;
    }

    public OfflineOrderShippingPresenter() {
    }

    public void getOfflineOrderShipping(Context context, String customer_id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        HttpUtils.requestOfflineOrderShippingByPost(customer_id, rd3_key, new BaseSubscriber<OfflineOrderShippingBean>(context) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(OfflineOrderShippingBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * The keyword goes straight to HttpUtils; nothing here checks it for null or empty.
     */
    public void offlinelogistics_list(Context context, String keyword, String rd3_key) {
        HttpUtils.offlinelogistics_list(keyword, rd3_key, new BaseSubscriber<OfflineOrderShippingBean>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(OfflineOrderShippingBean bean) {
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

}
