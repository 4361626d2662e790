/*
 * Sends three POST requests that each take the rd3_key and deliver an AccountInfoBean, and
 * forwards the outcome to an IAccountInfoModel. Each method gives HttpUtils an anonymous
 * BaseSubscriber built on the caller's Context. onNext hands the bean to the model's onSuccess,
 * and onError calls onFail without calling super. All three methods share one model field, so a
 * screen that fires more than one request sees every response through the same two callbacks and
 * cannot tell which request produced it. None of them shows the loading dialog.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.AccountInfoBean;
import com.tellarix.app.mine.model.IAccountInfoModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AccountInfoPresenter {


    /**
     * Set only by the one-argument constructor; after the no-argument constructor it stays null
     * and every callback does nothing.
     */
    private IAccountInfoModel successModel;
    private LoadingGifDialog loadingDialog;

    public AccountInfoPresenter(IAccountInfoModel successModel) {
        this.successModel = successModel;
    }

    public AccountInfoPresenter() {
    }

    /**
     * 获取 账户信息接口调用接口
     */
    public void getAccountInfo(Context mContext, String rd3_key) {
        // onError does not call super.onError, so BaseSubscriber's default failure handling does
        // not run here and the model's onFail is the only reaction.
        HttpUtils.requestAccountInfoByPost(rd3_key, new BaseSubscriber<AccountInfoBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            // Left empty; onNext and onError do all the work.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AccountInfoBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * Follows the same flow as getAccountInfo against a different request; the result is still
     * typed as AccountInfoBean and reported through the same onSuccess.
     */
    public void check_yuntong_user_master(Context mContext, String rd3_key) {
        HttpUtils.check_yuntong_user_master(rd3_key, new BaseSubscriber<AccountInfoBean>(mContext) {
            @Override
            public void onError(Throwable e) {

                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AccountInfoBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * A third request on the shared pattern; its result also arrives as an AccountInfoBean on
     * onSuccess.
     */
    public void shop_default_thumb(Context mContext, String rd3_key) {
        HttpUtils.shop_default_thumb(rd3_key, new BaseSubscriber<AccountInfoBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AccountInfoBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

}
