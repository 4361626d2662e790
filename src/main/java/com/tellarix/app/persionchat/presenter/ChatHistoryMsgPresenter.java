/*
 * Fetches one page of chat history through HttpUtils with a fixed page size and
 * Constants.port_type, then reports to the IChatHistoryMsgModel. A success code delivers the bean.
 * Any other code, or a transport error, calls onFail with the server message or the exception
 * message.
 */
package com.tellarix.app.persionchat.presenter;

import android.content.Context;

import com.tellarix.app.constant.Constants;
import com.tellarix.app.persionchat.bean.ChatHistoryMsgBean;
import com.tellarix.app.persionchat.model.IChatHistoryMsgModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ChatHistoryMsgPresenter {
	IChatHistoryMsgModel IBoutiqueModel;
	Context context;

	public ChatHistoryMsgPresenter(IChatHistoryMsgModel boutiqueModel) {
		this.IBoutiqueModel = boutiqueModel;
	}

	public ChatHistoryMsgPresenter() {
	}

	public void getChatHistoryMsgData(String user_id,String store_id,String customer_id,int page, String yuntong_user_id) {
		// 15 is the page size; the page number is passed through unchanged.
		HttpUtils.requestChatHistoryMsgByPost(user_id,store_id,customer_id,page,15, Constants.port_type,yuntong_user_id,new BaseSubscriber<ChatHistoryMsgBean>() {
			@Override
			public void onNext(ChatHistoryMsgBean bean) {
				// The model must be non-null by now; the no-argument constructor leaves it null.
				if(bean.code == Constants.DEFAULT_ChatCODE_SUCCESS){
					IBoutiqueModel.onHistoryMsgSuccess(bean);
				}else{
					IBoutiqueModel.onFail(bean.msg);
				}

			}

			@Override
			public void onCompleted() {

			}
			@Override
			public void onError(Throwable e) {
				// Because this override does not call super, BaseSubscriber's error handling is
				// skipped and only the model learns of the failure.
				IBoutiqueModel.onFail(e.getMessage());
			}
		});
	}
}
