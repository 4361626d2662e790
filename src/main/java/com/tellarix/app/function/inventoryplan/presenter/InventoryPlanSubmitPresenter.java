/*
 * Submits an inventory plan's form fields in one request and passes the returned id bean to an
 * ICommonIdModel. A LoadingGifDialog made on the first call and then reused covers the request. On
 * failure only BaseSubscriber's handling runs and the dialog is closed; the model gets no
 * callback.
 */
package com.tellarix.app.function.inventoryplan.presenter;

import android.content.Context;

import com.tellarix.app.common.bean.CommonSuccessIdBean;
import com.tellarix.app.common.model.ICommonIdModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class InventoryPlanSubmitPresenter {
    private ICommonIdModel successModel;
    private LoadingGifDialog loadingDialog;

    public InventoryPlanSubmitPresenter(ICommonIdModel successModel) {
        this.successModel = successModel;
    }

    public InventoryPlanSubmitPresenter() {

    }


    /**
     * Every field is a string and passes to HttpUtils in the same order; the CommonSuccessIdBean
     * from the server goes to onSuccess.
     */
    public void setSubmitInventoryPlan(Context mContext, String id,
                                       String type, String is_on_sale, String ids, String cats, String storage_ids,
                                       String xhids, String warehouse_id, String time, String order_sn, String remark,
                                       String inventory_user_id, String rdkey) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestSubmitInventoryPlanPost(id, type, is_on_sale, ids, cats, storage_ids, xhids, warehouse_id, time,
                order_sn, remark, inventory_user_id, rdkey, new BaseSubscriber<CommonSuccessIdBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // Base handling runs before the dialog is closed, unlike onNext, where
                        // closing comes first.
                        super.onError(e);
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onNext(CommonSuccessIdBean commonSuccessIdBean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(commonSuccessIdBean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
