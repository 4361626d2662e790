/*
 * Sends state-change and delete requests through HttpUtils, each wrapped in an anonymous
 * BaseSubscriber that passes the CommonSuccessBean reply to the ICommonModel given with that call.
 * The two state methods override only onNext and leave failures to the inherited handling. Every
 * delete method also overrides onError to dismiss the dialog when one is set, run the inherited
 * handling, and then hand the exception to BaseExceptionUtil.onError.
 */
package com.tellarix.app.function.accountmanagement.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseExceptionUtil;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AccountManagementStatePresenter {
    /**
     * Set by the one-argument constructor. Every method takes its own successModel parameter,
     * which shadows this field, so callbacks report to the listener passed with each call.
     */
    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public AccountManagementStatePresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public AccountManagementStatePresenter() {

    }
    /**
     * 账号状态改变
     * @param account_id
     * @param rd3_key
     * @param successModel
     */
    public void setAccountManagementState(Context mContext,String account_id, String rd3_key, ICommonModel successModel) {
        // Only onNext is overridden, so a failed state change gets BaseSubscriber's inherited
        // handling and never reaches BaseExceptionUtil.
        HttpUtils.requestAccountManagementStateByPost(account_id, rd3_key,new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onNext(CommonSuccessBean successBean) {
                // This is the method parameter captured by the anonymous subscriber. A null
                // argument means the reply is received but not passed on.
                if (successModel != null) {
                    successModel.onSuccess(successBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 账户类型状态
     * @param mContext
     * @param id
     * @param rd3_key
     * @param successModel
     */
    public void account_type_state(Context mContext,String id, String rd3_key, ICommonModel successModel) {
        // Same shape as setAccountManagementState, sending id and rd3_key and reporting only
        // success to the per-call listener.
        HttpUtils.account_type_state(id, rd3_key,new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onNext(CommonSuccessBean successBean) {
                if (successModel != null) {
                    successModel.onSuccess(successBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 删除账号
     * @param account_id
     * @param rd3_key
     * @param successModel
     */
    public void del_account_management(Context mContext,String account_id, String rd3_key, ICommonModel successModel) {
        // Failures follow a fixed order: the dialog check, then the inherited onError, then the
        // shared exception utility.
        HttpUtils.del_account_management(account_id,rd3_key,new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                // Called after super.onError, so whatever BaseSubscriber does with e happens
                // before BaseExceptionUtil sees it.
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean Bean) {

                if (successModel != null) {
                    successModel.onSuccess(Bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 删除账户明细
     */
    public void accountdetaildel_account_management(Context mContext,String account_id, String rd3_key, ICommonModel successModel) {
        // Follows the same pattern as del_account_management; the only difference is the HttpUtils
        // endpoint it calls with account_id and rd3_key.
        HttpUtils.accountdetaildel_account_management(account_id,rd3_key,new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean Bean) {

                if (successModel != null) {
                    successModel.onSuccess(Bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 删除账号初始化
     * @param mContext
     * @param id
     * @param rd3_key
     * @param successModel
     */
    public void account_init_del(Context mContext,String id, String rd3_key, ICommonModel successModel) {
        // Takes id rather than account_id but otherwise repeats the delete pattern, with failures
        // also passed to BaseExceptionUtil.
        HttpUtils.account_init_del(id,rd3_key,new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean Bean) {

                if (successModel != null) {
                    successModel.onSuccess(Bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 删除收入类型
     * @param mContext
     * @param id
     * @param rd3_key
     * @param successModel
     */
    public void IncTypeinc_type_del(Context mContext,String id, String rd3_key, ICommonModel successModel) {
        // Same delete pattern; a non-null successModel argument is told of success through
        // onSuccess with the CommonSuccessBean.
        HttpUtils.IncTypeinc_type_del(id,rd3_key,new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean Bean) {

                if (successModel != null) {
                    successModel.onSuccess(Bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }
    /**
     * 删除支出类型
     * @param mContext
     * @param id
     * @param rd3_key
     * @param successModel
     */
    public void ExpTypeexp_type_del(Context mContext,String id, String rd3_key, ICommonModel successModel) {
        // Same delete pattern as IncTypeinc_type_del, sending id and rd3_key to its own HttpUtils
        // endpoint.
        HttpUtils.ExpTypeexp_type_del(id,rd3_key,new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean Bean) {

                if (successModel != null) {
                    successModel.onSuccess(Bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }
    /**
     * 删除出库类型
     * @param mContext
     * @param id
     * @param rd3_key
     * @param successModel
     */
    public void outstorage_type_del(Context mContext,String id, String rd3_key, ICommonModel successModel) {
        // The last delete variant, identical in error order and success hand-off to the other
        // delete methods.
        HttpUtils.outstorage_type_del(id,rd3_key,new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean Bean) {

                if (successModel != null) {
                    successModel.onSuccess(Bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
