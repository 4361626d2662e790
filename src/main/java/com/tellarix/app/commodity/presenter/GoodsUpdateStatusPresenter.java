/*
 * Sends two goods requests through HttpUtils, a status change for a set of ids and a recycle-bin
 * clear for one goods id, and hands each CommonSuccessBean result to the caller's ICommonModel.
 * Each call wraps its callback in a BaseSubscriber built with the caller's Context; onCompleted
 * does nothing, and onNext forwards the bean only when a model was given.
 */
package com.tellarix.app.commodity.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 功能:    商品更新状态
 */
public class GoodsUpdateStatusPresenter {
    LoadingGifDialog loadingDialog;


    /**
     * The ids, type and rd3_key values go into the request unchanged; this method checks none of
     * them.
     */
    public void setGoodsUpdateStatus(Context mContext, String ids, String type, String rd3_key, final ICommonModel model) {

        HttpUtils.requestGoodsUpdateStatusByPost(ids, type, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        // A null model is allowed: the response is still received and then
                        // dropped.
                        if (model != null) {
                            model.onSuccess(bean);
                        }
                    }
                });

    }

    /**
     * 删除商品
     */
    public void clear_recycle_bin_goods(Context mContext, String goods_id, String rd3_key, final ICommonModel model) {

        HttpUtils.clear_recycle_bin_goods(goods_id, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        if (model != null) {
                            model.onSuccess(bean);
                        }
                    }
                });

    }

}
