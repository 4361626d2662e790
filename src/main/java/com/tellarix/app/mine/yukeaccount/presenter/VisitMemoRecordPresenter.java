/*
 * Requests one page of memo records through HttpUtils and passes the result to the callback given
 * at construction. A parsed bean goes to onSuccess from onNext; an error first goes through the
 * base subscriber's own handling and only then triggers onFail. With the no-argument constructor
 * the callback is null, and both paths skip it.
 */
package com.tellarix.app.mine.yukeaccount.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.yukeaccount.bean.VisitMemoRecordBean;
import com.tellarix.app.mine.yukeaccount.model.IVisitMemoRecordModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class VisitMemoRecordPresenter {
    private IVisitMemoRecordModel successModel;
    private LoadingGifDialog loadingDialog;

    public VisitMemoRecordPresenter(IVisitMemoRecordModel successModel) {
        this.successModel = successModel;
    }

    public VisitMemoRecordPresenter() {
    }

    public void getVisitMemoRecordInfo(Context mContext, int page, String tel_number, String user_name
            , String start_date, String end_date, String type, String list_type, String rd3_key) {
        // The page size is fixed at 15; the type and list_type strings are passed through without
        // any checks.
        HttpUtils.requestVisitMemoRecordInfoByPost(page, 15, tel_number, user_name
                , start_date, end_date, type, list_type, rd3_key, new BaseSubscriber<VisitMemoRecordBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    // Completion does no work because the result is handled in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(VisitMemoRecordBean visitCallRecordBean) {
                        if (successModel != null) {
                            successModel.onSuccess(visitCallRecordBean);
                        }
                    }
                });
    }

}
