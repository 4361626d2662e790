/*
 * Submits a complaint form in a single call. It shows a "submitting" loading dialog, posts all
 * fields through HttpUtils, and passes a non-null CommonSuccessBean to the ICommonModel supplied
 * with the call. The dialog is dismissed on completion or on error, and the error then goes to
 * BaseSubscriber's default handling.
 */
package com.tellarix.app.persionchat.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * customer_report_id 投诉标题id
 * visitor_user_id 用户id
 * customer_id 客服id
 * store_id 店铺id
 * source_type 来自哪里（投诉、建议等）
 * report_img 图片
 * contact_phone 联系方式
 * source_content 投诉内容
 */
public class ChatComplainSubmitPresenter {
	Context context;
	LoadingGifDialog loadingDialog;

	public void setChatComplainSubmit(Context mContext, String customer_report_id, String visitor_user_id,
									  String customer_id, String store_id, String source_type, String report_img,
									  String contact_phone, String source_content, final ICommonModel iCommonModel) {
		// A dialog still open from an earlier submit is closed before the field is replaced, so
		// only one dialog is tracked at a time.
		if (loadingDialog != null) {
			loadingDialog.dismissDialog();
		}
		loadingDialog = new LoadingGifDialog(mContext);
		loadingDialog.setTvLoadDialog("正在提交");
		loadingDialog.showDialog();

		HttpUtils.requestChatComplainSubmitByPost(customer_report_id, visitor_user_id, customer_id, store_id, source_type,
				report_img, contact_phone, source_content, new BaseSubscriber<CommonSuccessBean>() {
			@Override
			public void onNext(CommonSuccessBean bean) {
				// Any non-null response is forwarded whatever its status code; the model must
				// check it.
				if (bean == null) {
					return;
				}
				if (iCommonModel != null) {
					iCommonModel.onSuccess(bean);
				}
			}

			@Override
			public void onCompleted() {
				// Reads the field when it runs, so after a second submit this closes the newer
				// dialog.
				if (loadingDialog != null) {
					loadingDialog.dismissDialog();
				}
			}

			@Override
			public void onError(Throwable e) {
				if (loadingDialog != null) {
					loadingDialog.dismissDialog();
				}
				// Dismisses the dialog first, then defers to the base class for reporting the
				// error.
				super.onError(e);
			}
		});
	}

}
