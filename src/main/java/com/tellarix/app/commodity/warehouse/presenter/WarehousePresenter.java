/*
 * Loads warehouse lists through three HttpUtils calls and reports each WarehouseBean to the
 * IWarehouseModel given at construction. The paged getWarehouseInfo overload signals failure by
 * passing null to onSuccess. The unpaged overload reports nothing to the model on error.
 * warehouse_list_all can optionally show a shared, lazily created LoadingGifDialog.
 */
package com.tellarix.app.commodity.warehouse.presenter;

import android.content.Context;

import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class WarehousePresenter {

    private IWarehouseModel successModel;
    private LoadingGifDialog loadingDialog;

    public WarehousePresenter(IWarehouseModel successModel) {
        this.successModel = successModel;
    }

    public WarehousePresenter() {
    }

    /**
     * Paged variant with 15 rows per page; after BaseSubscriber reports an error, the model is
     * given null.
     */
    public void getWarehouseInfo(Context mContext, int page, String type, String rd3_key) {

        HttpUtils.requestWarehouseInfoByPost(page, 15, type, rd3_key, new BaseSubscriber<WarehouseBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    // Because this path reuses the success callback to report failure, onSuccess
                    // implementations must null-check the bean.
                    successModel.onSuccess(null);
                }
            }

            @Override
            public void onNext(WarehouseBean warehouseBean) {
                if (successModel != null) {
                    successModel.onSuccess(warehouseBean);
                }

            }
        });
    }

    /**
     * Unpaged request that carries only rd3_key. Errors stop at BaseSubscriber and the model is
     * never told.
     */
    public void getWarehouseInfo(Context mContext, String rd3_key) {
        HttpUtils.requestWarehouseInfoByPost(rd3_key, new BaseSubscriber<WarehouseBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);
            }

            @Override
            public void onNext(WarehouseBean warehouseBean) {
                if (successModel != null) {
                    successModel.onSuccess(warehouseBean);
                }

            }
        });
    }

    /**
     * isDialog controls only whether the dialog is shown. Both callbacks dismiss it whenever the
     * field is non-null, so a dialog created by an earlier call with isDialog true is dismissed
     * again by later calls that passed false.
     */
    public void warehouse_list_all(Context mContext, String rd3_key, boolean isDialog) {
        if (isDialog) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingGifDialog(mContext);
            }
            // The label is set again on every call that shows the dialog because the same instance
            // persists across calls.
            loadingDialog.setTvLoadDialog("正在登录");
            loadingDialog.showDialog();
        }
        HttpUtils.warehouse_list_all(rd3_key, new BaseSubscriber<WarehouseBean>(mContext) {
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
            public void onNext(WarehouseBean warehouseBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(warehouseBean);
                }
            }
        });
    }
}
