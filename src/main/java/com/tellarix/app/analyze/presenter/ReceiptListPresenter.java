/*
 * Drives several paged statistics requests. Each public method calls a matching HttpUtils method
 * with a page size of 15 and reports the resulting ReceiptListBean, or a failure, to a single
 * IReceiptListModel. Only getReceiptList wraps its request in the lazily created loading dialog.
 * The seller_account_statement, inc_statement, exp_statement and get_customer_statement1 methods
 * run without a dialog. Because every method reports through the same onSuccess and onFail, the
 * caller has to track which request it issued in order to interpret a response.
 */
package com.tellarix.app.analyze.presenter;

import android.content.Context;

import com.tellarix.app.analyze.bean.ReceiptListBean;
import com.tellarix.app.analyze.model.IReceiptListModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ReceiptListPresenter {
    /**
     * Shared callback for every request this presenter makes; each callback null-checks it, so
     * with a null model the requests still run but their results go nowhere.
     */
    private IReceiptListModel iReceiptListModel;
    /**
     * Used only by getReceiptList; it is created from the first call's Context and reused for all
     * later calls.
     */
    private LoadingGifDialog loadingDialog;

    public ReceiptListPresenter(IReceiptListModel iReceiptListModel) {
        this.iReceiptListModel = iReceiptListModel;
    }

    /**
     * Each call shows the same dialog again before sending the request. Overlapping calls share
     * that one dialog, so the first response to arrive, success or error, dismisses it for all of
     * them.
     */
    public void getReceiptList(Context context, String end_balance, String customer_name, String start_time,
                               String end_time, String unpaidStr, int page, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        HttpUtils.requestStatisticReceiptListByPost(end_balance, customer_name,
                start_time, end_time, unpaidStr, page, 15, rd3_key, new BaseSubscriber<ReceiptListBean>(context) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(ReceiptListBean receiptListBean) {
                        if (iReceiptListModel != null) {
                            // The model is notified before the dialog is dismissed, so onSuccess
                            // runs while the dialog is still visible.
                            iReceiptListModel.onSuccess(receiptListBean);
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseSubscriber handles the throwable first; then the model gets onFail
                        // and the dialog closes, so an error path also removes the dialog.
                        super.onError(e);
                        if (iReceiptListModel != null) {
                            iReceiptListModel.onFail();
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }
                });
    }

    /**
     * Fetches a page of seller account statements filtered by keyword and time range. Unlike
     * getReceiptList it shows no dialog, and its result reaches the model through the same
     * onSuccess callback, typed as ReceiptListBean.
     */
    public void seller_account_statement_list(Context context, String keyword,
                                              String start_time, String end_time, int page, String rd3_key) {
        HttpUtils.seller_account_statement_list(keyword, start_time, end_time, page, 15, rd3_key, new BaseSubscriber<ReceiptListBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
            }

            // Only defers to BaseSubscriber; completion triggers no model callback, so the model
            // learns of a success only through onNext.
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onNext(ReceiptListBean receiptListBean) {
                if (iReceiptListModel != null) {
                    iReceiptListModel.onSuccess(receiptListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (iReceiptListModel != null) {
                    iReceiptListModel.onFail();
                }
            }
        });
    }

    /**
     * Requests one account's statement detail. account_id and type go to HttpUtils as given, with
     * no null or empty check here, and the page size stays 15 whatever page is passed.
     */
    public void seller_account_statement_detail(Context context, String account_id, String type,
                                                String start_time, String end_time, int page, String rd3_key) {
        HttpUtils.seller_account_statement_detail(account_id, type, start_time, end_time, page, 15, rd3_key, new BaseSubscriber<ReceiptListBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onNext(ReceiptListBean receiptListBean) {
                if (iReceiptListModel != null) {
                    iReceiptListModel.onSuccess(receiptListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (iReceiptListModel != null) {
                    iReceiptListModel.onFail();
                }
            }
        });
    }

    /**
     * Takes the same parameters as exp_statement_list and keys the request by cat_name; the two
     * methods differ only in which HttpUtils method they call.
     */
    public void inc_statement_list(Context context, String cat_name,
                                   String start_time, String end_time, int page, String rd3_key) {
        HttpUtils.inc_statement_list(cat_name, start_time, end_time, page, 15, rd3_key, new BaseSubscriber<ReceiptListBean>(context) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onNext(ReceiptListBean receiptListBean) {
                if (iReceiptListModel != null) {
                    iReceiptListModel.onSuccess(receiptListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Error order matches the other methods: BaseSubscriber handles the throwable,
                // then the shared model receives onFail.
                super.onError(e);
                if (iReceiptListModel != null) {
                    iReceiptListModel.onFail();
                }
            }
        });
    }

    /**
     * Detail counterpart of inc_statement_list. It takes cat_id, keyword and order_type in
     * addition to the time range, and passes all of them through unchanged with page size 15.
     */
    public void inc_statement_detail(Context context, String cat_id, String keyword,
                                     String order_type, String start_time, String end_time, int page, String rd3_key) {
        HttpUtils.inc_statement_detail(cat_id, keyword, order_type, start_time, end_time, page, 15, rd3_key, new BaseSubscriber<ReceiptListBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onNext(ReceiptListBean receiptListBean) {
                if (iReceiptListModel != null) {
                    iReceiptListModel.onSuccess(receiptListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (iReceiptListModel != null) {
                    iReceiptListModel.onFail();
                }
            }
        });

    }

    /**
     * Mirrors inc_statement_detail parameter for parameter but calls exp_statement_detail on
     * HttpUtils; the response lands in the same shared model callback.
     */
    public void exp_statement_detail(Context context, String cat_id, String keyword,
                                     String order_type, String start_time, String end_time, int page, String rd3_key) {
        HttpUtils.exp_statement_detail(cat_id, keyword, order_type, start_time, end_time, page, 15, rd3_key, new BaseSubscriber<ReceiptListBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onNext(ReceiptListBean receiptListBean) {
                if (iReceiptListModel != null) {
                    iReceiptListModel.onSuccess(receiptListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (iReceiptListModel != null) {
                    iReceiptListModel.onFail();
                }
            }
        });
    }

    /**
     * Listing request keyed by cat_name and a time range, sent with page size 15. Success and
     * failure go to the shared model, and no dialog is shown.
     */
    public void exp_statement_list(Context context, String cat_name,
                                   String start_time, String end_time, int page, String rd3_key) {
        HttpUtils.exp_statement_list(cat_name, start_time, end_time, page, 15, rd3_key, new BaseSubscriber<ReceiptListBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onNext(ReceiptListBean receiptListBean) {
                if (iReceiptListModel != null) {
                    iReceiptListModel.onSuccess(receiptListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (iReceiptListModel != null) {
                    iReceiptListModel.onFail();
                }
            }
        });
    }

    /**
     * Requests customer statements by customer_name and time range. Like the other statement
     * methods, it reports to the shared model without a loading dialog.
     */
    public void get_customer_statement1(Context context, String customer_name,
                                        String start_time, String end_time, int page, String rd3_key) {
        HttpUtils.get_customer_statement1(customer_name, start_time, end_time, page, 15, rd3_key, new BaseSubscriber<ReceiptListBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onNext(ReceiptListBean receiptListBean) {
                if (iReceiptListModel != null) {
                    iReceiptListModel.onSuccess(receiptListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // BaseSubscriber handles the error before the model's onFail, the same order used
                // by every request in this presenter.
                super.onError(e);
                if (iReceiptListModel != null) {
                    iReceiptListModel.onFail();
                }
            }
        });
    }
}
