/*
 * Callback taking either a complaint result or a subject-list result, told apart only by the
 * overloaded parameter type.
 */
package com.tellarix.app.persionchat.model;

import com.tellarix.app.persionchat.bean.ChatComplainBean;
import com.tellarix.app.persionchat.bean.SpecialSubjectListBean;

public interface IChatComplainModel {
	void onSuccess(ChatComplainBean bean);

	void onSuccess(SpecialSubjectListBean bean);

}
