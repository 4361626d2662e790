/*
 * Fetches the related-brand list, a request that takes no arguments, and passes it to the
 * IBrandGuanLianModel given to the constructor.
 */
package com.tellarix.app.commodity.brand.presenter;

import android.content.Context;

import com.tellarix.app.commodity.brand.bean.BrandGuanLianBean;
import com.tellarix.app.commodity.brand.model.IBrandGuanLianModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class BrandGuanLianPresenter {
    private LoadingGifDialog loadingDialog;
    private IBrandGuanLianModel successModel;

    public BrandGuanLianPresenter(IBrandGuanLianModel successModel) {
        this.successModel = successModel;
    }

    public BrandGuanLianPresenter() {
    }


    public void getBrandInfo(Context mContext) {

        HttpUtils.requestBrandGuanLianInfoByPost(new BaseSubscriber<BrandGuanLianBean>(mContext) {

            // The empty override does not call super, so a failed request reaches neither
            // BaseSubscriber's handling nor the listener, and the caller gets no callback at all.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BrandGuanLianBean mData) {

                if (successModel != null) {
                    successModel.onSuccess(mData);
                }

            }
        });

    }
}
