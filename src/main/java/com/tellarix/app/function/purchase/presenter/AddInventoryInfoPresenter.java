/*
 * Requests inventory info and an AssemblyDemount order number from HttpUtils and hands each parsed
 * reply to an IAddInventoryInfoModel. Both methods pass HttpUtils a BaseSubscriber built on the
 * caller's Context. Its onNext forwards the bean to the matching onSuccess overload. Its onError
 * closes loadingDialog when that is non-null, then defers to BaseSubscriber.
 */
package com.tellarix.app.function.purchase.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoBean;
import com.tellarix.app.function.purchase.bean.ConfirmOrderSnBean;
import com.tellarix.app.function.purchase.model.IAddInventoryInfoModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 详细信息
 */
public class AddInventoryInfoPresenter {
    /**
     * Stays null when the no-argument constructor is used; every onNext checks it first, so
     * replies are then dropped.
     */
    private IAddInventoryInfoModel successModel;
    private LoadingGifDialog loadingDialog;

    public AddInventoryInfoPresenter(IAddInventoryInfoModel successModel) {
        this.successModel = successModel;

    }

    public AddInventoryInfoPresenter() {

    }

    /**
     * type, ids, pd_sn and rd3_key go unchanged to HttpUtils.requestAddInventoryInfoByPost, and
     * the AddInventoryInfoBean reply reaches the first onSuccess overload.
     */
    public void getAddInventoryInfo(Context mContext, int type, String ids, String pd_sn, String rd3_key) {
        HttpUtils.requestAddInventoryInfoByPost(type, ids, pd_sn, rd3_key, new BaseSubscriber<AddInventoryInfoBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(AddInventoryInfoBean bean) {

                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * Same flow as getAddInventoryInfo, but only type and rd3_key are sent; the ConfirmOrderSnBean
     * reply reaches the second onSuccess overload.
     */
    public void AssemblyDemountget_order_sn(Context mContext, int type, String rd3_key) {
        HttpUtils.AssemblyDemountget_order_sn(type, rd3_key, new BaseSubscriber<ConfirmOrderSnBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ConfirmOrderSnBean bean) {

                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
}
