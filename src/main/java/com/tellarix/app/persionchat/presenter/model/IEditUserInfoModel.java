package com.tellarix.app.persionchat.presenter.model;

import com.tellarix.app.persionchat.bean.EditUserInfoBean;

/**
 * 用户信息
 */

public interface IEditUserInfoModel {

	/**
	 * Notify success
	 *
	 * @param bean
	 */
	void onSuccess(EditUserInfoBean bean);

}
