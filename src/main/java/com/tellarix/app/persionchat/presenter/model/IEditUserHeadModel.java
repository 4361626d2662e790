package com.tellarix.app.persionchat.presenter.model;

import com.tellarix.app.persionchat.bean.EditUserHeadBean;

/**
 * 修改用户头像
 */

public interface IEditUserHeadModel {
	
	/**
	 * Notify success
	 * 
	 * @param bean
	 */
	void onSuccess(EditUserHeadBean bean);

}
