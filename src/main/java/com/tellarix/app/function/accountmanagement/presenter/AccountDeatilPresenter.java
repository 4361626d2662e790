/*
 * Loads a fund account's detail, an opening-balance entry, the account types and the
 * opening-balance account list through HttpUtils, handing each parsed bean to IAccountDetailModel.
 * The two detail requests create and show a LoadingGifDialog. The two list requests show none but
 * still dismiss whatever dialog the field holds. Each callback closes the dialog on both success
 * and failure before going on, and results go nowhere if the presenter was built without a
 * callback.
 */
package com.tellarix.app.function.accountmanagement.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.accountmanagement.bean.AccountDetailBean;
import com.tellarix.app.function.accountmanagement.bean.AccountTypeBean;
import com.tellarix.app.function.accountmanagement.model.IAccountDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AccountDeatilPresenter {
    /**
     * Null when built with the no-argument constructor, in which case results are dropped.
     */
    private IAccountDetailModel successModel; // 请求接口回调
    /**
     * Only getAccountDetail and account_init_management_info assign it; the list calls only read
     * it.
     */
    private LoadingGifDialog loadingDialog;   // 加载框

    public AccountDeatilPresenter(IAccountDetailModel model) {
        successModel = model;
    }

    public AccountDeatilPresenter() {
    }


    /**
     * 获取资金账户详情
     * 请求参数：
     * account_id
     */
    public void getAccountDetail(Context mContext, String account_id, String rd3_key) {
        // A fresh dialog on each call replaces any earlier one, so an older request that finishes
        // later closes the new dialog.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestAccountManagementDetailByPost(account_id, rd3_key, new BaseSubscriber<AccountDetailBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(AccountDetailBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }


    /** 获取期初基本信息
     * 请求参数：
     * id
     */
    public void account_init_management_info(Context mContext, String id,String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Parsed into AccountDetailBean, so the result reaches the same onSuccess overload as
        // getAccountDetail; a callback that receives both must tell them apart some other way.
        HttpUtils.account_init_management_info(id,rd3_key, new BaseSubscriber<AccountDetailBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(AccountDetailBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }


    /**
     * 获取资金账户类型
     */
    public void account_type_info(Context mContext, String rd3_key) {
        // No dialog is created here. When the stored dialog is null, both callbacks skip
        // dismissal, and if an earlier call left one, this result closes it.
        HttpUtils.account_type_info(rd3_key, new BaseSubscriber<AccountTypeBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(AccountTypeBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }


    /**
     * 获取期初账户列表
     * 请求参数：
     * type
     * init_id
     */
    public void account_init_list(Context mContext,String type,String init_id, String rd3_key) {
        // Parsed into AccountTypeBean like account_type_info, so both land in the same onSuccess
        // overload; type and init_id are passed unchanged.
        HttpUtils.account_init_list(type,init_id,rd3_key, new BaseSubscriber<AccountTypeBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(AccountTypeBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }


}
