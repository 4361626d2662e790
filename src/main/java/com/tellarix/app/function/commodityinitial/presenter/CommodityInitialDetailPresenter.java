/*
 * Sends the two detail requests through HttpUtils and passes each parsed response to the
 * ICommodityInitialDetailModel given at construction. getCommodityInitialDetail loads one
 * initial-stock record without a loading indicator. cost_adjust_info shows a LoadingGifDialog
 * first and hides it in both onNext and onError. If the no-argument constructor was used,
 * successModel stays null and results are dropped. The dialog is created on the first
 * cost_adjust_info call and reused afterwards, so it stays bound to that first call's Context.
 */
package com.tellarix.app.function.commodityinitial.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.commodityinitial.bean.CommodityInitialDetailBean;
import com.tellarix.app.function.commodityinitial.model.ICommodityInitialDetailModel;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class CommodityInitialDetailPresenter {

    private ICommodityInitialDetailModel successModel;
    private LoadingGifDialog loadingDialog;

    public CommodityInitialDetailPresenter(ICommodityInitialDetailModel successModel) {
        this.successModel = successModel;
    }

    public CommodityInitialDetailPresenter() {

    }

    /**
     * Modle 初始商品单详情
     */
    public void getCommodityInitialDetail(final Context mContext, String init_goods_id,String rd3_key) {
        // onError is not overridden here, so failures go only to BaseSubscriber's own handling and
        // successModel is not told.
        HttpUtils.requestCommodityInitialDetailByPost(init_goods_id,rd3_key, new BaseSubscriber<CommodityInitialDetailBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CommodityInitialDetailBean injuryLiabilityBean) {
                if (successModel != null) {
                    successModel.onSuccess(injuryLiabilityBean);
                }
            }
        });
    }

    /**
     * Modle 成本调整单详情
     */
    public void cost_adjust_info(final Context mContext, String adjust_order_id,String rd3_key) {
        //加载圈
        if (loadingDialog == null) {
            // Created lazily once per presenter; later calls reuse this instance instead of
            // stacking new dialogs.
            loadingDialog = new LoadingGifDialog(mContext);
        }
        // Shown before the request starts, so the indicator covers the whole network wait until
        // onNext or onError hides it.
        loadingDialog.showDialog();
        HttpUtils.cost_adjust_info(adjust_order_id,rd3_key, new BaseSubscriber<ConsAdjustmentDetailsBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                //隐藏加载圈
                if (loadingDialog != null) {
                    // Dismissed before super.onError, so the indicator is already gone when the
                    // base class handles the error.
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ConsAdjustmentDetailsBean injuryLiabilityBean) {
                if (successModel != null) {
                    // The callback runs before the dialog is dismissed, so the view gets the data
                    // while the indicator is still visible.
                    successModel.onSuccess(injuryLiabilityBean);
                }
                //隐藏加载圈
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

}
