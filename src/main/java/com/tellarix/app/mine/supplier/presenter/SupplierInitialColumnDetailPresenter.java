/*
 * Fetches the detail of one supplier initial-amount record by id, showing a loading dialog while
 * the request runs and handing the parsed CustomerInitDetailBean to an
 * IOfflineCustomerInitDetailModel on success.
 */
package com.tellarix.app.mine.supplier.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.user.bean.CustomerInitDetailBean;
import com.tellarix.app.mine.user.model.IOfflineCustomerInitDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class SupplierInitialColumnDetailPresenter {

    /**
     * Typed as the customer init-detail model, so supplier detail results are delivered through
     * that same callback type.
     */
    private IOfflineCustomerInitDetailModel successModel;
    private LoadingGifDialog loadingDialog;

    public SupplierInitialColumnDetailPresenter(IOfflineCustomerInitDetailModel successModel) {
        this.successModel = successModel;
    }

    public SupplierInitialColumnDetailPresenter() {
    }

    public void getOfflineSuppliersDetail(final Context mContext, String id, String rd3_key) {
        //显示弹窗
        loadingDialog = new LoadingGifDialog(mContext);
        // Unlike the add presenter, no dialog text is set before showing.
        loadingDialog.showDialog();

        HttpUtils.requestOfflineSuppliersInitDetailByPost(id, rd3_key, new BaseSubscriber<CustomerInitDetailBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // On failure the model is not called; only the dialog is dismissed before
                // BaseSubscriber handles the error.
                super.onError(e);
            }

            @Override
            public void onNext(CustomerInitDetailBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null)
                    successModel.onSuccess(bean);
            }
        });
    }


}
