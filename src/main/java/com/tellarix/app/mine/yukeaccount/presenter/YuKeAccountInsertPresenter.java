/*
 * Sends account create-or-update and app-login requests through HttpUtils, showing a loading
 * dialog while each one is in flight. Each method creates a new LoadingGifDialog, shows it, then
 * starts the request. Its subscriber dismisses the dialog in onError before the base handling, and
 * in onNext before calling the callback. Success is reported through the callback given at
 * construction, while failures get only the base subscriber's handling. Both methods store their
 * dialog in the same field, and the subscribers read that field when they fire, not when they were
 * created.
 */
package com.tellarix.app.mine.yukeaccount.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class YuKeAccountInsertPresenter {
    private ICommonModel successModel;
    /**
     * This field holds the dialog from the most recent call to either method.
     */
    private LoadingGifDialog loadingDialog;

    public YuKeAccountInsertPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public YuKeAccountInsertPresenter() {
    }


    public void setYuKeAccountInsert(Context mContext, String yunke_user_id, String role_id, String nick_name
            , String mobile_phone, String password, String action_code, String service_store_ids
            , String belongs_department_ids, String work_number, String gender, String birthday
            , String is_forbid_app_permissions, String code, String credit_amount, String user_grade
            , String is_update_price, String is_enable, String coupon_disnable, String activity_disnable
            , String remark, String credit_amount_confirm, String rd3_key) {
        // The dialog is shown before the request starts so that it is visible for the whole call;
        // both subscriber paths below close it.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Every argument is a String passed by position in declared order, so reordering this list
        // or the HttpUtils signature without the other would silently send values under the wrong
        // fields.
        HttpUtils.requestYuKeAccountInsertByPost(yunke_user_id, role_id, nick_name, mobile_phone, password
                , action_code, service_store_ids, belongs_department_ids, work_number, gender, birthday
                , is_forbid_app_permissions, code, credit_amount, user_grade, is_update_price, is_enable, coupon_disnable
                , activity_disnable, remark, credit_amount_confirm, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // Dismissing before super.onError means the dialog closes even if the base
                        // handling throws.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);

                    }

                    // The dialog is closed only in onNext and onError, so if the stream completes
                    // without emitting a value, nothing here closes it.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(CommonSuccessBean commonSuccessBean) {
                        // The dialog is closed before the callback runs, so any screen change the
                        // callback makes happens with the dialog already gone.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(commonSuccessBean);
                        }

                    }
                });
    }


    /**
     * Follows the same dialog and subscriber pattern as setYuKeAccountInsert. The 11 strings go to
     * HttpUtils.yunke_user_app_login in the order they are declared here, and a success reaches
     * the same constructor callback, so the callback cannot tell which of the two requests
     * produced a given result.
     */
    public void yunke_user_app_login(Context mContext, String yunke_user_id, String mobile_phone, String code,
                                     String password, String service_store_ids, String is_forbid_app_permissions,
                                     String user_grade, String coupon_disnable, String activity_disnable,
                                     String is_update_price, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.yunke_user_app_login(yunke_user_id, mobile_phone, code, password, service_store_ids,
                is_forbid_app_permissions, user_grade, coupon_disnable, activity_disnable, is_update_price,
                rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // Closing first keeps the dialog from staying open if the base error
                        // handling throws.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);

                    }

                    @Override
                    public void onCompleted() {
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
                });
    }
    

}
