package com.tellarix.app.persionchat.presenter.model;

import com.tellarix.app.persionchat.bean.CustomerListBean;

/**
 * 客户列表
 *
 */

public interface ICustomerListModel {

	/**
	 * Notify success
	 * 
	 * @param bean
	 */
	void onSuccess(CustomerListBean bean);

}
