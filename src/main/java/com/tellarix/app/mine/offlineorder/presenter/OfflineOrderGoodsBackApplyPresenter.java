/*
 * Submits a goods return application for one cog_id with a number, amount and remark, and reports
 * the CommonSuccessBean to the ICommonModel given at construction. A new LoadingGifDialog is shown
 * before the request and dismissed in either onNext or onError, so it closes on both outcomes.
 * Unlike the order-add and sales-return-submit presenters, this one does not call NoCancelable.
 */
package com.tellarix.app.mine.offlineorder.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OfflineOrderGoodsBackApplyPresenter {
    private ICommonModel iClassifyModel;
    /**
     * Replaced on each call. The callbacks dismiss whatever dialog the field holds when they run.
     */
    private LoadingGifDialog loadingDialog;

    public OfflineOrderGoodsBackApplyPresenter(ICommonModel iClassifyModel) {
        this.iClassifyModel = iClassifyModel;
    }

    public OfflineOrderGoodsBackApplyPresenter() {
    }

    public void setOfflineOrderGoodsBackApply(final Context mContext, String cog_id, String number, String amount, String remark, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestOfflineOrderGoodsBackApplyByPost(cog_id, number, amount, remark, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                // The dialog is dismissed before the model callback, so it is already gone when
                // the model reacts to success.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

}
