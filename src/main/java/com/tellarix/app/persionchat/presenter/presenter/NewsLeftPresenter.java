/*
 * Loads the conversation list of the customer-service account given by yuntong_user_id, sending
 * the fixed Constants.port_type, and reports through INewsLeftModel. A reply whose code equals
 * DEFAULT_ChatCODE_SUCCESS goes to onSuccess. Any other code passes the server's msg to onFail,
 * and a transport error passes the exception message to onFail before BaseExceptionUtil.onError
 * runs.
 */
package com.tellarix.app.persionchat.presenter.presenter;

import com.tellarix.app.constant.Constants;
import com.tellarix.app.eventbus.bean.NewsLeftBean;
import com.tellarix.app.persionchat.presenter.model.INewsLeftModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseExceptionUtil;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

import rx.Subscriber;

/**
 * 消息列表
 * 
 *
 */
public class NewsLeftPresenter {
	/**
	 * Must be non-null, since every callback calls it without a check.
	 */
	INewsLeftModel IBoutiqueModel;

	public NewsLeftPresenter(INewsLeftModel iBoutiqueModel) {
		IBoutiqueModel = iBoutiqueModel;
	}

	/**
	 * 当前客服的会话列表
	 */
	public void getCustomerlistData(String yuntong_user_id) {
		HttpUtils.requestCustomerlistByPost(Constants.port_type, yuntong_user_id, new Subscriber<NewsLeftBean>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				IBoutiqueModel.onFail(e.getMessage());
				BaseExceptionUtil.onError(e);
			}

			@Override
			public void onNext(NewsLeftBean customerListBean) {
				if (customerListBean.code == Constants.DEFAULT_ChatCODE_SUCCESS) {
					IBoutiqueModel.onSuccess(customerListBean);
				} else {
					IBoutiqueModel.onFail(customerListBean.msg);
				}
			}
		});
	}

}
