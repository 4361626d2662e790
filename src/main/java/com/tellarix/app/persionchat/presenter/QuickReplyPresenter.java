/*
 * Fetches quick-reply data for one user id and hands it to the IQuickReplyModel passed with each
 * call. The IBoutiqueModel and context fields are never assigned or read in this class.
 */
package com.tellarix.app.persionchat.presenter;

import android.content.Context;

import com.tellarix.app.constant.Constants;
import com.tellarix.app.persionchat.bean.QuickReplyBean;
import com.tellarix.app.persionchat.model.IQuickReplyModel;
import com.tellarix.app.persionchat.model.IShopSearchModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class QuickReplyPresenter {

    IShopSearchModel IBoutiqueModel;
    Context context;

    public void getQuickReplyData(String yuntong_user_id, final IQuickReplyModel iQuickReplyModel) {
        // onError is not overridden, so failures are handled only by BaseSubscriber and the model
        // gets no callback. A response whose code is not DEFAULT_ChatCODE_SUCCESS is also dropped
        // without notice.
        HttpUtils.requestQuickReplyByPost(yuntong_user_id, new BaseSubscriber<QuickReplyBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(QuickReplyBean quickReplyBean) {
                System.out.println("获取快捷回复的数据-----" + quickReplyBean.toString());
                if (quickReplyBean.code == Constants.DEFAULT_ChatCODE_SUCCESS) {
                    iQuickReplyModel.onSuccess(quickReplyBean);
                }
            }
        });
    }
}
