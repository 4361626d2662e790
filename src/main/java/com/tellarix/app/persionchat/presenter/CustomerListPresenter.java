/*
 * Fetches the customer-service list for a user and passes it to a model supplied with each call
 * rather than stored in a field. A null model stops the call before any request is made. Null
 * responses and non-success codes are dropped.
 */
package com.tellarix.app.persionchat.presenter;

import com.tellarix.app.constant.Constants;
import com.tellarix.app.persionchat.bean.CustomerListBean;
import com.tellarix.app.persionchat.presenter.model.ICustomerListModel;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

import rx.Subscriber;

public class CustomerListPresenter {
	public void getCustomerListData(String yuntong_user_id,final ICustomerListModel IBoutiqueModel) {
		if(IBoutiqueModel == null){
			return;
		}
		HttpUtils.requestCustomerListByPost(yuntong_user_id,new Subscriber<CustomerListBean>() {
			@Override
			public void onCompleted() {

			}

			// Errors are ignored: on failure the model is never called and nothing is logged.
			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(CustomerListBean bean) {
				// A null response is dropped before the print, which would otherwise throw.
				if(bean == null){
					return;
				}
				System.out.println("获取客服列表信息的数据-----" + bean.toString());
				if (bean.code == Constants.DEFAULT_ChatCODE_SUCCESS){
					IBoutiqueModel.onSuccess(bean);
				}
			}
		});
	}
}
