/*
 * Runs the initial-stock list and delete requests through HttpUtils and reports each outcome to
 * the ICommodityInitialModel passed in. A successful response reaches the onSuccess overload that
 * matches its bean type: CommodityInitialBean for the list and CommonSuccessBean for a delete. On
 * error, BaseSubscriber's onError runs first and then onFail, so the caller hears of the failure
 * after the base handling. Both requests share that single onFail, so the caller has to remember
 * which request it started. Without a successModel, every result is dropped silently.
 */
package com.tellarix.app.function.commodityinitial.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.commodityinitial.bean.CommodityInitialBean;
import com.tellarix.app.function.commodityinitial.model.ICommodityInitialModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class CommodityInitialPresenter {

    private ICommodityInitialModel successModel;
    private LoadingGifDialog loadingDialog;

    public CommodityInitialPresenter(ICommodityInitialModel successModel) {
        this.successModel = successModel;
    }

    public CommodityInitialPresenter() {

    }


    /**
     * Modle 初始商品单-列表
     */
    public void getCommodityInitialInfo(final Context mContext, int page, String filter,String warehouse_id,String rd3_key) {
        // The page size is fixed at 15 per request; page, filter and warehouse_id are passed
        // through unchanged, so page 2 asks for items 16 to 30.
        HttpUtils.requestCommodityInitialInfoByPost(page,15, filter,warehouse_id,rd3_key, new
                 BaseSubscriber<CommodityInitialBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                //隐藏加载圈
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                // Runs only after super.onError has finished, so any error display from the base
                // class comes first.
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommodityInitialBean injuryLiabilityBean) {
                //隐藏加载圈
                if (loadingDialog != null) {
                    // Unlike the detail presenter, this dismisses before the callback, so the view
                    // receives data after the indicator is hidden.
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(injuryLiabilityBean);
                }
            }
        });
    }

    /**
     * Modle 删除初始商品单
     */
    public void goods_init_del(final Context mContext, String id, String rd3_key) {
        // Deletes one record by id; the adapter list is not touched here, so the caller updates
        // the rows after onSuccess.
        HttpUtils.goods_init_del(id, rd3_key, new
                BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                //隐藏加载圈
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    // This is the same onFail that the list request uses, so a failed delete looks
                    // the same to the caller as a failed list load.
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean injuryLiabilityBean) {
                //隐藏加载圈
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(injuryLiabilityBean);
                }
            }
        });
    }
}
