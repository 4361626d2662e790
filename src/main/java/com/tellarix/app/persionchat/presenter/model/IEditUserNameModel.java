package com.tellarix.app.persionchat.presenter.model;

import com.tellarix.app.persionchat.bean.EditUserNameBean;

/**
 * 修改用户昵称
 */

public interface IEditUserNameModel {

	/**
	 * Notify success
	 * 
	 * @param bean
	 */
	void onSuccess(EditUserNameBean bean);

}
