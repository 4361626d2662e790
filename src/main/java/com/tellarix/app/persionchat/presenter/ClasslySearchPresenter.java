/*
 * Runs one search keyed by ru_id and yuntong_user_id through HttpUtils. A response reaches the
 * IClasslySearchModel only when its code equals Constants.DEFAULT_ChatCODE_SUCCESS. Errors go to
 * BaseExceptionUtil, other codes are dropped, and the stored context plays no part in the request.
 */
package com.tellarix.app.persionchat.presenter;

import android.content.Context;

import com.tellarix.app.constant.Constants;
import com.tellarix.app.persionchat.bean.ClasslySearchBean;
import com.tellarix.app.persionchat.model.IClasslySearchModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseExceptionUtil;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

import rx.Subscriber;

public class ClasslySearchPresenter {
	IClasslySearchModel IBoutiqueModel;
	Context context;

	public ClasslySearchPresenter(IClasslySearchModel boutiqueModel, Context context) {
		IBoutiqueModel       = boutiqueModel;
		this.context         = context;
	}
	public void getClasslySearchData(String ru_id,String yuntong_user_id) {
		HttpUtils.requestClasslySearchByPost(ru_id,yuntong_user_id,new Subscriber<ClasslySearchBean>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				BaseExceptionUtil.onError( e);
			}
			@Override
			public void onNext(ClasslySearchBean bean) {
				// bean.code is read with no null check, so the response must be non-null.
				if (bean.code==Constants.DEFAULT_ChatCODE_SUCCESS){
					IBoutiqueModel.onSuccess(bean);
				}
			}
		});
	}
}
