/*
 * Sends three HTTP requests through HttpUtils with RxJava Subscribers: address data, a remark-name
 * update and service info. Results go to an IAdressModel through its overloaded onSuccessAddress.
 * When a Context was given, each call first shows a loading dialog, and its subscriber dismisses
 * the dialog on completion or on error. The address and service calls forward only responses whose
 * code equals Constants.DEFAULT_ChatCODE_SUCCESS. The remark call forwards every response and also
 * passes errors to BaseExceptionUtil.
 */
package com.tellarix.app.persionchat.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.persionchat.bean.AdressBean;
import com.tellarix.app.persionchat.bean.DeviceDetailsBean;
import com.tellarix.app.persionchat.model.IAdressModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseExceptionUtil;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

import rx.Subscriber;

/**
 * Holds a single dialog field, so an overlapping request dismisses the earlier dialog before
 * replacing the reference.
 */
public class AdressPresenter {
	/**
	 * Receives every forwarded response. Only the two-argument constructor sets it.
	 */
	IAdressModel IBoutiqueModel;
	private LoadingGifDialog dialog;
	/**
	 * When null, all three requests skip the loading dialog. The no-argument constructor leaves it
	 * null.
	 */
	private Context context;

	public AdressPresenter(IAdressModel boutiqueModel, Context context) {
		this.IBoutiqueModel = boutiqueModel;
		this.context = context;
	}
	public AdressPresenter() {
	}
	/** A new loading dialog for a request, closing the one an earlier request may have left open. */
	private LoadingGifDialog newLoadingDialog() {
		if(dialog!=null){
			dialog.dismissDialog();
		}
		return new LoadingGifDialog(context);
	}
	public void getAdressData(String user_id) {
		if(context != null) {
			dialog = newLoadingDialog();
			dialog.setTvLoadDialog("正在加载");
			dialog.showDialog();
		}
		// The subscriber reads the dialog field, not a local copy, so on completion it dismisses
		// whichever dialog is current at that moment.
		HttpUtils.requestAdressByPost(user_id,new Subscriber<AdressBean>() {
			@Override
			public void onCompleted() {
				if(dialog!=null){
					dialog.dismissDialog();
				}
			}

			@Override
			public void onError(Throwable e) {
				if(dialog!=null){
					dialog.dismissDialog();
				}
				// Errors here are only printed; the model is never told.
				System.out.println("获取地址信息的数据报错-----" + e.getMessage());
			}
			@Override
			public void onNext(AdressBean bean) {
				System.out.println("获取地址信息的数据-----" + bean.toString());
				// Responses with any other code are dropped after the print above.
				if (bean.code == Constants.DEFAULT_ChatCODE_SUCCESS){
					IBoutiqueModel.onSuccessAddress(bean);
				}
			}
		});
	}

	public void remark_name(String remark_name,String visitor_user_id) {
		if(context != null) {
			dialog = newLoadingDialog();
			dialog.setTvLoadDialog("正在加载");
			dialog.showDialog();
		}
		// Unlike the other two requests, this one also passes the context to HttpUtils.
		HttpUtils.remark_name(context,remark_name,visitor_user_id,new Subscriber<CommonSuccessBean>() {
			@Override
			public void onCompleted() {
				if(dialog!=null){
					dialog.dismissDialog();
				}
			}

			@Override
			public void onError(Throwable e) {
				if(dialog!=null){
					dialog.dismissDialog();
				}
				System.out.println("获取地址信息的数据报错-----" + e.getMessage());
				BaseExceptionUtil.onError(e);
			}
			@Override
			public void onNext(CommonSuccessBean bean) {
				System.out.println("获取地址信息的数据-----" + bean.toString());
				// There is no code check here: every parsed response reaches the model, whatever
				// its status.
				IBoutiqueModel.onSuccessAddress(bean);
			}
		});
	}

	public void getserviceinfo(String yuntong_user_id,String service_id ) {
		if(context != null) {
			dialog = newLoadingDialog();
			dialog.setTvLoadDialog("正在加载");
			dialog.showDialog();
		}
		HttpUtils.getserviceinfo(yuntong_user_id,service_id,new Subscriber<DeviceDetailsBean>() {
			@Override
			public void onCompleted() {
				if(dialog!=null){
					dialog.dismissDialog();
				}
			}

			@Override
			public void onError(Throwable e) {
				if(dialog!=null){
					dialog.dismissDialog();
				}
				// Only printed; unlike the remark request, the error is not passed to
				// BaseExceptionUtil.
				System.out.println("获取地址信息的数据报错-----" + e.getMessage());
			}
			@Override
			public void onNext(DeviceDetailsBean bean) {
				System.out.println("获取地址信息的数据-----" + bean.toString());
				if (bean.code == Constants.DEFAULT_ChatCODE_SUCCESS){
					IBoutiqueModel.onSuccessAddress(bean);
				}
			}
		});
	}

}
