/*
 * Pins a conversation by cr_id with setNewsStick, or unpins it with setNewsNoStick, and calls
 * INewsStickModel.onSuccess only when the reply code equals DEFAULT_ChatCODE_SUCCESS.
 * INewsStickModel has no failure callback, so any other code ends silently. setNewsStick leaves
 * errors to BaseSubscriber's inherited onError, while setNewsNoStick also prints errors and every
 * reply to stdout.
 */
package com.tellarix.app.persionchat.presenter.presenter;

import com.tellarix.app.constant.Constants;
import com.tellarix.app.eventbus.bean.StickBean;
import com.tellarix.app.persionchat.presenter.model.INewsStickModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 消息置顶
 * 
 */
public class NewsStickPresenter {
	/**
	 * Must be non-null when a success reply arrives, since it is called without a check.
	 */
	INewsStickModel iNewsStickModel;

	public NewsStickPresenter(INewsStickModel iNewsStickModel) {
		this.iNewsStickModel = iNewsStickModel;
	}

	/**
	 * 消息置顶
	 * @param cr_id
	 */
	public void setNewsStick(String cr_id) {
		HttpUtils.requestNewsStickByPost(cr_id, new BaseSubscriber<StickBean>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onNext(StickBean stickBean) {
				// A non-success code stops here with no callback, so the view gets no signal that
				// pinning failed.
				if (stickBean.code == Constants.DEFAULT_ChatCODE_SUCCESS) {
					iNewsStickModel.onSuccess(stickBean);
				}
			}
		});
	}

	/**
	 * @param cr_id 取消消息置顶
	 */
	public void setNewsNoStick(String cr_id) {
		HttpUtils.requestNewsNoStickByPost(cr_id, new BaseSubscriber<StickBean>() {
			@Override
			public void onCompleted() {
			}

			// Errors are printed to stdout and reported by the base handling, as in setNewsStick.
			@Override
			public void onError(Throwable e) {
				System.out.println("消息取消置顶返回失败------"+e.getMessage());
				// Calling super keeps the base error handling after the extra logging.
				super.onError(e);
			}

			@Override
			public void onNext(StickBean stickBean) {
				// Logs every reply, including non-success ones that reach no callback.
				System.out.println("消息取消置顶返回成功------"+stickBean.toString());
				if (stickBean.code == Constants.DEFAULT_ChatCODE_SUCCESS) {
					iNewsStickModel.onSuccess(stickBean);
				}
			}
		});
	}


}
