/*
 * Submits a renewal using an id and a froms value through HttpUtils.requestVtRenewSubmitByPost,
 * and passes the ReneSuccessBean to an IVtRenewModel. Errors go only to BaseSubscriber's onError,
 * and no loading dialog is shown.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.ReneSuccessBean;
import com.tellarix.app.mine.model.IVtRenewModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class VtRenewSubmitPresenter {
    private IVtRenewModel successModel;
    private LoadingGifDialog loadingDialog;

    public VtRenewSubmitPresenter(IVtRenewModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Leaves the model null, so the request is still sent but its result is dropped in onNext.
     */
    public VtRenewSubmitPresenter() {
    }

    /**
     * froms and id are forwarded unchanged. The model can only be reached through onNext, never on
     * error.
     */
    public void seVtRenewInfo(Context mContext, String id, String froms, String rd3_key) {
        HttpUtils.requestVtRenewSubmitByPost(id, froms, rd3_key,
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
}
