/*
 * Compresses a local image and uploads it as a multipart/form-data body, then hands the parsed
 * CommonUploadImgBean to the CommonUploadImageModel given to the constructor. Every public method
 * takes the same path: BitmapUtil.compressImage turns the path into a File, RequestBody.create
 * wraps it, and a HttpUtils.requestCommonUploadImageByPost overload sends it with a
 * BaseSubscriber. That subscriber's onNext forwards to the model and its onError goes to
 * BaseExceptionUtil. The methods differ only in which extra arguments (filedir, type) reach the
 * request, the prefix of the compressed file's name, and whether msg is rewritten before the model
 * sees it.
 */
package com.tellarix.app.inappliy.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.inappliy.bean.CommonUploadImgBean;
import com.tellarix.app.inappliy.model.CommonUploadImageModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseExceptionUtil;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;
import com.tellarix.app.util.BitmapUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommonUploadImagePresenter {

    Context mContext;
    /**
     * Receives each successful result; every onNext calls it without a null check, so the
     * constructor argument must be non-null before any upload finishes.
     */
    CommonUploadImageModel uploadImageModel;
    /**
     * Each onCompleted dismisses this dialog only when it is non-null.
     */
    LoadingGifDialog loadingDialog;

    public CommonUploadImagePresenter(CommonUploadImageModel uploadImageModel) {
        this.uploadImageModel = uploadImageModel;
    }

    /*
     * 服务商申请上传图片
     * **/
    public void applyProviderUpLoadImg(Context context, String path) {
        // The current time in milliseconds is appended to the name, as in the three-argument
        // overload.
        File compressImage = BitmapUtil.compressImage(path, "icon_updwon" + System.currentTimeMillis());
        // The compressed file, not the original at path, is what gets sent; the body reads the
        // file when the request is written, so the file must still exist then.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressImage);
        // Unlike the filedir variants, this request overload takes only the body.
        HttpUtils.requestCommonUploadImageByPost(requestBody, new BaseSubscriber<CommonUploadImgBean>(context) {
            @Override
            public void onCompleted() {
                // Under RxJava's contract onCompleted does not run after onError, and none of the
                // onError overrides here dismiss the dialog.
                if (null != loadingDialog)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonUploadImgBean bean) {
                uploadImageModel.onSuccess(bean);
            }
        });
    }

    public void applyProviderUpLoadImgFile(Context context, String path, String filedir) {
        File compressImage = BitmapUtil.compressImage(path, "icon_updwon" + System.currentTimeMillis());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressImage);
        // filedir is passed to the request alongside the body; the reply is handled the same way
        // as in the path-only upload.
        HttpUtils.requestCommonUploadImageByPost(requestBody, filedir, new BaseSubscriber<CommonUploadImgBean>(context) {
            @Override
            public void onCompleted() {
                if (null != loadingDialog)
                    loadingDialog.dismissDialog();
            }

            // Errors go to BaseExceptionUtil; the model is not told.
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonUploadImgBean bean) {
                uploadImageModel.onSuccess(bean);
            }
        });
    }

    /**
     * This uses the plain upload request, not the OCR request of UpLoadImageIDCardPresenter, so
     * the reply arrives as a CommonUploadImgBean.
     */
    public void upLoadImgFileOcr(Context context, String path, String filedir, String ocr) {
        File compressImage = BitmapUtil.compressImage(path, "icon_updwon" + System.currentTimeMillis());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressImage);
        HttpUtils.requestCommonUploadImageByPost(requestBody, filedir, new BaseSubscriber<CommonUploadImgBean>(context) {
            @Override
            public void onCompleted() {
                if (null != loadingDialog)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonUploadImgBean bean) {
                uploadImageModel.onSuccess(bean);
            }
        });
    }

    /**
     * Like the four-argument form, this sends only the body and filedir through the plain upload
     * request.
     */
    public void upLoadImgFileOcr(Context context, String path, String filedir, String ocr, String side) {
        File compressImage = BitmapUtil.compressImage(path, "icon_updwon" + System.currentTimeMillis());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressImage);
        HttpUtils.requestCommonUploadImageByPost(requestBody, filedir, new BaseSubscriber<CommonUploadImgBean>(context) {
            @Override
            public void onCompleted() {
                if (null != loadingDialog)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonUploadImgBean bean) {
                uploadImageModel.onSuccess(bean);
            }
        });
    }


    public void applyProviderUpLoadImgFileType(Context context, String path, String filedir, String type) {
        File compressImage = BitmapUtil.compressImage(path, "icon_updwon" + System.currentTimeMillis());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressImage);
        // type is forwarded to the request itself, whereas the three-argument
        // applyProviderUpLoadImg keeps type on the client and returns it in msg.
        HttpUtils.requestCommonUploadImageByPost(requestBody, filedir, type, new BaseSubscriber<CommonUploadImgBean>(context) {
            @Override
            public void onCompleted() {
                if (null != loadingDialog)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonUploadImgBean bean) {
                uploadImageModel.onSuccess(bean);
            }
        });
    }

    /*
     * 服务商申请上传图片，成功时将 type 写入 msg 返回
     * **/
    public void applyProviderUpLoadImg(Context context, String path, final String type) {
        // The compressed file's name starts with icon_photo here instead of icon_updwon.
        File compressImage = BitmapUtil.compressImage(path, "icon_photo" + System.currentTimeMillis());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressImage);
        HttpUtils.requestCommonUploadImageByPost(requestBody, new BaseSubscriber<CommonUploadImgBean>(context) {
            @Override
            public void onCompleted() {
                if (null != loadingDialog)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonUploadImgBean bean) {
                // msg is overwritten with type only when code is 100. For example, if type is
                // "front", a reply with code 100 reaches the model with msg "front", while any
                // other code keeps the server's msg.
                if (bean.code == 100) {
                    bean.msg = type;
                }
                uploadImageModel.onSuccess(bean);
            }
        });
    }
}
