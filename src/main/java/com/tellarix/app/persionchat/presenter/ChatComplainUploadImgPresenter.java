/*
 * Uploads one complaint image. It compresses the file at the given path with BitmapUtil, wraps the
 * result as a multipart/form-data body, posts it through HttpUtils and passes any non-null
 * response to the ICommonModel. No loading dialog is shown, and errors go to BaseSubscriber.
 */
package com.tellarix.app.persionchat.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;
import com.tellarix.app.util.BitmapUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChatComplainUploadImgPresenter {
	ICommonModel iCommonModel;
	Context context;
	LoadingGifDialog loadingDialog;

	public ChatComplainUploadImgPresenter(ICommonModel iCommonModel) {
		this.iCommonModel = iCommonModel;
	}

	public void chatComplainUpLoadImage(String path) {
		// A null path throws NullPointerException here, before any compression or upload.
		System.out.println("上传图片返回path----" + path.toString());
		// The compressed file is what gets sent, not the original; "chat_imag" is passed through
		// as given.
		File file = BitmapUtil.compressImage(path,"chat_imag");
		HttpUtils.requestChatComplainUpLoadImageByPost(RequestBody.create(MediaType.parse("multipart/form-data"),
				file), new BaseSubscriber<CommonSuccessBean>() {
			@Override
			public void onNext(CommonSuccessBean bean) {
				if (bean != null) {
					// iCommonModel is not null-checked here, so the constructor argument must be
					// non-null.
					iCommonModel.onSuccess(bean);
				}
			}

			@Override
			public void onCompleted() {
			}
		});
	}
}
