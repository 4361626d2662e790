/*
 * Searches offline suppliers page by page through HttpUtils and reports to an
 * IOfflineSupplierModel. A success delivers an OfflineSupplierBean to onSuccess, and a failure
 * calls onFail after base error handling. Each callback checks the dialog and the model for null
 * before using them.
 */
package com.tellarix.app.function.purchase.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.OfflineSupplierBean;
import com.tellarix.app.mine.model.IOfflineSupplierModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

//使用Presenter进行业务逻辑处理
public class PurchaseSuppliersPresenter {

    /**
     * Null with the no-argument constructor, in which case results and failures are both ignored.
     */
    private IOfflineSupplierModel successModel;
    private LoadingGifDialog loadingDialog;


    public PurchaseSuppliersPresenter(IOfflineSupplierModel successModel) {
        this.successModel = successModel;
    }

    public PurchaseSuppliersPresenter() {
    }

    /**
     * keyword and page go to the request, followed by the literal 15 and rd3_key.
     */
    public void getOfflineSuppliers(final Context mContext, String keyword, int page, String rd3_key) {
        HttpUtils.requestPurchaseOfflineSuppliersByPost(keyword, page, 15, rd3_key, new BaseSubscriber<OfflineSupplierBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // The base handling receives the Throwable. The model is told afterwards through
                // onFail, which gets no error detail.
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(OfflineSupplierBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }


        });
    }

}
