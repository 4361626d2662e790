/*
 * Sends the two requests of the company and legal-person step of the application and hands each
 * reply to a listener. getAppliyFillInfo loads the step's data and reports it to the model given
 * at construction; getAppliyFillSubmit posts the filled-in fields and reports the result to a
 * listener passed with that call. Both go through HttpUtils with a BaseSubscriber bound to the
 * caller's Context. Each override here acts only in onNext, so the listeners are told only of
 * replies that arrive, and this class overrides no error callback.
 */
package com.tellarix.app.inappliy.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.inappliy.bean.AppliyFillTwoInfoBean;
import com.tellarix.app.inappliy.model.IAppliyFillTwoInfoModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * Loads and submits the company and legal-person step of the application.
 */
public class AppliyFillInfoTwoPresenter {

    /**
     * Receives the loaded step data; it may be null, in which case replies are dropped rather than
     * throwing.
     */
    IAppliyFillTwoInfoModel iModel;

    public AppliyFillInfoTwoPresenter(IAppliyFillTwoInfoModel iModel) {
        this.iModel = iModel;
    }

    /**
     * Requests the step's data for the given type and rd3_key; the reply reaches iModel.onSuccess
     * in onNext.
     */
    public void getAppliyFillInfo(Context context, String type, String rd3_key) {
        HttpUtils.requestAppliyFillTwoInfoByPost(type, rd3_key, new BaseSubscriber<AppliyFillTwoInfoBean>(context) {
            // Nothing to do when the stream ends; the reply was already handed over in onNext.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyFillTwoInfoBean appliyFillTwoInfoBean) {
                if (iModel != null) {
                    iModel.onSuccess(appliyFillTwoInfoBean);
                }
            }
        });
    }

    /**
     * Submits the step; every argument goes to requestAppliyFillTwoSubmitByPost unchanged and in
     * the same order, so a new field must be added at the same place in both parameter lists. The
     * listener is a parameter rather than a field, so each call can report to its own listener,
     * and it is final so the anonymous subscriber can read it.
     */
    public void getAppliyFillSubmit(Context context, String type, String companyName, String license_fileImg, String organization_code,
                                    String legal_person, String legal_person_fileImg, String legal_person_fileImg_back, String hard_idcard_img,
                                    String region_scope, String company_address, String lng, String lat, String establish_date,
                                    String business_term, String license_address, String personal_start_date, String personal_end_date,
                                    String personalNo, String rd3_key, final ICommonModel iCommonSuccessModel) {
        HttpUtils.requestAppliyFillTwoSubmitByPost(type, companyName, license_fileImg, organization_code, legal_person, legal_person_fileImg,
                legal_person_fileImg_back, hard_idcard_img, region_scope, company_address, lng, lat, establish_date, business_term,
                license_address, personal_start_date, personal_end_date, personalNo, rd3_key, new BaseSubscriber<CommonSuccessBean>(context) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommonSuccessBean commonSuccessBean) {
                        // A null listener makes the submit fire and forget: the request is still
                        // sent, but its result is ignored.
                        if (iCommonSuccessModel != null) {
                            iCommonSuccessModel.onSuccess(commonSuccessBean);
                        }
                    }
                });
    }
}
