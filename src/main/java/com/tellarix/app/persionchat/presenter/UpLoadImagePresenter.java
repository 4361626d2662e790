/*
 * Uploads local images as multipart request bodies and reports the server response to the
 * IUpLoadImageModel given at construction. upLoadImage compresses every image before sending.
 * chat_upload compresses only large files and shows a LoadingGifDialog while its request runs. The
 * dialog is created on the first chat_upload and reused afterwards, so the Context passed to later
 * calls is ignored. Failures in both methods go to BaseExceptionUtil and never reach the model.
 */
package com.tellarix.app.persionchat.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.persionchat.bean.UpLoadChatImageBean;
import com.tellarix.app.persionchat.bean.UpLoadImageBean;
import com.tellarix.app.persionchat.model.IUpLoadImageModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseExceptionUtil;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.LogUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;

public class UpLoadImagePresenter {
    IUpLoadImageModel IBoutiqueModel;
    private LoadingGifDialog loadingDialog;

    public UpLoadImagePresenter(IUpLoadImageModel IBoutiqueModel) {
        this.IBoutiqueModel = IBoutiqueModel;
    }

    /***
     *上传图片到服务器
     * @param path
     * @param rd3_key
     */
    public void upLoadImage(String path, String rd3_key) {
        // path must be non-null, since toString is called on it before any upload work starts.
        System.out.println("上传图片返回path----" + path.toString());
        // Compression runs on the calling thread before the request body is built, whatever the
        // size of the source file.
        File file = BitmapUtil.compressImage(path, "chat_imag");
        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        HttpUtils.requestUpLoadImageByPost(fileRQ, rd3_key, new Subscriber<UpLoadImageBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                System.out.println("上传图片返回失败----" + e.getMessage());
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(UpLoadImageBean upLoadImageBean) {
                System.out.println("上传图片返回成功----" + upLoadImageBean.toString());
                IBoutiqueModel.onSuccess(upLoadImageBean);
            }
        });
    }

    /***
     *上传图片到服务器
     * @param path
     * @param rd3_key
     */
    public void chat_upload(String path, String rd3_key, Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        // The dialog is shown before the size checks and compression, so it also covers that work,
        // not just the network request.
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();
        LogUtil.info("jgy", "上传图片返回path" + BitmapUtil.getFileSize(path));
        LogUtil.info("jgy", " 图片的大小" + BitmapUtil.formatFileSize(BitmapUtil.getFileSizes(new File(path))));
        LogUtil.info("jgy", " 图片的大小" + BitmapUtil.getFileSizes(new File(path)));
        File file;
        // Files whose reported size is 4468058 or more go through compressChatImage. Smaller ones
        // are sent as they are. For example, a size of 3000000 sends the original file, while
        // 5000000 sends the compressed copy.
        if (BitmapUtil.getFileSizes(new File(path)) >= 4468058) {
            file = BitmapUtil.compressChatImage(path, "chat_imag");
        } else {

            file = new File(path);
        }

        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);


        HttpUtils.chat_upload(fileRQ, rd3_key, new Subscriber<UpLoadChatImageBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                System.out.println("上传图片返回失败----" + e.getMessage());
                BaseExceptionUtil.onError(e);
                // The dialog is dismissed on both error and success, because onCompleted does
                // nothing. Without this it would stay on screen after the request ends.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(UpLoadChatImageBean chatImageBean) {
                System.out.println("上传图片返回成功----" + chatImageBean.toString());
                // The model is notified before the dialog is closed.
                IBoutiqueModel.onSuccess(chatImageBean);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

            }
        });
    }
}
