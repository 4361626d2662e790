/*
 * Runs three server checks, each through HttpUtils: an auth check by nav name and type, an
 * activity-goods check, and a merchant status check. A loading dialog shows while each request is
 * pending. All three share one lazily created dialog and send their CommonSuccessBean result to
 * the same CheckAuthModel, so the callback alone does not say which check answered. On an error
 * the dialog is hidden and BaseSubscriber's handling runs, but the model hears nothing.
 */
package com.tellarix.app.function.otherincome.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class CheckAuthPresenter {
    private CheckAuthModel successModel;
    /**
     * Created on the first call with that call's Context and reused afterward, even when later
     * calls pass a different Context.
     */
    private LoadingGifDialog loadingDialog;

    public CheckAuthPresenter(CheckAuthModel successModel) {
        this.successModel = successModel;
    }

    public void check_auth(Context mContext, String nav_name, String auth_type, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        // Shown before the request starts. Both onNext and onError hide it, while onCompleted does
        // nothing.
        loadingDialog.showDialog();
        HttpUtils.check_auth(nav_name, auth_type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // The dialog is hidden before super.onError runs, so it is already gone when the
                // base handling starts.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // A null model is allowed: the dialog still closes, but the result is discarded.
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    // 检测商品是否为活动商品
    public void is_activity_goods(Context mContext, String goods_id, String warehouse_id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        // Overlapping calls reuse this one dialog, so the first response to arrive hides it while
        // the other request is still pending.
        loadingDialog.showDialog();
        HttpUtils.is_activity_goods(goods_id, warehouse_id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //检测商家状态
    public void merchant_status(Context mContext, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.merchant_status(rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
