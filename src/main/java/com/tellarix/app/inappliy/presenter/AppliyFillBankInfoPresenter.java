/*
 * Issues the bank-info load and bank-info submit requests through HttpUtils and passes each parsed
 * response to a callback. The load call delivers to the model stored at construction, while the
 * submit call delivers to an ICommonModel given with each call, so the two results never share a
 * listener. Each request wraps a BaseSubscriber built from the caller's Context, and only onNext
 * passes data on, because onCompleted is empty.
 */
package com.tellarix.app.inappliy.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.inappliy.bean.AppliyFillBankInfoBean;
import com.tellarix.app.inappliy.model.IAppliyFillBankInfoModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AppliyFillBankInfoPresenter {

    /**
     * Set only by the one-argument constructor and left null by the no-argument one, which is why
     * onNext checks it.
     */
    IAppliyFillBankInfoModel iModel;

    public AppliyFillBankInfoPresenter() {
    }

    public AppliyFillBankInfoPresenter(IAppliyFillBankInfoModel iModel) {
        this.iModel = iModel;
    }

    public void getAppliyFillBankInfo(Context context, String type, String rd3_key) {
        HttpUtils.requestAppliyFillBankInfoByPost(type, rd3_key, new BaseSubscriber<AppliyFillBankInfoBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyFillBankInfoBean appliyFillBankInfoBean) {
                // With no model the request still runs but its result is dropped, rather than
                // throwing a NullPointerException.
                if (iModel != null) {
                    iModel.onSuccess(appliyFillBankInfoBean);
                }
            }
        });
    }

    /**
     * Arguments go to HttpUtils in the same order; the callback is final so the anonymous
     * subscriber can read it, and a null callback just drops the result.
     */
    public void getAppliyFillBankSubmit(Context context, String type, String company_bank_name, String linked_bank_number, String bank_name, String branch_bank_name, String rd3_key, final ICommonModel iCommonSuccessModel) {
        HttpUtils.requestAppliyFillBankSubmitByPost(type, company_bank_name, linked_bank_number, bank_name, branch_bank_name, rd3_key, new BaseSubscriber<CommonSuccessBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (iCommonSuccessModel != null) {
                    iCommonSuccessModel.onSuccess(commonSuccessBean);
                }
            }
        });


    }
}
