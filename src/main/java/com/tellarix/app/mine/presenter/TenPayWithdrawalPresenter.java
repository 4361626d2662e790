/*
 * Submits a withdrawal amount and remark through HttpUtils.requestTenPayWithdrawalByPost while a
 * loading dialog is shown. On success it dismisses the dialog and passes the CommonSuccessBean to
 * an ICommonModel. On error it dismisses the dialog and runs BaseSubscriber's handling without
 * calling the model.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * Description:商户号提现
 */
public class TenPayWithdrawalPresenter {
    /**
     * Null when the no-argument constructor is used, in which case onNext only closes the dialog.
     */
    private ICommonModel successModel;
    /**
     * Created lazily with the first call's Context and reused by later calls.
     */
    private LoadingGifDialog loadingDialog;

    public TenPayWithdrawalPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public TenPayWithdrawalPresenter() {
    }

    public void getTenPayInfo(Context mContext, String amount, String remark, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        // The caption is set on each call, before the dialog is shown.
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();
        HttpUtils.requestTenPayWithdrawalByPost(amount, remark, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // Dismissed before the base error handling runs, since onCompleted does
                        // not close it.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommonSuccessBean ycAccountBean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(ycAccountBean);
                        }
                    }
                });
    }
}
