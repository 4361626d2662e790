/*
 * Requests inventory plan classification info for a warehouse and hands the result to an
 * IInventoryPlanClassfiyModel. The request runs without a loading dialog, and since onError is not
 * overridden, failures are handled entirely by BaseSubscriber and the model is never told.
 */
package com.tellarix.app.function.inventoryplan.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanClassfiyInfoBean;
import com.tellarix.app.function.inventoryplan.model.IInventoryPlanClassfiyModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class InventoryPlanInfoPresenter {
    private IInventoryPlanClassfiyModel successModel;
    private LoadingGifDialog loadingDialog;

    public InventoryPlanInfoPresenter(IInventoryPlanClassfiyModel successModel) {
        this.successModel = successModel;
    }

    public InventoryPlanInfoPresenter() {

    }


    /**
     * Forwards warehouse_id, type, pd_sn and ids unchanged; the response arrives in onNext and
     * goes to the model if one was given.
     */
    public void getInventoryPlanInfo(Context mContext, String warehouse_id, String type, String pd_sn,
                                     String ids, String rdkey) {
        HttpUtils.requestInventoryPlanInfoByPost(warehouse_id, type, pd_sn, ids, rdkey, new BaseSubscriber<InventoryPlanClassfiyInfoBean>(mContext) {
            @Override
            public void onNext(InventoryPlanClassfiyInfoBean inventoryPlanClassfiyInfoBean) {
                if (successModel != null) {
                    successModel.onSuccess(inventoryPlanClassfiyInfoBean);
                }
            }

            // Empty, so completion after onNext has no further effect.
            @Override
            public void onCompleted() {

            }
        });
    }

}
