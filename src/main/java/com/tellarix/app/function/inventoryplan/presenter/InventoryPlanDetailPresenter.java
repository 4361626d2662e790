/*
 * Loads the detail of one inventory plan and passes it to an IInventoryPlanDetailModel. A loading
 * dialog, created on the first call and reused after, is shown for the request and closed on
 * either outcome; errors are left to BaseSubscriber and never reach the model.
 */
package com.tellarix.app.function.inventoryplan.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanDetailBean;
import com.tellarix.app.function.inventoryplan.model.IInventoryPlanDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class InventoryPlanDetailPresenter {
    /**
     * May be null through the no-argument constructor, in which case results are dropped.
     */
    private IInventoryPlanDetailModel successModel;
    private LoadingGifDialog loadingDialog;

    public InventoryPlanDetailPresenter(IInventoryPlanDetailModel successModel) {
        this.successModel = successModel;
    }

    public InventoryPlanDetailPresenter() {

    }


    /**
     * The dialog is shown before the request starts; onNext and onError each close it before doing
     * anything else.
     */
    public void getInventoryPlanDetailInfo(Context mContext, String inventoryId, String rdkey) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestInventoryPlanDetailByPost(inventoryId, rdkey, new BaseSubscriber<InventoryPlanDetailBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(InventoryPlanDetailBean inventoryPlanDetailBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(inventoryPlanDetailBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
