/*
 * Uploads a prepared map of multipart parts to a target directory through HttpUtils while a
 * loading dialog is shown, and passes the parsed UpLoadImgeMultipartBean to the
 * ICommonImagListModel listener. The dialog is kept in a field and reused across calls. On failure
 * only the dialog is closed; the listener is not told.
 */
package com.tellarix.app.common.presenter;

import android.content.Context;

import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class CommonUploadImagListPresenter {
    private ICommonImagListModel imagModel;
    private LoadingGifDialog loadingGifDialog;

    public CommonUploadImagListPresenter(ICommonImagListModel imagModel) {
        this.imagModel = imagModel;
    }

    public CommonUploadImagListPresenter() {
    }

    public void uploadCommonImage(Context mContext, Map<String, RequestBody> params, String filedir, String rd3_key) {
        // Created lazily on the first upload and reused afterwards, so it stays bound to the first
        // call's Context.
        if (loadingGifDialog == null) {
            loadingGifDialog = new LoadingGifDialog(mContext);
        }
        loadingGifDialog.showDialog();
        HttpUtils.requestUpLoadImageMultipartByPost(filedir, rd3_key, params, new BaseSubscriber<UpLoadImgeMultipartBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(UpLoadImgeMultipartBean imagBean) {
                // The listener is notified while the dialog is still showing; the dialog is
                // dismissed only afterwards.
                if (imagModel != null) {
                    imagModel.onSuccess(imagBean);
                }
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
            }
        });
    }

}
