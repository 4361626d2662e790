/*
 * Sends a request that marks the current conversation as received by someone else or by the user,
 * and passes the parsed reply to an IJoinreceptionModel listener through onJoinSuccess. The first
 * overload reports to the listener given to the constructor; the second reports to the listener
 * passed with the call, so it pairs with the no-argument constructor. Replies reach the listener
 * only through onNext; onCompleted does nothing and errors fall through to BaseSubscriber's
 * inherited onError.
 */
package com.tellarix.app.persionchat.presenter.presenter;

import com.tellarix.app.persionchat.bean.JoinreceptionBean;
import com.tellarix.app.persionchat.model.IJoinreceptionModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 会话接待
 * 
 */
public class JoinreceptionPresenter {
	/**
	 * Despite its name, holds the join-reception listener; it stays null when the no-argument
	 * constructor is used.
	 */
	IJoinreceptionModel iNewsStickModel;

	public JoinreceptionPresenter(IJoinreceptionModel iNewsStickModel) {
		this.iNewsStickModel = iNewsStickModel;
	}

	public JoinreceptionPresenter() {
	}


	/**
	 * 设置当前会话是他人接待或 还是自己
	 * @param user_id
	 * @param customer_id
	 * @param store_id
	 * @param port_type   端口
	 * @param jrstate
	 */
	public void setJoinreception(String user_id, String customer_id, String store_id, String port_type, String jrstate) {
		HttpUtils.requestNewsJoinreceptionByPost(user_id, customer_id, store_id, port_type, jrstate,new BaseSubscriber<JoinreceptionBean>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onNext(JoinreceptionBean bean) {
				// This check lets the first overload run on a presenter built without a listener;
				// the reply is then dropped.
				if (iNewsStickModel != null) {
					iNewsStickModel.onJoinSuccess(bean);
				}
			}
		});
	}

	/**
	 * 设置当前会话是他人接待或 还是自己
	 * @param user_id
	 * @param customer_id
	 * @param store_id
	 * @param port_type   端口
	 * @param jrstate
	 */
	public void setJoinreception(String user_id, String customer_id, String store_id, String port_type, String jrstate,final IJoinreceptionModel joinreceptionModel) {
		HttpUtils.requestNewsJoinreceptionByPost(user_id, customer_id, store_id, port_type, jrstate, new BaseSubscriber<JoinreceptionBean>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onNext(JoinreceptionBean bean) {
				// A null listener is allowed, which fires the request without any callback.
				if (null != joinreceptionModel) {
					joinreceptionModel.onJoinSuccess(bean);
				}
			}
		});
	}


}
