/*
 * Sends four independent requests (renewal info, an application return, a bank branch check and an
 * application submission) through HttpUtils, each with its own BaseSubscriber. Every successful
 * bean is forwarded to the single IVtRenewModel. No request shows the loading dialog, and errors
 * go only to BaseSubscriber's onError, so the model hears only about success. Because VtRenewBean,
 * GetWxShouFuTongBean, ReneSuccessBean and CommonSuccessBean all arrive through the model's
 * onSuccess, the model must tell the results apart by bean type.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.ReneSuccessBean;
import com.tellarix.app.mine.bean.VtRenewBean;
import com.tellarix.app.mine.model.IVtRenewModel;
import com.tellarix.app.mine.yukeaccount.bean.GetWxShouFuTongBean;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class VtRenewPresenter {
    /**
     * Set only by the constructor. A null model turns every onNext into a no-op.
     */
    private IVtRenewModel successModel;
    private LoadingGifDialog loadingDialog;

    /**
     * The only constructor, so this presenter cannot be built without passing a model argument,
     * though null is still accepted.
     */
    public VtRenewPresenter(IVtRenewModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Fetches renewal details for the given id and passes the VtRenewBean on unchanged.
     */
    public void geVtRenewInfo(Context mContext, String id, String rd3_key) {
        HttpUtils.requestVtRenewByPost(id, rd3_key,
                new BaseSubscriber<VtRenewBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // Only the base handling runs; the model is not told of the failure.
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(VtRenewBean ycAccountBean) {
                        if (successModel != null) {
                            successModel.onSuccess(ycAccountBean);
                        }
                    }
                });
    }

    /**
     * 获取微信收付通申请返回信息
     *
     * @param mContext
     * @param rd3_key
     */
    public void shop_wxsn_apply_return(Context mContext, String rd3_key) {
        // Needs no id, because only rd3_key is sent.
        HttpUtils.shop_wxsn_apply_return(rd3_key,
                new BaseSubscriber<GetWxShouFuTongBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(GetWxShouFuTongBean ycAccountBean) {
                        if (successModel != null) {
                            successModel.onSuccess(ycAccountBean);
                        }
                    }
                });
    }


    /**
     * 校验银行是否需要填写支行
     *
     * @param mContext
     * @param rd3_key
     */
    public void check_bank_need_bank_branch(Context mContext, String name, String rd3_key) {
        // Sends a bank name to ask whether a branch must be entered. The answer comes back as a
        // ReneSuccessBean, the same type VtRenewSubmitPresenter delivers to IVtRenewModel.
        HttpUtils.check_bank_need_bank_branch(name, rd3_key,
                new BaseSubscriber<ReneSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(ReneSuccessBean ycAccountBean) {
                        if (successModel != null) {
                            successModel.onSuccess(ycAccountBean);
                        }
                    }
                });
    }

    /**
     * 提交申请接口
     *
     * @param mContext
     * @param rd3_key
     */
    public void shop_wxsn_apply(Context mContext, String contactName, String contactPhone, String contactEmail, String organization_type,
                                String identity_img_two, String identity_img_one, String certificate_img, String legal_person,
                                String id_card_number, String id_card_valid_from, String id_card_valid_to, String organization_code,
                                String certificate_valid_from, String certificate_valid_to, String certificate_address,
                                String company_bank_name, String branch_bank_name, String account_number, String bank_name,
                                String country, String province, String city, String id_card_address, String bank_account_type, String rd3_key) {
        // Twenty-five String values are forwarded in exactly the declared order. Since all are
        // Strings, a swapped pair still compiles, so this signature and HttpUtils.shop_wxsn_apply
        // must change together.
        HttpUtils.shop_wxsn_apply(contactName, contactPhone, contactEmail, organization_type,
                identity_img_two, identity_img_one, certificate_img, legal_person, id_card_number,
                id_card_valid_from, id_card_valid_to, organization_code, certificate_valid_from,
                certificate_valid_to, certificate_address, company_bank_name, branch_bank_name,
                account_number, bank_name, country, province, city, id_card_address, bank_account_type, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(CommonSuccessBean ycAccountBean) {
                        // The submission result is a CommonSuccessBean, the only request in this
                        // class that yields that type.
                        if (successModel != null) {
                            successModel.onSuccess(ycAccountBean);
                        }
                    }
                });
    }
}
