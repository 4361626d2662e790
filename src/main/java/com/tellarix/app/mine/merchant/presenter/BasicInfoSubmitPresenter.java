/*
 * Posts the edited basic-info form for an rd3 key and reports the server's CommonSuccessBean to an
 * ICommonModel callback. setBasicInfo hands its arguments to HttpUtils by position, so reordering
 * its parameters changes which value goes in which request field.
 */
package com.tellarix.app.mine.merchant.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 功能描述：商户基础信息，提交表单
 */
public class BasicInfoSubmitPresenter {

    private ICommonModel successModel;

    public BasicInfoSubmitPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Flags arrive already encoded: is_watermark as an int, and the autoadjust and credit flags as
     * strings. No value is checked or trimmed here.
     */
    public void setBasicInfo(Context context,String name, String mContact, String mPhone,
                             int is_watermark,String goods_sort_rule,String customer_sn_pre,
                             String is_costing_tail_autoadjust,String costing_tail_autoadjust_range,
                             String credit_amount_status,String credit_amount, String rd3_key) {
        HttpUtils.requestMerchantChangeBasicInfoByPost(name, mContact, mPhone, is_watermark,goods_sort_rule,customer_sn_pre,
                is_costing_tail_autoadjust,costing_tail_autoadjust_range,
                credit_amount_status,credit_amount, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(context) {
                    @Override
                    public void onCompleted() {
                    }

                    // onError is not overridden, so failures get only BaseSubscriber's own
                    // handling, and the callback hears only of replies. The code inside the bean
                    // is left for the callback to check.
                    @Override
                    public void onNext(CommonSuccessBean commonBean) {
                        if (successModel != null) {
                            successModel.onSuccess(commonBean);
                        }
                    }
                });
    }

}
