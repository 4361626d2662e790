/*
 * Runs two independent requests through HttpUtils and routes both results to the single callback
 * given at construction. The detail request delivers a YuKeAccountDetailBean and the second
 * delivers a CommonSuccessBean, so the callback's overloads tell them apart by type. Neither
 * subscriber overrides onError, and the callback interface has no failure method, so errors get
 * only the base subscriber's handling.
 */
package com.tellarix.app.mine.yukeaccount.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountDetailBean;
import com.tellarix.app.mine.yukeaccount.model.IYuKeAccountDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class YuKeAccountDetailPresenter {
    private IYuKeAccountDetailModel successModel;
    private LoadingGifDialog loadingDialog;

    public YuKeAccountDetailPresenter(IYuKeAccountDetailModel successModel) {
        this.successModel = successModel;
    }


    public YuKeAccountDetailPresenter() {
    }

    /**
     * The user id, type and key are forwarded as is, and the parsed detail goes to the detail
     * overload of onSuccess.
     */
    public void getYuKeAccountDetail(Context mContext, String user_id, String type, String rd3_key) {
        HttpUtils.requestYuKeAccountDetailByPost(user_id, type, rd3_key, new BaseSubscriber<YuKeAccountDetailBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(YuKeAccountDetailBean yuKeAccountDetailBean) {
                if (successModel != null) {
                    successModel.onSuccess(yuKeAccountDetailBean);
                }
            }
        });
    }

    /**
     * Only the key is sent, and the result arrives through the generic onSuccess overload on the
     * same callback as the detail request.
     */
    public void get_yunke_user_sn(Context mContext, String rd3_key) {
        HttpUtils.get_yunke_user_sn(rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override

            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }
        });
    }
}
