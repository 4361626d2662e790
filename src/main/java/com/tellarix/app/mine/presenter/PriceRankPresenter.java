/*
 * Requests price-rank data for a key through HttpUtils and hands the PriceRankBean to
 * IPriceRankModel.onSuccess. Only onNext and onCompleted are overridden, so on failure the model
 * gets no callback and the error is left to BaseSubscriber.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.PriceRankBean;
import com.tellarix.app.mine.model.IPriceRankModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * @desc: 个人中心-个人定价
 */
public class PriceRankPresenter {
    /**
     * Null after the no-argument constructor, and then results are dropped.
     */
    private IPriceRankModel successModel;
    private LoadingGifDialog loadingDialog;

    public PriceRankPresenter(IPriceRankModel successModel) {
        this.successModel = successModel;
    }

    public PriceRankPresenter() {
    }

    /**
     * 个人定价 获取列表
     *
     * @param mContext
     * @param rd3_key
     */
    public void getPriceRankInfo(Context mContext, String rd3_key) {
        HttpUtils.requestPriceRankInfoByPost(rd3_key, new BaseSubscriber<PriceRankBean>(mContext) {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(PriceRankBean homeBeen) {
                if (successModel != null) {
                    successModel.onSuccess(homeBeen);
                }
            }
        });
    }

}
