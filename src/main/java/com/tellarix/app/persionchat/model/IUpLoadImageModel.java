/*
 * Callback for image uploads, with an onSuccess overload for each of the two upload result types.
 */
package com.tellarix.app.persionchat.model;

import com.tellarix.app.persionchat.bean.UpLoadChatImageBean;
import com.tellarix.app.persionchat.bean.UpLoadImageBean;

public interface IUpLoadImageModel {

	void onSuccess(UpLoadImageBean bean);
	void onSuccess(UpLoadChatImageBean bean);
}
