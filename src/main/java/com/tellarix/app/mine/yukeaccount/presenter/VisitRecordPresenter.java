/*
 * Requests one page of visit records through HttpUtils and reports back through the callback set
 * in the constructor. onNext hands the bean to onSuccess, and onError calls the base handling and
 * then onFail. A presenter built without a callback still sends the request, but its null checks
 * drop the outcome.
 */
package com.tellarix.app.mine.yukeaccount.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.yukeaccount.bean.VisitRecordBean;
import com.tellarix.app.mine.yukeaccount.model.IVisitRecordModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class VisitRecordPresenter {
    private IVisitRecordModel successModel;
    private LoadingGifDialog loadingDialog;

    public VisitRecordPresenter(IVisitRecordModel successModel) {
        this.successModel = successModel;
    }

    public VisitRecordPresenter() {
    }

    public void getVisitRecordInfo(Context mContext, int page, String mobile_phone, String user_name
            , String start_time, String end_time, String rd3_key) {
        // The page size is fixed at 15, and the phone, name and time-range strings go through as
        // given.
        HttpUtils.requestVisitRecordInfoByPost(page, 15, mobile_phone, user_name, start_time, end_time, rd3_key,
                new BaseSubscriber<VisitRecordBean>(mContext) {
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
            public void onNext(VisitRecordBean visitCallRecordBean) {
                if (successModel != null) {
                    successModel.onSuccess(visitCallRecordBean);
                }
            }
        });
    }

}
