/*
 * Loads goods details through HttpUtils in two forms and passes them to an ISaoGoodsDetailModel.
 * getGoodsDetail sends goods_sn, warehouse_id, goods_id and bill_type and delivers a
 * SaoGoodsDetailBean; on failure it also finishes the Activity given by RLoginUtil.
 * getGoodsDetailInfo sends goods_id and device and shows a loading dialog until a GoodsDetailBean
 * or an error arrives.
 */
package com.tellarix.app.function.purchase.presenter;

import android.app.Activity;
import android.content.Context;

import com.tellarix.app.commodity.bean.GoodsDetailBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchase.bean.SaoGoodsDetailBean;
import com.tellarix.app.function.purchase.model.ISaoGoodsDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;
import com.tellarix.app.retrofit2RxJava.util.RLoginUtil;

public class GoodsDetailPresenter {
    private ISaoGoodsDetailModel successModel;
    /**
     * Replaced with a new dialog on each getGoodsDetailInfo call; getGoodsDetail neither shows nor
     * closes it.
     */
    private LoadingGifDialog loadingDialog;

    public GoodsDetailPresenter(ISaoGoodsDetailModel successModel) {
        this.successModel = successModel;
    }

    public GoodsDetailPresenter() {

    }

    public void getGoodsDetail(Context mContext, String goods_sn, String warehouse_id, String goods_id, String bill_type, String rd3_key) {
        HttpUtils.requestGoodsDetailByPost(goods_sn, warehouse_id, goods_id, bill_type, rd3_key, new BaseSubscriber<SaoGoodsDetailBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);
                // Runs after super.onError. The Activity returned by
                // RLoginUtil.getCurrentActivity() is finished, and nothing happens when that is
                // null.
                Activity currentActivity = RLoginUtil.getCurrentActivity();
                if (currentActivity != null) {
                    currentActivity.finish();
                }
            }

            @Override
            public void onNext(SaoGoodsDetailBean SaoGoodsDetailBean) {

                    // Null when the no-argument constructor was used, and the bean is then
                    // dropped.
                    if (successModel != null) {
                        successModel.onSuccess(SaoGoodsDetailBean);

                }
            }
        });
    }

    /**
     * context builds the loading dialog and mContext goes to BaseSubscriber; callers may pass the
     * same Context for both.
     */
    public void getGoodsDetailInfo(Context mContext, String goods_id, String device, String rd3_key, Context context) {
        loadingDialog = new LoadingGifDialog(context);
        // The label reads 加载中... ("Loading...").
        loadingDialog.setTvLoadDialog("加载中...");
        loadingDialog.showDialog();
        HttpUtils.requestGoodsDetailByPost(goods_id, device, rd3_key, new BaseSubscriber<GoodsDetailBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The default error handling reports the failure.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(GoodsDetailBean GoodsDetailBean) {
                // The dialog closes before the model is called, so onSuccess runs with it already
                // dismissed.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(GoodsDetailBean);
                }
            }
        });
    }

}
