/*
 * Queries the security password status using rd3_key and hands the CommonSuccessBean to an
 * ICommonModel. No dialog is shown and onError is not overridden, so failures go to
 * BaseSubscriber's own handling.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 查询安全密码状态 接口调用
 */
public class AnQuanMiMaStatusPresenter {


    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public AnQuanMiMaStatusPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public AnQuanMiMaStatusPresenter() {
    }

    /**
     * The successModel parameter shadows the field, so onNext reports to the model passed in here
     * rather than the one given to the constructor; if null is passed, the result is dropped.
     */
    public void setAnQuanMiMa(Context mContext, String rd3_key, ICommonModel successModel) {
        HttpUtils.requestAnQuanMiMaStatusByPost(rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

}
