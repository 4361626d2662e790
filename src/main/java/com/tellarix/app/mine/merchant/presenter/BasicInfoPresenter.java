/*
 * Fetches the merchant's basic info for an rd3 key over POST and hands each parsed BasicBean to
 * the callback given at construction; only successful replies reach the callback.
 */
package com.tellarix.app.mine.merchant.presenter;

import android.content.Context;

import com.tellarix.app.mine.merchant.bean.BasicBean;
import com.tellarix.app.mine.merchant.model.IBasicInfoModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 商户基础信息
 */
public class BasicInfoPresenter {

    private IBasicInfoModel infoModel;

    public BasicInfoPresenter(IBasicInfoModel infoModel) {
        this.infoModel = infoModel;
    }

    public void getBasicInfo(Context context,String rd3Key) {
        HttpUtils.requestMerchantBasicInfoByPost(rd3Key, new BaseSubscriber<BasicBean>(context) {
            @Override
            public void onCompleted() {
            }

            // Empty and without super, so a failed request stops here: neither the base
            // subscriber's handling nor the callback sees it.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BasicBean basicBean) {
                // The callback may be null, and then the result is discarded.
                if (infoModel != null) {
                    infoModel.onSuccess(basicBean);
                }
            }
        });
    }
}
