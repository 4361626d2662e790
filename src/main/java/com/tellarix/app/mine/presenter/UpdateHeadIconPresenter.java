/*
 * Uploads an image as a head icon. The image at the given path is compressed with BitmapUtil,
 * wrapped in an OkHttp RequestBody and sent with HttpUtils.requestStorHeadUploadImageByPost, and
 * the upload result goes to an ICommonImagModel.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.bean.CommonUpLoadImgeBean;
import com.tellarix.app.common.model.ICommonImagModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;
import com.tellarix.app.util.BitmapUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description: 修改头像
 */
public class UpdateHeadIconPresenter {

    private ICommonImagModel imagModel;

    public UpdateHeadIconPresenter(ICommonImagModel imagModel) {
        this.imagModel = imagModel;
    }

    /**
     * Leaves the model null, so an upload still happens but its result is not passed on.
     */
    public UpdateHeadIconPresenter() {
    }

    /**
     * 上传头像
     *
     * @param mContext
     * @param imgadd
     */
    public void setUploadStorHeadImage(Context mContext, String imgadd, String filedir, String rd3_key) {
        // Compression runs synchronously in this method, before any request is made. The returned
        // File, not the original path, is what gets uploaded.
        File file = BitmapUtil.compressImage(imgadd, "brand_imag");

        // The whole file becomes the request body with media type multipart/form-data. filedir and
        // rd3_key are passed as separate arguments.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        HttpUtils.requestStorHeadUploadImageByPost(filedir,
                rd3_key,
                requestBody,
                new BaseSubscriber<CommonUpLoadImgeBean>(mContext) {

                    // onError is not overridden, so failures go only to BaseSubscriber's handling
                    // and the model hears only of success.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommonUpLoadImgeBean commonUpLoadImgeBean) {
                        if (imagModel != null)
                            imagModel.onSuccess(commonUpLoadImgeBean);
                    }
                });

    }
}
