/*
 * Compresses a local image with BitmapUtil, wraps the resulting file as a multipart/form-data body
 * and posts it with a directory and key through HttpUtils, handing the CommonUpLoadImgeBean
 * response to an ICommonImagModel listener. No loading dialog is shown and onError is not
 * overridden, so failures are left entirely to BaseSubscriber.
 */
package com.tellarix.app.common.presenter;

import android.content.Context;

import com.tellarix.app.common.bean.CommonUpLoadImgeBean;
import com.tellarix.app.common.model.ICommonImagModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;
import com.tellarix.app.util.BitmapUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommonUploadImagPresenter {
    private ICommonImagModel imagModel;

    public CommonUploadImagPresenter(ICommonImagModel imagModel) {
        this.imagModel = imagModel;
    }

    public CommonUploadImagPresenter() {
    }

    public void uploadCommonImage(Context mContext, String path, String filedir, String rd3_key) {
        // Compression runs synchronously on the calling thread before the request is started.
        File file = BitmapUtil.compressImage(path, "brand_imag");
        HttpUtils.requestCommonUploadImageByPost(filedir, rd3_key, RequestBody.create(MediaType.parse("multipart/form-data"), file), new BaseSubscriber<CommonUpLoadImgeBean>(mContext) {
            @Override
            public void onNext(CommonUpLoadImgeBean imagBean) {
                // With the no-argument constructor this listener is null and the response is
                // discarded.
                if (imagModel != null) {
                    imagModel.onSuccess(imagBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * Takes the listener per call; the parameter shadows the field, so the callback uses this
     * argument and ignores any listener given to the constructor.
     */
    public void uploadCommonImage(Context mContext, String path, String filedir, String rd3_key, ICommonImagModel imagModel) {
        File file = BitmapUtil.compressImage(path, "brand_imag");
        HttpUtils.requestCommonUploadImageByPost(filedir, rd3_key, RequestBody.create(MediaType.parse("multipart/form-data"), file), new BaseSubscriber<CommonUpLoadImgeBean>(mContext) {
            @Override
            public void onNext(CommonUpLoadImgeBean imagBean) {
                if (imagModel != null) {
                    imagModel.onSuccess(imagBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
