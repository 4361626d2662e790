/*
 * Requests complaint data and a bargain-log list through HttpUtils and forwards each non-null
 * result to the IChatComplainModel given at construction. Only onNext and onCompleted are
 * overridden, so errors fall to BaseSubscriber's own handling. The context and loadingDialog
 * fields are never assigned in this class.
 */
package com.tellarix.app.persionchat.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.persionchat.bean.ChatComplainBean;
import com.tellarix.app.persionchat.bean.SpecialSubjectListBean;
import com.tellarix.app.persionchat.model.IChatComplainModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ChatComplainPresenter {
	IChatComplainModel complainModel;
	Context context;
	LoadingGifDialog loadingDialog;

	public ChatComplainPresenter(IChatComplainModel complainModel) {
		this.complainModel = complainModel;
	}

	public void getChatComplainData(String source_type) {
		HttpUtils.requestChatComplainByPost(source_type, new BaseSubscriber<ChatComplainBean>() {
			@Override
			public void onNext(ChatComplainBean bean) {
				// A null bean or a null model ends delivery with no notice to anyone.
				if (bean == null) {
					return;
				}
				if (complainModel != null) {
					complainModel.onSuccess(bean);
				}
			}

			@Override
			public void onCompleted() {

			}

		});
	}

	public void assist_bargain_log_list(String order_id,String rd3_key) {
		// Same route as above; the bean type selects the SpecialSubjectListBean overload of
		// onSuccess.
		HttpUtils.assist_bargain_log_list(order_id,rd3_key,new BaseSubscriber<SpecialSubjectListBean>() {
			@Override
			public void onNext(SpecialSubjectListBean bean) {
				if (bean == null) {
					return;
				}
				if (complainModel != null) {
					complainModel.onSuccess(bean);
				}
			}
			@Override
			public void onCompleted() {
			}
		});
	}

}
