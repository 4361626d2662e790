/*
 * Loads store info and submits the store form through HttpUtils, each through a BaseSubscriber
 * built from the caller's Context. Loaded data reaches the model held since construction, which
 * the no-argument constructor leaves null, so results are then dropped. The submit result goes to
 * an ICommonModel passed with each call instead of the stored model. Neither request does anything
 * when it completes apart from onNext delivery.
 */
package com.tellarix.app.inappliy.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.inappliy.bean.AppliyFillStoreInfoBean;
import com.tellarix.app.inappliy.model.IAppliyFillStoreInfoModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AppliyFillStoreInfoPresenter {

    /**
     * Null after the no-argument constructor; onNext checks it before every use.
     */
    IAppliyFillStoreInfoModel iModel;

    public AppliyFillStoreInfoPresenter() {
    }

    public AppliyFillStoreInfoPresenter(IAppliyFillStoreInfoModel iModel) {
        this.iModel = iModel;
    }

    public void getAppliyFillStoreInfo(Context context, String type, String rd3_key) {
        HttpUtils.requestAppliyFillStoreInfoByPost(type, rd3_key, new BaseSubscriber<AppliyFillStoreInfoBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyFillStoreInfoBean appliyFillStoreInfoBean) {
                if (iModel != null) {
                    iModel.onSuccess(appliyFillStoreInfoBean);
                }
            }
        });
    }

    /**
     * Every field, image string and seg_id goes to HttpUtils in this same order, with seg_id after
     * rd3_key, so adding a parameter means matching both signatures.
     */
    public void getAppliyFillStoreSubmit(Context context, String type, String online_shopname, String login_password, String company_category, String company_image, String trademark_certificate_img, String sales_img, String rd3_key,String seg_id, final ICommonModel iCommonSuccessModel) {
        HttpUtils.requestAppliyFillStoreInfoSubimtByPost(type, online_shopname, login_password, company_category, company_image, trademark_certificate_img, sales_img, rd3_key, seg_id, new BaseSubscriber<CommonSuccessBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                // A null callback discards the submit result without error.
                if (iCommonSuccessModel != null) {
                    iCommonSuccessModel.onSuccess(commonSuccessBean);
                }

            }
        });
    }
}
