/*
 * Sends administrator and user-account requests through HttpUtils and passes each parsed response
 * to an IAdministratorModel callback. Each method builds an anonymous BaseSubscriber that handles
 * results in onNext and failures in onError, and leaves onCompleted empty. The model is null after
 * the no-argument constructor, and every callback checks for this, so requests still run but their
 * results are dropped. Only the edit and bind-account lookups show the shared loading dialog, but
 * every callback dismisses whatever dialog is held in that field.
 */
package com.tellarix.app.mine.administrator.presenter;

import android.content.Context;

import com.tellarix.app.common.bean.CommonSuccessIdListBean;
import com.tellarix.app.common.view.AdminAddOrEditBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AdministratorPresenter {
    /**
     * Receiver of results: onSuccess for AdministratorBean lists, onCommonSuccess for updates,
     * onAddDataList for edit data, and onFail for errors in the first three requests.
     */
    private IAdministratorModel successModel;
    /**
     * Shared across all requests; stays null until yuntong_user_edit or get_bind_account_list
     * runs, after which other callbacks also dismiss it.
     */
    private LoadingGifDialog loadingDialog;

    public AdministratorPresenter(IAdministratorModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Leaves successModel null, so responses are received but nobody is notified.
     */
    public AdministratorPresenter() {
    }

    public void getAdministratorInfo(final Context mContext, int page, String keyword, String rd3_key) {
        // Page size is fixed at 15; the caller supplies only the page number and the keyword
        // filter.
        HttpUtils.requestAdministratorInfoByPost(page, 15, keyword, rd3_key, new BaseSubscriber<AdministratorBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                // No dialog is shown here, so this dismisses only one left in the field by an
                // earlier edit or bind-account call.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // The dialog is dismissed before the base error handling runs, so it does not stay
                // on screen after a failure; onFail is called last.
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            // Intentionally empty: all result handling happens in onNext, which receives the
            // single parsed bean.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AdministratorBean bean) {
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
     * Takes no paging or keyword arguments, unlike the two list queries, and reports through the
     * same onSuccess and onFail callbacks.
     */
    public void security_privilege_seller_all(final Context mContext, String rd3_key) {
        HttpUtils.security_privilege_seller_all(rd3_key, new BaseSubscriber<AdministratorBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AdministratorBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    public void getAdministratorInfoUsable(final Context mContext, int page, String keyword, String rd3_key) {
        // Same flow as getAdministratorInfo but uses the usable-administrator endpoint, with the
        // same fixed page size of 15.
        HttpUtils.requestAdministratorInfoUsableByPost(page, 15, keyword, rd3_key, new BaseSubscriber<AdministratorBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AdministratorBean bean) {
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
     * All flags and IDs arrive as strings and are passed to HttpUtils unchanged and in the same
     * order, so callers must supply them in the order HttpUtils expects.
     */
    public void update_yuntong_user(final Context mContext, String yuntong_user_id, String yuntong_user_name,
                                    String mobile, String mobile_code, String is_view_cost, String is_discover,
                                    String offline_role_id, String yunke_user_id, String warehouse_ids,
                                    String remarks, String sales_unit_price_greater_than_cost_price,
                                    String sales_order_discount_disable,
                                    String otherincome_order_price_greater_than_cost_price,
                                    String is_app_login, String is_web_login, String gift_disable, String is_update_price,
                                    String is_audit_other_order, String is_forbidden, String bind_customer_id, String is_kefu_open,
                                    String rd3_key) {
        HttpUtils.update_yuntong_user(yuntong_user_id, yuntong_user_name, mobile,
                mobile_code, is_view_cost, is_discover,
                offline_role_id, yunke_user_id, warehouse_ids,
                remarks, sales_unit_price_greater_than_cost_price,
                sales_order_discount_disable, otherincome_order_price_greater_than_cost_price,
                is_app_login, is_web_login, gift_disable,
                is_update_price, is_audit_other_order, is_forbidden, bind_customer_id,
                is_kefu_open, rd3_key, new BaseSubscriber<CommonSuccessIdListBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommonSuccessIdListBean bean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            // Update results arrive as CommonSuccessIdListBean, so they go to
                            // onCommonSuccess rather than onSuccess.
                            successModel.onCommonSuccess(bean);
                        }
                    }
                });
    }

    public void yuntong_user_edit(final Context mContext, String yuntong_user_id, String rd3_key) {
        // A new dialog replaces the field on every call, so a dialog from an earlier call that is
        // still open is no longer referenced and cannot be dismissed through this presenter.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.yuntong_user_edit(yuntong_user_id, rd3_key, new BaseSubscriber<AdminAddOrEditBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // Unlike the list queries, a failure here does not call successModel.onFail; the
                // model hears nothing on error.
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AdminAddOrEditBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    // Edit data is delivered through onAddDataList, which lets the same model
                    // callback fill both add and edit screens.
                    successModel.onAddDataList(bean);
                }


            }
        });
    }

    public void get_bind_account_list(Context mContext, String admin_id, String rd3_key) {
        // The existing dialog is reused when present, so the Context of the first call that
        // created it stays bound to it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.get_bind_account_list(admin_id, rd3_key, new BaseSubscriber<AdministratorBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // As with the edit request, errors only dismiss the dialog and run the base
                // handling; onFail is not called.
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AdministratorBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    // Bound accounts come back as an AdministratorBean and use the same onSuccess
                    // callback as the list queries, so the model cannot tell which request
                    // produced the result.
                    successModel.onSuccess(bean);
                }


            }
        });
    }
}
