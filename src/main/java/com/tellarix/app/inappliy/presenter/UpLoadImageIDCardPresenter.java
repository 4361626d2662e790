/*
 * Compresses an image and posts it to the OCR upload request, returning business licence data or
 * ID card data to an optional IUpLoadImagIDCardModel. Both methods build the same
 * multipart/form-data body from BitmapUtil.compressImage. The four-argument form expects a
 * BusinessLicenseBean; the five-argument form also sends side and expects an IDCardBean. A result
 * is forwarded only when a model was given to the constructor. The ID card form also treats an
 * ApiException with code 205 and a non-null result as a success by parsing that result.
 */
package com.tellarix.app.inappliy.presenter;

import android.content.Context;

import com.tellarix.app.inappliy.bean.BusinessLicenseBean;
import com.tellarix.app.inappliy.bean.IDCardBean;
import com.tellarix.app.inappliy.model.IUpLoadImagIDCardModel;
import com.tellarix.app.retrofit2RxJava.exception.ApiException;
import com.tellarix.app.retrofit2RxJava.exception.BaseExceptionUtil;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpLoadImageIDCardPresenter {

    private
    IUpLoadImagIDCardModel uploadImageModel;

    public UpLoadImageIDCardPresenter() {
    }

    public UpLoadImageIDCardPresenter(IUpLoadImagIDCardModel uploadImageModel) {
        this.uploadImageModel = uploadImageModel;
    }

    /*
     * 上传图片并识别，返回营业执照信息
     * **/
    public void upLoadImgFileOcr(Context context, String path, String filedir, String ocr) {
        File compressImage = BitmapUtil.compressImage(path, "icon_updwon" + System.currentTimeMillis());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressImage);
        HttpUtils.requestCommonUploadImageOcrByPost(requestBody, filedir, ocr, "YOUR_OCR_APP_CODE", new BaseSubscriber<BusinessLicenseBean>(context) {
            @Override
            public void onError(Throwable e) {
                // Failures go to BaseSubscriber's own onError, unlike the ID card method, which
                // routes errors itself.
                super.onError(e);
            }

            @Override
            public void onNext(BusinessLicenseBean bean) {
                if (uploadImageModel != null) {
                    uploadImageModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /*
     * 上传图片并识别，返回身份证信息
     * **/
    public void upLoadImgFileOcr(Context context, String path, String filedir, String ocr, String side) {
        File compressImage = BitmapUtil.compressImage(path, "icon_updwon" + System.currentTimeMillis());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressImage);
        // side is passed to the OCR request along with filedir and ocr.
        HttpUtils.requestCommonUploadImageOcrByPost(requestBody, filedir, ocr, side, "YOUR_OCR_APP_CODE", new BaseSubscriber<IDCardBean>(context) {
            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    // 错误码 205 时结果中仍带有识别信息，按成功处理
                    if (apiException.getErrorCode() == 205 && apiException.getResult() != null){
                       // The result string is parsed with JsonUtil into an IDCardBean and reaches
                       // the same onSuccess as a normal onNext, so the model cannot tell the two
                       // paths apart.
                       IDCardBean bean = JsonUtil.parseJsonToBean(apiException.getResult(),IDCardBean.class);
                        if (uploadImageModel != null) {
                            uploadImageModel.onSuccess(bean);
                        }
                    } else {
                        // Any other error code, or a 205 with no result, goes to BaseExceptionUtil
                        // and the model is not called.
                        BaseExceptionUtil.onError(e);
                    }
                } else {
                    BaseExceptionUtil.onError(e);
                }
            }

            @Override
            public void onNext(IDCardBean bean) {
                if (uploadImageModel != null) {
                    uploadImageModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
