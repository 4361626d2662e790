package com.tellarix.app.persionchat.presenter.model;

import com.tellarix.app.eventbus.bean.NewsLeftBean;

/**
 * 会话列表
 * 
 *
 */
public interface INewsLeftModel {

	/**
	 * Notify success
	 * 
	 * @param newsLeftBean
	 */
	void onSuccess(NewsLeftBean newsLeftBean);

	/**
	 * Notify failure and say why
	 * 
	 * @param whyFailure
	 */
	void onFail(String whyFailure);

}
