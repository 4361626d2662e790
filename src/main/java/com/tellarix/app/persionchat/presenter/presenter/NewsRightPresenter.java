/*
 * Loads the right-hand conversation list for yuntong_user_id and reports through INewsRightModel.
 * Unlike the left list, no port type is sent. A success code reaches onSuccess. A failing code
 * passes its msg to onFail, and an exception passes its message to onFail and then to
 * BaseExceptionUtil.onError.
 */
package com.tellarix.app.persionchat.presenter.presenter;

import com.tellarix.app.constant.Constants;
import com.tellarix.app.eventbus.NewsRightBean;
import com.tellarix.app.persionchat.presenter.model.INewsRightModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseExceptionUtil;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

import rx.Subscriber;

/**
 * 消息列表
 *
 */
public class NewsRightPresenter {
	/**
	 * Must be non-null, since every callback calls it without a check.
	 */
	INewsRightModel IBoutiqueModel;

	public NewsRightPresenter(INewsRightModel iBoutiqueModel) {
		IBoutiqueModel = iBoutiqueModel;
	}

	/**
	 * 当前客服的会话列表
	 */
	public void getCustomerlistData(String yuntong_user_id) {
		HttpUtils.requestCustomerlistRightByPost(yuntong_user_id, new Subscriber<NewsRightBean>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				IBoutiqueModel.onFail(e.getMessage());
				BaseExceptionUtil.onError(e);
			}

			@Override
			public void onNext(NewsRightBean newsRightBean) {
				if (newsRightBean.code == Constants.DEFAULT_ChatCODE_SUCCESS) {
					IBoutiqueModel.onSuccess(newsRightBean);
				} else {
					IBoutiqueModel.onFail(newsRightBean.msg);
				}
			}
		});
	}

}
