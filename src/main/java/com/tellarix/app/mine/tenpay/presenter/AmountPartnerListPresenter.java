/*
 * Requests one page of records through HttpUtils and passes the outcome to the IAmountPartnerModel
 * given at construction. The two request methods differ only in which HttpUtils call they make.
 * Both ask for 15 rows per page and subscribe with a BaseSubscriber bound to the caller's Context.
 * A parsed response goes to onSuccess, and an error goes to onFail after the base subscriber's own
 * onError handling.
 */
package com.tellarix.app.mine.tenpay.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.tenpay.bean.AmountPartnerBean;
import com.tellarix.app.mine.tenpay.model.IAmountPartnerModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AmountPartnerListPresenter {
    private LoadingGifDialog loadingDialog;
    private IAmountPartnerModel successModel;

    public AmountPartnerListPresenter(IAmountPartnerModel model) {
        this.successModel = model;
    }

    /**
     * With this constructor successModel stays null, so the null checks silently drop every
     * result.
     */
    public AmountPartnerListPresenter() {
    }


    public void getAmountPartnerInfo(Context mContext, int page, String rd3_key) {
        // 15 is the page size; page is passed through unchanged, starting at 1 from the list
        // screen.
        HttpUtils.requestAmountPartnerInfoByPost(page, 15, rd3_key, new BaseSubscriber<AmountPartnerBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs first, then the view is told to stop
                // refreshing and restore its page.
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(AmountPartnerBean amountPartnerBean) {
                if (successModel != null) {
                    successModel.onSuccess(amountPartnerBean);
                }
            }
        });
    }

    public void partner_list_new(Context mContext, int page, String rd3_key) {
        // Same flow as getAmountPartnerInfo but through HttpUtils.partner_list_new; this is the
        // call the list screen makes.
        HttpUtils.partner_list_new(page, 15, rd3_key, new BaseSubscriber<AmountPartnerBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(AmountPartnerBean amountPartnerBean) {
                // The body is passed on even when its code is not a success code; the view checks
                // the code.
                if (successModel != null) {
                    successModel.onSuccess(amountPartnerBean);
                }
            }
        });
    }
}
