/*
 * Requests one page of call records through HttpUtils and forwards the outcome to the callback
 * given at construction. The subscriber's onNext passes the parsed bean to onSuccess, while
 * onError runs the base subscriber's handling first and then calls onFail. With the no-argument
 * constructor the callback stays null, so neither outcome reaches any caller.
 */
package com.tellarix.app.mine.yukeaccount.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.yukeaccount.bean.VisitCallRecordBean;
import com.tellarix.app.mine.yukeaccount.model.IVisitCallRecordModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class VisitCallRecordPresenter {
    private IVisitCallRecordModel successModel;
    private LoadingGifDialog loadingDialog;

    public VisitCallRecordPresenter(IVisitCallRecordModel successModel) {
        this.successModel = successModel;
    }

    public VisitCallRecordPresenter() {
    }

    public void getVisitCallRecordInfo(Context mContext, int page, String tel_number, String user_name
            , String start_date, String end_date, String sn, String list_type, String rd3_key) {
        // The page size is fixed at 15, and the caller's page number is forwarded unchanged along
        // with every filter string.
        HttpUtils.requestVisitCallRecordInfoByPost(page, 15, tel_number, user_name
                , start_date, end_date, sn, list_type, rd3_key, new BaseSubscriber<VisitCallRecordBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    // Nothing is needed on completion because the single result has already been
                    // delivered in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(VisitCallRecordBean visitCallRecordBean) {
                        if (successModel != null) {
                            successModel.onSuccess(visitCallRecordBean);
                        }
                    }
                });
    }

}
