/*
 * Callback for one page of chat history: the bean on success, or an error text.
 */
package com.tellarix.app.persionchat.model;

import com.tellarix.app.persionchat.bean.ChatHistoryMsgBean;

public interface IChatHistoryMsgModel {
	void onHistoryMsgSuccess(ChatHistoryMsgBean bean);

	void onFail(String error);
}
