/*
 * Loads the details of one offline customer by customer_id and passes the decoded
 * OfflineCustomerDetailBean to the IOfflineCustomerDetailModel given at construction. The request
 * runs without a loading dialog. Errors are handed to BaseSubscriber through super.onError, and
 * the model hears only about success.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.OfflineCustomerDetailBean;
import com.tellarix.app.mine.model.IOfflineCustomerDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OfflineCustomerQueryPresenter {
    private IOfflineCustomerDetailModel successModel;
    private LoadingGifDialog loadingDialog;

    public OfflineCustomerQueryPresenter(IOfflineCustomerDetailModel successModel) {
        this.successModel = successModel;
    }

    /**
     * With no model the request is still sent, but the null check in onNext drops its result.
     */
    public OfflineCustomerQueryPresenter() {
    }

    /**
     * @param mContext
     * @param customer_id
     * @param rd3_key
     * @描述：获取离线客户单条详细信息
     */
    public void getOfflineCustomerDetail(final Context mContext,
                                   String customer_id,
                                   String rd3_key) {

        HttpUtils.requestOfflineCustomerQueryByPost(customer_id, rd3_key,
                new BaseSubscriber<OfflineCustomerDetailBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(OfflineCustomerDetailBean bean) {

                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }
                });
    }
}
