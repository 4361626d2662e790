/*
 * Loads a list of offline suppliers filtered by company name and passes the ChooseSupplierListBean
 * to the IOfflineSupplierModel given at construction. It shows a loading dialog for the request
 * and dismisses it in whichever callback ends the request. This is the only presenter in the group
 * whose error path both closes the dialog and calls onFail.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.model.IOfflineSupplierModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OfflineSuppliersPresenter {
    /**
     * Gets onSuccess with the list or onFail on error; it stays null after the no-argument
     * constructor, and then results are dropped.
     */
    private IOfflineSupplierModel successModel;
    private LoadingGifDialog loadingDialog;

    public OfflineSuppliersPresenter(IOfflineSupplierModel successModel) {
        this.successModel = successModel;
    }

    public OfflineSuppliersPresenter() {

    }


    /**
     * count and offline_company are passed on unchecked, and a null or empty company string goes
     * to the server exactly as given.
     */
    public void getOfflineSuppliers(Context mContext, int count, String offline_company,
                                    String rd3_key) {
        // The dialog is created once and reused for later calls on the same presenter; its label
        // is cleared and it is shown again on each call.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();

        // count is followed by the same fixed 15 used by the goods list requests.
        HttpUtils.requestOfflineSuppliersByPost(count, 15,
                offline_company,
                rd3_key, new BaseSubscriber<ChooseSupplierListBean>(mContext) {

                    /**
                     * 解析返回的数据
                     *
                     * @param model 返回的数据 Model
                     */
                    @Override
                    public void onNext(ChooseSupplierListBean model) {
                        // The dialog is closed first so that UI opened by onSuccess is not covered
                        // by it.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(model);
                        }
                    }

                    /**
                     * 加载完成
                     */
                    @Override
                    public void onCompleted() {

                    }

                    /**
                     * 异常或出错
                     *
                     * @param e 错误
                     */
                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // The order is to close the dialog, then run the base error handling, and
                        // only then call onFail, so the listener reacts after both have happened.
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }
                });
    }

    public void getPhoneLoginInfo(Context mContext, String rd3_key) {
    }

}
