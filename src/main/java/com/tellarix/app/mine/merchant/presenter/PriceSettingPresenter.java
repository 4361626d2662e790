/*
 * Loads the price-setting list for an rd3 key. The showtype and operator strings are passed
 * straight to HttpUtils, and the resulting PriceSettingBean goes to the callback.
 */
package com.tellarix.app.mine.merchant.presenter;

import android.content.Context;

import com.tellarix.app.mine.merchant.bean.PriceSettingBean;
import com.tellarix.app.mine.merchant.model.IPriceSettingModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 利润公式设置
 */
public class PriceSettingPresenter {
    private IPriceSettingModel iPriceSettingModel;

    public PriceSettingPresenter(IPriceSettingModel iPriceSettingModel) {
        this.iPriceSettingModel = iPriceSettingModel;
    }

    public void getPriceSettingList(Context context,String rd3Key, String showtype, String operator) {
        HttpUtils.requestPriceSettingListByPost(rd3Key, showtype, operator, new BaseSubscriber<PriceSettingBean>(context) {
            @Override
            public void onCompleted() {
            }

            // Empty and without super, so a failed request is dropped here and the callback never
            // learns of it.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(PriceSettingBean priceSettingBean) {
                // With a null callback the list is simply dropped.
                if (iPriceSettingModel != null) {
                    iPriceSettingModel.onSuccess(priceSettingBean);
                }
            }
        });
    }
}
