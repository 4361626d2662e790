/*
 * Sends add and edit requests for fund accounts, account types, income and expense types, storage
 * areas, outbound types and merchant units through HttpUtils. It also sends lookups for income,
 * expense and outbound types and for a generated account number. Every method shows a
 * LoadingGifDialog, passes its values and rd3_key to the matching HttpUtils call, and forwards the
 * returned CommonSuccessBean to the ICommonModel callback. The dialog is kept in one field shared
 * by all methods, and the callbacks read that field when they fire, not when the request began.
 * Some methods reuse a stored dialog, while others replace it on every call.
 */
package com.tellarix.app.function.accountmanagement.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AccountAddEditPresenter {
    /**
     * Null when the presenter is built with the no-argument constructor; every onNext checks it,
     * so results are then dropped silently.
     */
    private ICommonModel successModel; // 请求接口回调
    /**
     * Shared by all requests of this presenter; a newer call may replace it before an older
     * request's callback runs, and that callback then acts on the newer dialog.
     */
    private LoadingGifDialog loadingDialog; // 加载框

    /**
     * Keeps the callback that receives every CommonSuccessBean this presenter produces.
     */
    public AccountAddEditPresenter(ICommonModel model) {
        successModel = model;

    }

    /**
     * Leaves successModel null, so requests still run and show the dialog but their results reach
     * no one.
     */
    public AccountAddEditPresenter() {
    }

    /**
     * 添加账户信息提交
     */
    public void setAccountAddEdit(Context mContext, String account_id, String account_name, String account_type,
                                  String bank_sn, String bank_user_name, String bank_name, String remark,
                                  String init_amount, String account_sn, String sort, String rd3_key) {
        // Always builds a fresh dialog bound to this Context, overwriting any earlier one in the
        // field.
        loadingDialog = new LoadingGifDialog(mContext);
        // Shown before the request is sent, so the error path finds this dialog in the field
        // unless a later call has replaced it.
        loadingDialog.showDialog();
        // All parameters are Strings passed by position, so swapping two of them would still
        // compile yet send mismatched values to the server.
        HttpUtils.requestAccountManagementAddByPost(account_id, account_name, account_type, bank_sn, bank_user_name,
                bank_name, remark, init_amount, account_sn, sort, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every onError in this presenter closes the dialog first and then lets
                        // BaseSubscriber handle the error.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        // The bean is forwarded as received; checking its code or msg is left to
                        // the callback.
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }
                });
    }


    /**
     * 添加资金账户期初
     * <p>
     * init_id
     * account_id
     */
    public void add_account_init_management(Context mContext, String init_id, String account_id, String init_amount, String rd3_key) {
        // Creates a dialog only when the field is empty; later calls reuse the stored one, even if
        // it was built with another Context.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.add_account_init_management(init_id, account_id, init_amount, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // successModel gets no call on failure, so a screen waiting for the callback
                // learns of errors only through BaseSubscriber.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean Bean) {
                if (successModel != null) {
                    successModel.onSuccess(Bean);
                }
            }
        });
    }

    /**
     * 获取进账类型
     */
    public void IncTypeget_cat_sn(Context mContext, String rd3_key) {
        // Uses the same lazy reuse of the stored dialog as add_account_init_management.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // rd3_key is the only input; this lookup needs no form values.
        HttpUtils.IncTypeget_cat_sn(rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
            public void onNext(CommonSuccessBean Bean) {
                // Closes the dialog first, so the callback runs with it already dismissed.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(Bean);
                }
            }
        });
    }


    /**
     * 获取出账类型
     */
    public void IExpTypet_cat_sn(Context mContext, String rd3_key) {
        // Reuses the stored dialog in the same lazy way, and on success it also dismisses the
        // dialog before the callback.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.IExpTypet_cat_sn(rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
            public void onNext(CommonSuccessBean Bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(Bean);
                }
            }
        });
    }

    /**
     * 获取出库类型
     */
    public void OutstorageTypeget_cat_sn(Context mContext, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // The three type lookups differ only in the HttpUtils call, and each result is a
        // CommonSuccessBean, so the callback cannot tell them apart by type.
        HttpUtils.OutstorageTypeget_cat_sn(rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
            public void onNext(CommonSuccessBean Bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(Bean);
                }
            }
        });
    }


    /**
     * 添加资金账户类型
     */
    public void add_account_type(Context mContext, String id, String name, String status, String rd3_key) {
        // Replaces the stored dialog with a new one on each submit.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.add_account_type(id, name, status, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
            public void onNext(CommonSuccessBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }


    /**
     * 提交商户单位信息
     */
    public void Merchantsunitsubmit_data(Context mContext, String id, String name, String sort, String rd3_key) {
        // Follows the same flow as add_account_type, with sort in place of status.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // No argument is checked here; an empty or null id is passed on to HttpUtils unchanged.
        HttpUtils.Merchantsunitsubmit_data(id, name, sort, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
            public void onNext(CommonSuccessBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
    /**
     * 添加进账类型
     */
    public void IncTypeinc_inc_type_add(Context mContext, String cat_sn, String cat_name, String state, String sort, String rd3_key) {
        // Submits a new income type from code, name, state and sort; unlike
        // IncTypeinc_inc_type_edit, no id is passed.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.IncTypeinc_inc_type_add(cat_sn, cat_name, state, sort, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
            public void onNext(CommonSuccessBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 添加支出类型
     */
    public void ExpTypeexp_type_add(Context mContext, String cat_sn, String cat_name, String state, String sort, String rd3_key) {
        // Expense-type counterpart of IncTypeinc_inc_type_add, with the same four fields.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.ExpTypeexp_type_add(cat_sn, cat_name, state, sort, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
            public void onNext(CommonSuccessBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }






    /**
     * 保存库区信息
     */
    public void storage_area_save(Context mContext, String storage_area_id,String warehouse_id,String storage_area_name,String remark, String status,String rd3_key) {
        // storage_area_id and warehouse_id go first, then name, remark and status, in the order
        // HttpUtils.storage_area_save takes them.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.storage_area_save(storage_area_id,warehouse_id,storage_area_name, remark,status,rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
            public void onNext(CommonSuccessBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 保存出库类型修改
     */
    public void outstorage_type_save(Context mContext, String id,String cat_sn,String cat_name,String state,String sort,String rd3_key) {
        // Like the edit methods below, it passes an id ahead of the type fields.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.outstorage_type_save(id,cat_sn,cat_name, state,sort,rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
            public void onNext(CommonSuccessBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
    /**
     * 修改进账类型
     */
    public void IncTypeinc_inc_type_edit(Context mContext, String id, String cat_sn, String cat_name, String state,String sort,String rd3_key) {
        // Edit form of IncTypeinc_inc_type_add: the same fields, preceded by the id of the row
        // being changed.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.IncTypeinc_inc_type_edit(id, cat_sn, cat_name, state,sort,rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
            public void onNext(CommonSuccessBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 修改支出类型
     */
    public void ExpTypeexp_type_edit(Context mContext, String id, String cat_sn, String cat_name, String state,String sort,String rd3_key) {
        // Expense-type edit that mirrors IncTypeinc_inc_type_edit.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.ExpTypeexp_type_edit(id, cat_sn, cat_name, state,sort,rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
            public void onNext(CommonSuccessBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 获取生成添加账户的编号
     */
    public void get_account_management_sn(Context mContext,String rd3_key) {
        // Fetches a generated number for a new account. It always builds a new dialog but, like
        // the type lookups, closes it on success before the callback.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.get_account_management_sn(rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
            public void onNext(CommonSuccessBean bean) {
                // The success path closes the dialog and then forwards the bean that holds the
                // number.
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
