/*
 * Fetches one problem's detail by id and hands the ProblemDetailBean to
 * IProblemDetailModel.onSuccess. No onError override exists, so a failed request produces no model
 * callback at all.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.ProblemDetailBean;
import com.tellarix.app.mine.model.IProblemDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ProblemDetailPresenter {
    /**
     * Null after the no-argument constructor, and then the result is silently discarded.
     */
    private IProblemDetailModel successModel;
    private LoadingGifDialog loadingDialog;

    public ProblemDetailPresenter(IProblemDetailModel successModel) {
        this.successModel = successModel;
    }

    public ProblemDetailPresenter() {
    }

    /**
     * 获取问题详情
     *
     * @param mContext
     * @param id
     * @param rd3_key
     */
    public void getProblemDetail(Context mContext, String id, String rd3_key) {
        // id is forwarded unchecked, so an empty id goes out as is.
        HttpUtils.requestProblemDetailByPost(id, rd3_key, new BaseSubscriber<ProblemDetailBean>(mContext) {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ProblemDetailBean problemDetailBean) {
                if (successModel != null) {
                    successModel.onSuccess(problemDetailBean);
                }
            }
        });
    }
}
