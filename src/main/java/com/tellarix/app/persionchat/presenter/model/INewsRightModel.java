package com.tellarix.app.persionchat.presenter.model;

import com.tellarix.app.eventbus.NewsRightBean;

/**
 * 会话列表
 * 
 *
 */
public interface INewsRightModel {

	/**
	 * Notify success
	 * 
	 * @param newRightBean
	 */
	void onSuccess(NewsRightBean newRightBean);

	/**
	 * Notify failure and say why
	 * 
	 * @param whyFailure
	 */
	void onFail(String whyFailure);

}
