/*
 * Requests the industry list with rd3_key and passes the IndustryBean to an IIndustryModel. No
 * dialog is shown. onError is overridden with an empty body, so neither the model nor
 * BaseSubscriber's default handling reacts to failures.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.IndustryBean;
import com.tellarix.app.mine.model.IIndustryModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class IndustryListPresenter {


    /**
     * Null after the no-argument constructor, in which case onNext does nothing.
     */
    private IIndustryModel successModel;
    private LoadingGifDialog loadingDialog;

    public IndustryListPresenter(IIndustryModel successModel) {
        this.successModel = successModel;
    }

    public IndustryListPresenter() {
    }

    /**
     * 获取 行业列表接口调用接口
     */
    public void getIndustryListInfo(Context mContext, String rd3_key) {

        HttpUtils.requestIndustryInfoByPost(rd3_key, new BaseSubscriber<IndustryBean>(mContext) {

            @Override
            public void onCompleted() {

            }

            // Empty and without super.onError, so a failed request ends silently and the caller
            // gets no callback for it.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(IndustryBean bean) {

                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

}
