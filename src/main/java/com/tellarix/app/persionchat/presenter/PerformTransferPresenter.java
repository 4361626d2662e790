/*
 * Sends a customer transfer request over HTTP and passes the parsed PerformTransferBean to the
 * IPerformTransferModel supplied with each call. The constructor only stores a Context, which
 * setPerformTransfer never reads. Each call builds its own Subscriber, so the presenter keeps no
 * per-request state.
 */
package com.tellarix.app.persionchat.presenter;

import android.content.Context;

import com.tellarix.app.persionchat.bean.PerformTransferBean;
import com.tellarix.app.persionchat.model.IPerformTransferModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseExceptionUtil;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

import rx.Subscriber;

public class PerformTransferPresenter {

    Context context;


    public PerformTransferPresenter(Context context) {
        this.context = context;
    }

    /***
     * 客户转接
     * @param customer_id
     * @param visitor_user_id
     * @param yuntong_user_id
     */
    public void setPerformTransfer(String customer_id, String visitor_user_id, String yuntong_user_id, final IPerformTransferModel model) {
        // The three ids go to the request unchanged. The model is captured for this call only
        // rather than stored in a field, so each request reports to the listener it was given.
        HttpUtils.requestPerformTransferByPost(customer_id, visitor_user_id, yuntong_user_id, new Subscriber<PerformTransferBean>() {

            @Override
            public void onCompleted() {
            }

            // Failures go to BaseExceptionUtil; the model hears nothing when the request fails.
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(PerformTransferBean performTransferBean) {
                System.out.println("获取转接成功数据-----" + performTransferBean.toString());
                // No response code is checked here, so any bean that parses is forwarded. A null
                // model simply skips the callback.
                if (model != null) {
                    model.onSuccess(performTransferBean);
                }
            }
        });
    }
}
