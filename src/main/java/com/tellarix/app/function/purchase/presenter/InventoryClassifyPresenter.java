/*
 * Fetches inventory classification data through HttpUtils, either with rd3_key alone or for one
 * warehouse_id, and forwards each InventoryClassifyBean to an IInventoryClassifyModel. Both
 * methods deliver to the same onSuccess, so the model cannot tell from the callback which request
 * a bean came from.
 */
package com.tellarix.app.function.purchase.presenter;

import android.content.Context;

import com.tellarix.app.function.purchase.bean.InventoryClassifyBean;
import com.tellarix.app.function.purchase.model.IInventoryClassifyModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class InventoryClassifyPresenter {
    /**
     * Set only by the constructor; when it is null, replies are dropped.
     */
    private IInventoryClassifyModel iClassifyModel;

    public InventoryClassifyPresenter(IInventoryClassifyModel iClassifyModel) {
        this.iClassifyModel = iClassifyModel;
    }

    public void getClassifyInfo(String rd3_key, Context context) {
        HttpUtils.requestInventoryClassifyInfoByPost(rd3_key, new BaseSubscriber<InventoryClassifyBean>(context) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // This override only delegates, so error handling matches
                // requestInventoryClassifyInfoByPost below, which keeps the inherited onError.
                super.onError(e);
            }

            @Override
            public void onNext(InventoryClassifyBean InventoryClassifyBean) {
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(InventoryClassifyBean);
                }
            }
        });
    }

    /**
     * 按仓库获取分类
     *
     * @param warehouse_id
     * @param rd3_key
     * @param context
     */
    public void requestInventoryClassifyInfoByPost(String warehouse_id, String rd3_key, Context context) {
        // Same flow as getClassifyInfo, but it calls the HttpUtils overload that also takes
        // warehouse_id.
        HttpUtils.requestInventoryClassifyInfoByPost(warehouse_id, rd3_key, new BaseSubscriber<InventoryClassifyBean>(context) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(InventoryClassifyBean inventoryClassifyBean) {
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(inventoryClassifyBean);
                }
            }
        });
    }
}
