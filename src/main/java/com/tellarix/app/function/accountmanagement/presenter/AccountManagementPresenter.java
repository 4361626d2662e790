/*
 * Sends account-management requests through HttpUtils and hands each decoded response to one
 * IAccountManagementModel listener. Every public method wraps its request in an anonymous
 * BaseSubscriber whose onNext passes the bean to successModel.onSuccess. That one listener
 * therefore receives AccountManagementBean, CommonSuccessBean, IncomeListBean and
 * MerchantsunitBean objects and must tell them apart itself. A single LoadingGifDialog is shared
 * across calls: only the three invoice methods create and show it, while most other callbacks
 * dismiss it whenever it exists. Paged requests always ask for 15 rows, and some failures are also
 * passed to the listener through tellError when it is a BaseView.
 */
package com.tellarix.app.function.accountmanagement.presenter;

import android.content.Context;

import com.tellarix.app.base.mvp.BaseView;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.bean.MerchantsunitBean;
import com.tellarix.app.function.accountmanagement.model.IAccountManagementModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AccountManagementPresenter {
    /**
     * Receives every successful result. It stays null when the no-argument constructor is used;
     * each onNext then skips the hand-off, and nothing else is done with the response.
     */
    private IAccountManagementModel successModel;
    /**
     * Created lazily by invoice_list, invoice_detail or invoice_submit and then reused. Because
     * the field is shared, a callback from any request that checks it dismisses whichever dialog
     * is up, even one shown for a different request.
     */
    private LoadingGifDialog loadingDialog;

    public AccountManagementPresenter(IAccountManagementModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Leaves successModel null. Requests are still sent, but their results reach no listener, and
     * tellError never calls showError because instanceof is false for null.
     */
    public AccountManagementPresenter() {

    }

    /**
     * 请求账户管理的数据
     */
    public void getAccountManagement(Context mContext, String rd3_key) {
        // No onError override here, so a failure gets only BaseSubscriber's inherited handling,
        // and nothing in this class reports it to successModel or touches the dialog.
        HttpUtils.requestAccountManagementByPost(rd3_key, new BaseSubscriber<AccountManagementBean>(mContext) {
            @Override
            public void onNext(AccountManagementBean successBean) {
                if (successModel != null) {
                    successModel.onSuccess(successBean);
                }
            }

            // Completion needs no work, since the result was already delivered in onNext.
            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 删除库区
     *
     * @param id
     * @param rd3_key
     */
    public void storage_area_del(Context mContext, String id, String rd3_key) {
        // This call shows no dialog, but both callbacks still dismiss the shared one if an invoice
        // call created it.
        HttpUtils.storage_area_del(id,  rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // The dialog is closed before super.onError runs, so it is already gone even if
                // the inherited handling throws.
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

            @Override
            public void onCompleted() {
            }
        });
    }




    /**
     * 获取账号初始设置列表
     *
     * @param rd3_key
     */
    public void account_init_management(Context mContext, String rd3_key) {
        // Same shape as getAccountManagement: the reply is decoded as an AccountManagementBean,
        // and failures are left to the inherited handler alone.
        HttpUtils.account_init_management(rd3_key, new BaseSubscriber<AccountManagementBean>(mContext) {
            @Override
            public void onNext(AccountManagementBean successBean) {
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
     * 获取账户列表
     *
     * @param mContext
     * @param rd3_key
     */
    public void account_type_list(Context mContext, String rd3_key) {
        // Errors here dismiss the dialog and go to the inherited handler, but unlike the paged
        // lists they are not sent to tellError.
        HttpUtils.account_type_list(rd3_key, new BaseSubscriber<AccountManagementBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(AccountManagementBean AccountManagementBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(AccountManagementBean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 获取收入类型列表
     *
     * @param mContext
     * @param rd3_key
     * @param page
     */
    public void IncTypeinc_type_list(Context mContext, String rd3_key, int page) {
        // The 15 is the page size, fixed for every paged call in this class. page is passed
        // through as given, with no range check here.
        HttpUtils.IncTypeinc_type_list(rd3_key, page, 15, new BaseSubscriber<IncomeListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                // Runs after the inherited handling, so a BaseView listener also gets
                // e.getMessage() through showError.
                tellError(e);
            }

            @Override
            public void onNext(IncomeListBean incomeListBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(incomeListBean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 出库类型列表
     *
     * @param mContext
     * @param rd3_key
     * @param page
     */
    public void outstorage_type_list(Context mContext, String rd3_key, int page) {
        // Same pattern as IncTypeinc_type_list: the reply is also decoded as an IncomeListBean,
        // with 15 rows per page, and failures also reach tellError.
        HttpUtils.outstorage_type_list(rd3_key, page, 15, new BaseSubscriber<IncomeListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                tellError(e);
            }

            @Override
            public void onNext(IncomeListBean incomeListBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(incomeListBean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 获取版本、消息信息
     *
     * @param rd3_key
     */
    public void msg_list(Context mContext, String push_rule_id, String rd3_key, int page) {
        // push_rule_id goes first, ahead of rd3_key, then the page and the fixed size 15. The
        // reply shares the IncomeListBean type with the other paged lists.
        HttpUtils.msg_list(push_rule_id, rd3_key, page, 15, new BaseSubscriber<IncomeListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                tellError(e);
            }

            @Override
            public void onNext(IncomeListBean Bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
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
     * 获取未读消息一览
     *
     * @param rd3_key
     */
    public void msg_count_list(Context mContext, String rd3_key) {
        // Not paged. The result comes back as an AccountManagementBean, and errors only dismiss
        // the dialog and use the inherited handling, without tellError.
        HttpUtils.msg_count_list(rd3_key, new BaseSubscriber<AccountManagementBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(AccountManagementBean AccountManagementBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(AccountManagementBean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 发票列表
     *
     * @param mContext
     * @param q
     * @param status
     * @param created_at
     * @param page
     */
    public void invoice_list(Context mContext, String q, String status, String created_at, String end_time, String rd3_key, int page) {
        // Lazy creation ties the dialog to the Context of the first invoice call. Later calls
        // reuse that dialog even when they pass a different Context.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        // Shown before the request is sent. Only onNext or onError dismiss it, since onCompleted
        // leaves it alone.
        loadingDialog.showDialog();
        // q, status, created_at and end_time are passed as filters, followed by rd3_key, the page
        // and the fixed page size 15.
        HttpUtils.invoice_list(q, status, created_at, end_time, rd3_key, page, 15, new BaseSubscriber<IncomeListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                tellError(e);
            }

            @Override
            public void onNext(IncomeListBean Bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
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
     * 发票详情
     *
     * @param mContext
     * @param id
     * @param rd3_key
     */
    public void invoice_detail(Context mContext, String id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // The detail reply is decoded as a MerchantsunitBean, the same type as
        // Merchantsunitget_list returns, and a failure here does not call tellError.
        HttpUtils.invoice_detail(id, rd3_key, new BaseSubscriber<MerchantsunitBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(MerchantsunitBean Bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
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
     * 上传发票
     *
     * @param mContext
     * @param id
     * @param file
     * @param rd3_key
     */
    public void invoice_submit(Context mContext, String id, String file, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // file is passed on as the String the caller supplied. The reply is a CommonSuccessBean,
        // and errors only dismiss the dialog and use the inherited handling.
        HttpUtils.invoice_submit(id, file, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 获取支出类型列表
     *
     * @param mContext
     * @param rd3_key
     * @param keywords
     * @param page
     */
    public void ExpTypeexp_type_list(Context mContext, String rd3_key, String keywords, int page) {
        // keywords is sent alongside the page. The reply is an IncomeListBean with the same 15-row
        // page size as the other list calls.
        HttpUtils.ExpTypeexp_type_list(rd3_key, keywords, page, 15, new BaseSubscriber<IncomeListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                tellError(e);
            }

            @Override
            public void onNext(IncomeListBean incomeListBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(incomeListBean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 获取往来单位列表
     *
     * @param mContext
     * @param q
     * @param rd3_key
     * @param page
     */
    public void Merchantsunitget_list(Context mContext, String q, String rd3_key, int page) {
        // q goes ahead of rd3_key here. The reply is decoded as a MerchantsunitBean, and failures
        // reach tellError like the other paged lists.
        HttpUtils.Merchantsunitget_list(q, rd3_key, page, 15, new BaseSubscriber<MerchantsunitBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                tellError(e);
            }

            @Override
            public void onNext(MerchantsunitBean Bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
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
     * 删除往来单位
     *
     * @param id
     * @param rd3_key
     */
    public void MerchantsunitDel(Context mContext, String id, String rd3_key) {
        // The delete reply is decoded as an AccountManagementBean rather than a CommonSuccessBean,
        // so the listener receives it under that type.
        HttpUtils.MerchantsunitDel(id, rd3_key, new BaseSubscriber<AccountManagementBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(AccountManagementBean Bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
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
     * The argument order differs from the other paged calls: page and the size 15 go first, then
     * warehouse_id, storage_area_name, status and rd3_key.
     */
    public void Warestorage_area_list(Context mContext, int page,String   warehouse_id,String   storage_area_name,String   status,String   rd3_key) {
        HttpUtils.Warestorage_area_list(page, 15,warehouse_id, storage_area_name,status, rd3_key, new BaseSubscriber<AccountManagementBean>(mContext) {
            // This override passes the error on and tells a screen that shows errors; it never
            // touches the dialog.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                tellError(e);
            }

            @Override
            public void onNext(AccountManagementBean accountManagementBean) {
                // onNext also leaves the dialog alone, so a dialog shown by an invoice call stays
                // up while this request runs.
                if (successModel != null) {
                    successModel.onSuccess(accountManagementBean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /** A screen that shows errors is told of a failed request (the others learn of none). */
    private void tellError(Throwable e) {
        // instanceof already yields false for a null successModel, so no separate null check is
        // needed before the cast.
        if (successModel instanceof BaseView) {
            ((BaseView) successModel).showError(e.getMessage());
        }
    }
}
