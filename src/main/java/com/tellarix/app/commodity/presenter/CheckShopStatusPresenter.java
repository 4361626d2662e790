/*
 * Sends shop-status requests through HttpUtils and hands each reply to the ICheckShopStatusModel
 * given at construction. The three status calls all deliver a CheckShopStatusBean, so
 * onSuccess(CheckShopStatusBean) cannot tell which one answered. contact_click_push's
 * CommonSuccessBean reaches the other overload. Errors go only to BaseExceptionUtil.onError and
 * never reach the model, and onCompleted does nothing in every subscriber.
 */
package com.tellarix.app.commodity.presenter;

import android.content.Context;

import com.tellarix.app.commodity.bean.CheckShopStatusBean;
import com.tellarix.app.commodity.model.ICheckShopStatusModel;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.retrofit2RxJava.exception.BaseExceptionUtil;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class CheckShopStatusPresenter {

    /**
     * May be null; each onNext checks it, so a request still runs and its reply is dropped.
     */
    private ICheckShopStatusModel model;

    public CheckShopStatusPresenter(ICheckShopStatusModel model) {
        this.model = model;
    }

    public void getCheckShopState(Context mContext, String mark, String ty) {

        // The mark and ty strings are passed through unchanged. This presenter does not check
        // their values.
        HttpUtils.requestCheckShopStatusByPost(mark, ty, new BaseSubscriber<CheckShopStatusBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // Overrides onError without calling super, so BaseExceptionUtil is the only
                // handler of the failure.
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CheckShopStatusBean r) {
                if (model != null)
                    model.onSuccess(r);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void get_yundian_status(Context mContext, String rd3_key) {

        HttpUtils.get_yundian_status(rd3_key, new BaseSubscriber<CheckShopStatusBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CheckShopStatusBean r) {
                if (model != null)
                    model.onSuccess(r);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void get_shop_status(Context mContext, String rd3_key) {

        HttpUtils.get_shop_status(rd3_key, new BaseSubscriber<CheckShopStatusBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CheckShopStatusBean r) {
                if (model != null)
                    model.onSuccess(r);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void contact_click_push(Context mContext, String mark, String ty, String rd3_key) {

        // Same pattern, but the reply is a CommonSuccessBean. Overload resolution therefore routes
        // it to onSuccess(CommonSuccessBean).
        HttpUtils.contact_click_push(mark, ty, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean r) {
                if (model != null)
                    model.onSuccess(r);
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
