/*
 * Sends a price-state switch request and routes both outcomes to one IPriceStateModel callback:
 * onNext goes to onSuccess and onError goes to onError. It is the only presenter among these whose
 * callback is also told about failures.
 */
package com.tellarix.app.mine.merchant.presenter;

import android.content.Context;

import com.tellarix.app.mine.merchant.bean.PriceStateBean;
import com.tellarix.app.mine.merchant.model.IPriceStateModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 利润设置状态的switch
 * 封装了请求
 */

public class PriceStatePresenter {
    private IPriceStateModel iPriceStateModel;

    public PriceStatePresenter(IPriceStateModel iPriceStateModel) {
        this.iPriceStateModel = iPriceStateModel;
    }

    /**
     * Sends the new state string for the key; a failed request is reported by the base handling,
     * and then the model is told.
     */
    public void setPriceState(Context context,String rd3Key, String state) {
        HttpUtils.requestPriceStateByPost(rd3Key, state, new BaseSubscriber<PriceStateBean>(context) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Calling super first keeps the base handling ahead of the callback. Without it,
                // only the callback would react to the failure.
                super.onError(e);
                if (iPriceStateModel != null) {
                    iPriceStateModel.onError(e);
                }
            }

            @Override
            public void onNext(PriceStateBean priceStateBean) {
                // A null callback is tolerated on both paths, and the result is then ignored.
                if (iPriceStateModel != null) {
                    iPriceStateModel.onSuccess(priceStateBean);
                }
            }
        });
    }
}
