/*
 * Loads one brand's details and uploads images, and both report to the IBrandModel given to the
 * constructor. Each success goes to the onSuccess overload that matches its response type. Either
 * failure calls the same onFail, so a listener that starts both cannot tell which one failed. With
 * the no-argument constructor, results and failures reach no one.
 */
package com.tellarix.app.commodity.brand.presenter;

import android.content.Context;

import com.tellarix.app.commodity.brand.bean.BrandDetailsBean;
import com.tellarix.app.commodity.brand.model.IBrandModel;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class BrandDetailPresenter {


    private LoadingGifDialog loadingDialog;
    private IBrandModel successModel;

    public BrandDetailPresenter(IBrandModel successModel) {
        this.successModel = successModel;
    }

    public BrandDetailPresenter() {
    }


    public void getBrandDetail(Context mContext, String brand_id, String rd3_key) {

        HttpUtils.requestBrandDetailByPost(brand_id, rd3_key, new BaseSubscriber<BrandDetailsBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so BaseSubscriber's own error handling still happens
                // before the listener is told.
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BrandDetailsBean mData) {

                if (successModel != null) {
                    successModel.onSuccess(mData);
                }

            }
        });

    }

    /**
     * The parts in the map are sent as given, together with filedir and the key; the upload's
     * result and its failure reach the same listener as the detail request.
     */
    public void upload_imgs_file(Context mContext, String filedir, String rd3_key, Map<String, RequestBody> map) {

        HttpUtils.upload_imgs_file(filedir, rd3_key,  map, new BaseSubscriber<UpLoadImgeMultipartBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(UpLoadImgeMultipartBean mData) {

                if (successModel != null) {
                    successModel.onSuccess(mData);
                }

            }
        });

    }

}
