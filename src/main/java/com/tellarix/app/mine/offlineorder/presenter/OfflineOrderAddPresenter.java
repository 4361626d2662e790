/*
 * Submits a new offline order by POST and reports the OfflineOrderAddBean to the model supplied at
 * construction. Each call first creates a fresh LoadingGifDialog, applies NoCancelable and shows
 * it, then starts the request. The subscriber dismisses that dialog in either onNext or onError
 * before it passes on the result or defers to BaseSubscriber's error handling. The two overloads
 * follow the same flow and differ only in the fields they forward; the longer one adds xh_order_sn
 * and account_id.
 */
package com.tellarix.app.mine.offlineorder.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderAddModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OfflineOrderAddPresenter {
    private IOfflineOrderAddModel iClassifyModel;
    /**
     * Holds the dialog from the latest call. The callbacks read this field when they run, so an
     * earlier request that finishes late dismisses whichever dialog the newest call created.
     */
    private LoadingGifDialog loadingDialog;

    public OfflineOrderAddPresenter(IOfflineOrderAddModel iClassifyModel) {
        this.iClassifyModel = iClassifyModel;
    }

    /**
     * Leaves the model null, so results are dropped after the dialog is dismissed.
     */
    public OfflineOrderAddPresenter() {
    }

    public void setOfflineOrderAdd(final Context mContext, String customer_id, String price_rank, String ids, String custom_total_price,
                                   String shipping_id, String sales_method_id, String remark, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.NoCancelable();
        loadingDialog.showDialog();
        HttpUtils.requestOfflineOrderAddByPost(customer_id, price_rank, ids, custom_total_price, shipping_id, sales_method_id, remark, rd3_key, new BaseSubscriber<OfflineOrderAddBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // The dialog is dismissed before delegating, so it does not stay on screen
                // whatever the base handler does next.
                super.onError(e);
            }

            @Override
            public void onNext(OfflineOrderAddBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void setOfflineOrderAdd(final Context mContext, String xh_order_sn, String account_id, String customer_id, String price_rank, String ids, String custom_total_price,
                                   String shipping_id, String sales_method_id, String remark, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.NoCancelable();
        loadingDialog.showDialog();
        // This request takes xh_order_sn and account_id ahead of customer_id. The argument order
        // must match the HttpUtils overload exactly, because swapping two String arguments would
        // still compile.
        HttpUtils.requestOfflineOrderAddByPost(xh_order_sn, account_id, customer_id, price_rank, ids, custom_total_price, shipping_id, remark, rd3_key, new BaseSubscriber<OfflineOrderAddBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(OfflineOrderAddBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
