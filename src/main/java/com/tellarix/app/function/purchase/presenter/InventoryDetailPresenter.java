/*
 * Loads inventory details and AssemblyDemount order details through HttpUtils and forwards them to
 * an IInventoryDetailModel. getInventoryDetail delivers an InventoryDetailBean.
 * AssemblyDemountget_details and AssemblyDemountpick_goods both deliver an
 * AssemblyDisassemblyDetailsBean to the same overload, so the model receives a pick reply the same
 * way as a plain details fetch. In every method, errors end in BaseSubscriber's handling with no
 * model callback.
 */
package com.tellarix.app.function.purchase.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchase.bean.AssemblyDisassemblyDetailsBean;
import com.tellarix.app.function.purchase.bean.InventoryDetailBean;
import com.tellarix.app.function.purchase.model.IInventoryDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class InventoryDetailPresenter {
    /**
     * Null when the no-argument constructor was used, and each onNext then drops its reply.
     */
    private IInventoryDetailModel successModel;
    private LoadingGifDialog loadingDialog;

    public InventoryDetailPresenter(IInventoryDetailModel successModel) {
        this.successModel = successModel;
    }

    public InventoryDetailPresenter() {

    }

    /**
     * id and rd3_key go unchanged to HttpUtils.requestInventoryDetailByPost; onError is not
     * overridden here, so failures are left to BaseSubscriber.
     */
    public void getInventoryDetail(Context mContext, String id, String rd3_key) {
        HttpUtils.requestInventoryDetailByPost(id, rd3_key, new BaseSubscriber<InventoryDetailBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(InventoryDetailBean InventoryDetailBean) {

                if (successModel != null) {
                    successModel.onSuccess(InventoryDetailBean);
                }
            }
        });
    }

    /**
     * Sends id and rd3_key to HttpUtils.AssemblyDemountget_details; the reply reaches the
     * AssemblyDisassemblyDetailsBean overload.
     */
    public void AssemblyDemountget_details(Context mContext, String id, String rd3_key) {
        HttpUtils.AssemblyDemountget_details(id, rd3_key, new BaseSubscriber<AssemblyDisassemblyDetailsBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);
            }

            @Override
            public void onNext(AssemblyDisassemblyDetailsBean bean) {

                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
    /**
     * type is a String here. type, order_id, pick_image and rd3_key go unchanged to
     * HttpUtils.AssemblyDemountpick_goods, and the reply is read as AssemblyDisassemblyDetailsBean
     * order details.
     */
    public void AssemblyDemountpick_goods(Context mContext,String type ,String order_id,String pick_image, String rd3_key) {
        HttpUtils.AssemblyDemountpick_goods(type, order_id, pick_image, rd3_key, new BaseSubscriber<AssemblyDisassemblyDetailsBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);
            }

            @Override
            public void onNext(AssemblyDisassemblyDetailsBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
}
