/*
 * Fetches the problem list for a key and passes the ProblemBean to IProblemModel.onSuccess. With
 * only onNext and onCompleted overridden, failures stay inside BaseSubscriber and the model is
 * never told.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.ProblemBean;
import com.tellarix.app.mine.model.IProblemModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ProblemPresenter {
    /**
     * Null after the no-argument constructor, and then results are dropped.
     */
    private IProblemModel successModel;
    private LoadingGifDialog loadingDialog;

    public ProblemPresenter(IProblemModel successModel) {
        this.successModel = successModel;
    }

    public ProblemPresenter() {
    }

    /**
     * 获取问题列表
     *
     * @param mContext
     * @param rd3_key
     */
    public void getProblemInfo(Context mContext, String rd3_key) {
        HttpUtils.requestProblemInfoByPost(rd3_key, new BaseSubscriber<ProblemBean>(mContext) {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ProblemBean problemBeen) {
                if (successModel != null) {
                    successModel.onSuccess(problemBeen);
                }
            }
        });
    }
}
