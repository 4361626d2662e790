/*
 * Saves a warehouse record by posting every warehouse field through HttpUtils while a loading
 * dialog is shown. On success it dismisses the dialog and passes the reply to the ICommonModel
 * given with the call. On error it dismisses the dialog and leaves the rest to BaseSubscriber's
 * own onError. The dialog is made once per presenter and reused by later calls.
 */
package com.tellarix.app.commodity.warehouse.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 新增/编辑仓库；type 为 insert 或 update
 */
public class WarehouseAddEditPresenter {
    /**
     * Created on the first call with that call's Context, then reused for every later call.
     */
    private LoadingGifDialog loadingDialog;

    public void setWarehouseAddEdit(Context mContext, String id, String type, String warehouse_name, String contact_user,
                                    String mobile_phone, String country, String province, String city, String district,
                                    String address, String is_synchron, String lng, String lat, String collection_wx_code,
                                    String collection_zfb_code, String status, String straight_warehouse, String is_zero_stock,
                                    String is_default, String is_store, String is_yuncang, String warehouse_sn,
                                    String credit_amount, String credit_amount_status, String rd3_key, final ICommonModel successModel) {
        // Later calls show the same dialog even when they pass another Context.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Argument order must match the parameters that HttpUtils expects; all values are passed
        // on as Strings unchanged.
        HttpUtils.requestWarehouseAddEditByPost(id, type, warehouse_name, contact_user, mobile_phone, country, province, city,
                district, address, is_synchron, lng, lat, collection_wx_code, collection_zfb_code, status, straight_warehouse,
                is_zero_stock, is_default, is_store, is_yuncang, warehouse_sn, credit_amount, credit_amount_status, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed before base handling; successModel gets no callback
                        // on failure.
                        if (loadingDialog != null)
                            loadingDialog.dismissDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        if (loadingDialog != null)
                            loadingDialog.dismissDialog();
                        // A null successModel is allowed; the request still runs and only the
                        // reply is ignored.
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }
                });
    }
}
