package com.tellarix.app.persionchat.presenter.model;

import com.tellarix.app.eventbus.bean.StickBean;

/**
 * 消息置顶
 * 
 *
 */
public interface INewsStickModel {

	/**
	 * Notify success
	 * 
	 * @param stickBean
	 */
	void onSuccess(StickBean stickBean);

}
