/*
 * Loads account data through two HttpUtils requests and reports both through the callback set in
 * the constructor. Each subscriber passes the parsed YuKeAccountBean to onSuccess. On an error it
 * runs the base subscriber's handling and then calls onFail. Both methods share one callback and
 * one result type, so a caller that starts both cannot tell from the callback which request
 * answered.
 */
package com.tellarix.app.mine.yukeaccount.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountBean;
import com.tellarix.app.mine.yukeaccount.model.IYuKeAccountModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class YuKeAccountPresenter {
    private IYuKeAccountModel successModel;
    private LoadingGifDialog loadingDialog;

    public YuKeAccountPresenter(IYuKeAccountModel successModel) {
        this.successModel = successModel;
    }


    public YuKeAccountPresenter() {
    }

    public void getYuKeAccountInfo(Context mContext, String rd3_key) {
        // Only the key is sent; there is no paging or filtering, unlike the record presenters.
        HttpUtils.requestYuKeAccountInfoByPost(rd3_key, new BaseSubscriber<YuKeAccountBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // The base handling runs before onFail, so any handling it performs comes before
                // the callback's failure path.
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(YuKeAccountBean yuKeAccountBean) {
                if (successModel != null) {
                    successModel.onSuccess(yuKeAccountBean);
                }
            }
        });
    }

    /**
     * This request has the same shape as getYuKeAccountInfo and also yields a YuKeAccountBean, but
     * it calls a different HttpUtils request.
     */
    public void yunke_user_list_all(Context mContext, String rd3_key) {
        HttpUtils.yunke_user_list_all(rd3_key, new BaseSubscriber<YuKeAccountBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(YuKeAccountBean yuKeAccountBean) {
                if (successModel != null) {
                    successModel.onSuccess(yuKeAccountBean);
                }
            }
        });
    }
}
