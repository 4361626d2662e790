/*
 * Sends the statement requests through HttpUtils while a loading dialog shows, and hands each
 * answer to the model. Each public method shows the dialog first and then starts its request with
 * a subscriber. The subscriber's onNext passes the bean to iModel.onSuccess and its onError passes
 * the message to iModel.showError; both then hide the dialog. The two detail requests share one
 * subscriber shape for CustomerStatementNewBean, while the supplier list builds its own for
 * PaymentListBean, which reaches the model's other onSuccess overload.
 */
package com.tellarix.app.analyze.presenter;

import android.content.Context;

import com.tellarix.app.analyze.bean.CustomerStatementNewBean;
import com.tellarix.app.analyze.bean.PaymentListBean;
import com.tellarix.app.analyze.model.CustomterStatementListModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * Customer and supplier statements: the supplier balance list and the statement details of one
 * customer or supplier. Results go to the model's onSuccess overload of the bean type.
 */
public class CustomerStatementPresenter {
    /**
     * Receives every answer. It may be null: answers are then dropped, but the dialog is still
     * hidden.
     */
    private CustomterStatementListModel iModel;
    /**
     * Created on the first request with that request's context and reused after that. Overlapping
     * requests share this one dialog, so the first answer to arrive hides it while the others are
     * still pending.
     */
    private LoadingGifDialog loadingDialog;

    public CustomerStatementPresenter(CustomterStatementListModel iModel) {
        this.iModel = iModel;
    }

    private void showLoading(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
    }

    /**
     * Does nothing if no request has shown the dialog yet.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * Builds a new subscriber on each call, bound to the caller's context; both detail requests
     * use it.
     */
    private BaseSubscriber<CustomerStatementNewBean> detailSubscriber(Context context) {
        return new BaseSubscriber<CustomerStatementNewBean>(context) {
            @Override
            public void onNext(CustomerStatementNewBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so BaseSubscriber's own error handling happens before
                // the model hears the message. The message may be null and is passed on as it is.
                super.onError(e);
                if (iModel != null) {
                    iModel.showError(e.getMessage());
                }
                dismissLoading();
            }
        };
    }

    /**
     * 客户对账单详情
     */
    public void get_customer_statement_detail1(Context context, String type_id, String customer_id,
                                               String start_time, String end_time, String rd3_key) {
        // Shown before the request starts, so that the dismiss in either callback always follows
        // it.
        showLoading(context);
        HttpUtils.get_customer_statement_detail1(type_id, customer_id, start_time, end_time, rd3_key, detailSubscriber(context));
    }

    /**
     * 供应商对账单详情
     */
    public void get_supplier_statement_detail1(Context context, String offline_supplier_id, String type_id,
                                               String start_time, String end_time, String rd3_key) {
        showLoading(context);
        // The supplier id comes before type_id here, while the customer variant takes type_id
        // first.
        HttpUtils.get_supplier_statement_detail1(offline_supplier_id, type_id, start_time, end_time, rd3_key, detailSubscriber(context));
    }

    /**
     * 供应商对账单列表
     */
    public void get_supplier_statement1(Context context, String offline_supplier_name, String start_time,
                                        String end_time, int page, String rd3_key) {
        showLoading(context);
        // Pages hold 15 rows, and page is passed on unchanged, so the caller decides which page
        // comes next.
        HttpUtils.get_supplier_statement1(offline_supplier_name, start_time, end_time, page, 15, rd3_key, new BaseSubscriber<PaymentListBean>(context) {
            @Override
            public void onNext(PaymentListBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (iModel != null) {
                    iModel.showError(e.getMessage());
                }
                dismissLoading();
            }
        });
    }
}
