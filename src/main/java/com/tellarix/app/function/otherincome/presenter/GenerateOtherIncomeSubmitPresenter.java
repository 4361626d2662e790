/*
 * Sends the write requests for other-income orders and their return orders: for each kind a
 * submit, an edit, and a submit that carries audit_type, six methods in all. Every method follows
 * the same sequence. It creates a new loading dialog, shows it, and passes its string arguments
 * unchanged to the matching HttpUtils call. On reply it hides the dialog and hands the
 * CommonSuccessBean to the shared ICommonModel. On error the BaseSubscriber handling runs and the
 * dialog is hidden, but the model is not told. The loadingDialog field is the only state shared
 * between calls.
 */
package com.tellarix.app.function.otherincome.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class GenerateOtherIncomeSubmitPresenter {
    /**
     * Shared receiver for all six replies. Every success lands on the same onSuccess, so the
     * caller must track which request it made.
     */
    private ICommonModel successModel;
    /**
     * Overwritten at the start of every method rather than reused.
     */
    private LoadingGifDialog loadingDialog;

    public GenerateOtherIncomeSubmitPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }
//其它收入提交订单

    public void getOtherIncomeOrderSubmit(Context mContext, String order_sn, String order_date, String account_date, String customer_id,
                                          String account_id, String cat_id, String amount, String should_amount, String remark, String ids, String business_manager_id, String department_id, String rd3_key) {
        // A new dialog is created per call and stored in the field. Because the callbacks read the
        // field when they run, an earlier request's reply closes the dialog stored by a later one.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // order_sn leads the argument list for new orders. The edit and audit methods instead put
        // the order id first and move order_sn after account_date, so copying argument lists
        // between methods needs care.
        HttpUtils.requestSubmitOtherIncomeOrderByPost(order_sn, order_date, account_date, customer_id, account_id, cat_id, amount, should_amount, remark, ids, business_manager_id, department_id, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs before the dialog is hidden, and no model
                        // callback follows, so the caller learns of failure only through
                        // BaseSubscriber.
                        super.onError(e);
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onNext(CommonSuccessBean generateIncomeOrderBean) {
                        // The dialog is hidden before the model is called, so any UI the model
                        // opens appears with the loading dialog already gone.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // A null model leaves the request and the dialog handling intact but drops
                        // the result.
                        if (successModel != null) {
                            successModel.onSuccess(generateIncomeOrderBean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //    其他收入订单退货单添加
    public void Otherincreturnsubmit_order(Context mContext, String order_sn, String order_date, String account_date, String customer_id,
                                           String account_id, String cat_id, String amount, String should_amount, String remark, String ids, String business_manager_id, String department_id, String rd3_key) {
        // Same sequence as getOtherIncomeOrderSubmit, sent to the return-order submit endpoint
        // with an identical parameter list.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Arguments are forwarded in declaration order. Every one is a String, so the compiler
        // will not catch a transposed pair such as amount and should_amount.
        HttpUtils.Otherincreturnsubmit_order(order_sn, order_date, account_date, customer_id, account_id, cat_id, amount, should_amount, remark, ids, business_manager_id, department_id, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // As in the other methods, the model hears nothing on failure.
                        super.onError(e);
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onNext(CommonSuccessBean generateOtherincbean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(generateOtherincbean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //    其他收入订单编辑
    public void OtherincEditOther(Context mContext, String otherinc_order_id, String order_date, String account_date, String order_sn, String customer_id, String account_id, String cat_id, String
            amount, String should_amount, String remark, String ids, String business_manager_id, String department_id, String rd3_key) {
        // The edit form takes otherinc_order_id in the first position and puts order_sn fourth,
        // after order_date and account_date.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Forwards the fourteen strings in parameter order, followed by the subscriber.
        HttpUtils.OtherincEditOther(otherinc_order_id, order_date, account_date, order_sn, customer_id, account_id, cat_id, amount, should_amount, remark, ids, business_manager_id, department_id, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onNext(CommonSuccessBean commonBean) {
                        // Same reply handling as the submit methods: the dialog is hidden, then
                        // the model is notified if present.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(commonBean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


//收入确认接口

    public void Otherincnew_submit_order(Context mContext, String otherinc_order_id, String order_date, String account_date, String order_sn, String customer_id, String account_id,
                                         String cat_id, String amount, String should_amount, String remark, String ids, String business_manager_id,
                                         String department_id, String audit_type, String rd3_key) {
        // Takes the edit method's parameters plus audit_type, placed just before rd3_key.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // audit_type goes out as the fourteenth argument, between department_id and rd3_key,
        // passed through as given.
        HttpUtils.Otherincnew_submit_order(otherinc_order_id, order_date, account_date, order_sn, customer_id, account_id, cat_id, amount, should_amount, remark,
                ids, business_manager_id, department_id, audit_type, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onNext(CommonSuccessBean commonBean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(commonBean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //其它收入退货单编辑
    public void Otherincreturnedit_order(Context mContext, String otherinc_return_order_id, String order_date, String account_date,
                                         String order_sn, String customer_id, String account_id, String cat_id, String amount, String should_amount, String
                                                 remark, String ids, String business_manager_id, String department_id, String rd3_key) {

        // Mirror of OtherincEditOther for return orders, keyed by otherinc_return_order_id, and it
        // replaces the dialog field here too.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.Otherincreturnedit_order(otherinc_return_order_id, order_date, account_date, order_sn, customer_id, account_id, cat_id, amount,
                should_amount, remark, ids, business_manager_id,
                department_id, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onNext(CommonSuccessBean otherincbean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(otherincbean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //其他收入退货单审核接口
    public void Otherincreturnnew_submit_order(Context mContext, String otherinc_return_order_id,
                                               String order_date, String account_date, String order_sn,
                                               String customer_id, String account_id, String cat_id,
                                               String amount, String should_amount, String remark,
                                               String ids, String business_manager_id,
                                               String department_id, String audit_type, String rd3_key) {

        // Return-order counterpart of Otherincnew_submit_order, with the same argument layout and
        // audit_type just before rd3_key.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.Otherincreturnnew_submit_order(otherinc_return_order_id,
                order_date, account_date, order_sn, customer_id, account_id,
                cat_id, amount, should_amount, remark, ids,
                business_manager_id, department_id, audit_type, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // Failure path matches the rest of the class: the base handling runs, then
                        // the dialog is hidden, with no model call.
                        super.onError(e);
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onNext(CommonSuccessBean otherincbean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(otherincbean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

}
