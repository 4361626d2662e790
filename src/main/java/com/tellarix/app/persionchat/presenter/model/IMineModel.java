package com.tellarix.app.persionchat.presenter.model;

import com.tellarix.app.persionchat.bean.MineInfoBean;

/**
 * 我的信息
 * 
 *
 */
public interface IMineModel {

	/**
	 * Notify success
	 * 
	 * @param MineInfoBean
	 */
	void onSuccess(MineInfoBean MineInfoBean);

	/**
	 * Notify failure and say why
	 * 
	 * @param whyFailure
	 */
	void onFail(String whyFailure);

}
