/*
 * Issues two requests that both return HomeIndexStatBean: getHomeIndexStat delivers its result
 * through onSuccess and check_index through onIndexCheckSuccess. Both send failures to the same
 * onFail, so a model with both requests outstanding cannot tell from that callback which one
 * failed.
 */
package com.tellarix.app.home.presenter;

import android.content.Context;

import com.tellarix.app.home.bean.HomeIndexStatBean;
import com.tellarix.app.home.model.IIndexStatModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class HomeIndexStatPresenter {


    IIndexStatModel iModel;

    public HomeIndexStatPresenter(IIndexStatModel iModel) {
        this.iModel = iModel;
    }

    /**
     * With this constructor iModel stays null, so every callback is skipped.
     */
    public HomeIndexStatPresenter() {
    }


    public void getHomeIndexStat(Context mContext, String mAccessToken) {
        HttpUtils.requestHomeIndexStatByPost(mAccessToken, new BaseSubscriber<HomeIndexStatBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (iModel != null) {
                    iModel.onFail();
                }
            }

            @Override
            public void onNext(HomeIndexStatBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
            }
        });
    }


    public void check_index(Context mContext, String mAccessToken) {
        HttpUtils.check_index(mAccessToken, new BaseSubscriber<HomeIndexStatBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // Same failure path as getHomeIndexStat; errors here do reach the model.
                if (iModel != null) {
                    iModel.onFail();
                }
            }

            @Override
            public void onNext(HomeIndexStatBean homeIndexStatBean) {

                if (iModel != null) {
                    // Routing to onIndexCheckSuccess instead of onSuccess is the only thing that
                    // separates this result from getHomeIndexStat's.
                    iModel.onIndexCheckSuccess(homeIndexStatBean);
                }
            }
        });
    }
}
