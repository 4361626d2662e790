/*
 * Requests one page of brands filtered by keyword and passes the response or a failure to the
 * IBrandModel given to the constructor. The two overloads differ only in page size and in how they
 * handle errors.
 */
package com.tellarix.app.commodity.brand.presenter;

import android.content.Context;

import com.tellarix.app.commodity.brand.bean.BrandBean;
import com.tellarix.app.commodity.brand.model.IBrandModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class BrandPresenter {
    private LoadingGifDialog loadingDialog;
    private IBrandModel successModel;

    public BrandPresenter(IBrandModel successModel) {
        this.successModel = successModel;
    }

    public BrandPresenter() {
    }


    /**
     * The page size is fixed at 15 here; callers that need another size use the overload below.
     */
    public void getBrandInfo(Context mContext, int page, String keyword, String rd3_key) {

        HttpUtils.requestBrandInfoByPost(page, 15, keyword, rd3_key, new BaseSubscriber<BrandBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                // BaseSubscriber's handling runs first, then the listener's onFail.
                super.onError(e);
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BrandBean mData) {

                if (successModel != null) {
                    successModel.onSuccess(mData);
                }

            }
        });

    }

    /**
     * Unlike the overload above, onError here does not call super, so BaseSubscriber's error
     * handling is skipped and only onFail runs.
     */
    public void getBrandInfo(Context mContext, int page, int size, String keyword, String rd3_key) {

        HttpUtils.requestBrandInfoByPost(page, size, keyword, rd3_key, new BaseSubscriber<BrandBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BrandBean mData) {

                if (successModel != null) {
                    successModel.onSuccess(mData);
                }

            }
        });
    }
}
