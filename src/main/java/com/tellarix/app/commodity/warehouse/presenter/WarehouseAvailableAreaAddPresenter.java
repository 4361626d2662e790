/*
 * Sends two warehouse requests through HttpUtils and relays each parsed reply to a callback
 * supplied by the caller. setAvailableAreaAdd posts four values plus K3_key, can show a reusable
 * loading dialog, and reports a CommonSuccessBean to an ICommonModel. check_view_cost_status
 * fetches a ChooseSupplierListBean for a ChooseSupplierModel. Both callbacks run from the
 * BaseSubscriber's onNext, and errors go on to BaseSubscriber.onError.
 */
package com.tellarix.app.commodity.warehouse.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.common.model.ChooseSupplierModel;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class WarehouseAvailableAreaAddPresenter {
    /**
     * Set only by the first constructor; setAvailableAreaAdd does not read it, because its own
     * successModel parameter shadows this field inside the callback.
     */
    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;
    private ChooseSupplierModel imagModel;


    public WarehouseAvailableAreaAddPresenter(ICommonModel successModel) {
        super();
        this.successModel = successModel;
    }

    public WarehouseAvailableAreaAddPresenter(ChooseSupplierModel successModel) {
        super();
        this.imagModel = successModel;
    }

    public WarehouseAvailableAreaAddPresenter() {

    }

    public void setAvailableAreaAdd(Context mContext, String parm1, String parm2, String parm3, String parm4, String K3_key, boolean isShow, ICommonModel successModel) {
        // Created once per presenter and reused on later calls, so the Context of the first call
        // owns the dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        if (isShow) {
            loadingDialog.showDialog();
        }
        HttpUtils.requestWarehouseAvailableAreaAddByPost(parm1, parm2, parm3, parm4, K3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Dismissed whether or not isShow displayed it, and before the base error handling
                // runs.
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    public void check_view_cost_status(Context mContext, String K3_key, ChooseSupplierModel successModel) {
        // Stored in the field and read back in onNext, so a newer call replaces the target for any
        // reply still pending.
        imagModel = successModel;
        HttpUtils.check_view_cost_status(K3_key, new BaseSubscriber<ChooseSupplierListBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ChooseSupplierListBean bean) {
                if (imagModel != null) {
                    imagModel.onGetListBean(bean);
                }
            }
        });
    }
}
