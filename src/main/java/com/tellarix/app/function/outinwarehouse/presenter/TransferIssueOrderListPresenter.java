/*
 * Wraps a set of warehouse transfer and assembly-order server calls for one screen-side model.
 * Each public method forwards its arguments to a matching static HttpUtils request and passes the
 * result to the TransferIssueOrderListModel given at construction. Every call builds its own
 * BaseSubscriber: onNext passes the bean to successModel.onSuccess, and onError runs the base
 * handling and then successModel.onFail. The list and add-view requests run without a visible
 * indicator. The submit, audit, delete, detail and warehouse-change requests share one lazily
 * built LoadingGifDialog, shown before the request and dismissed in either callback.
 */
package com.tellarix.app.function.outinwarehouse.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.outinwarehouse.bean.TransFerissUrOrderListBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueAddOrderBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueOrderDetailsBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferreceChooseBillsBean;
import com.tellarix.app.function.outinwarehouse.model.TransferIssueOrderListModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * Holds no per-request state beyond the two fields, so several calls may be in flight at once, and
 * their callbacks arrive in whatever order the responses complete.
 */
public class TransferIssueOrderListPresenter {

    /**
     * Receiver for every outcome. It may be null, and each callback checks it and then drops the
     * result without notice. Results of several bean types, and an empty string for the
     * issue-order submit, all go through the same onSuccess, so a model used for more than one
     * request must tell them apart itself.
     */
    private TransferIssueOrderListModel successModel;
    /**
     * Built by the first call that needs an indicator and then kept, so it stays bound to that
     * call's Context even when later calls pass another one. All dialog-showing methods share it,
     * so overlapping requests show one dialog, and the first response to arrive dismisses it while
     * the others are still pending.
     */
    private LoadingGifDialog loadingGifDialog;

    /**
     * Stores the model reference as given. Null is not rejected here, because every callback
     * guards against it.
     */
    public TransferIssueOrderListPresenter(TransferIssueOrderListModel successModel) {
        this.successModel = successModel;
    }

    //调拨单 列表
    public void TransferdocgetList(Context mContext, String order_sn, String business_type, String audit_status,
                                   String order_status, String keyword, String start_time, String end_time,
                                   String add_user_id, String business_manager_id, String warehouse_id, String remark,
                                   int page, String rd3_key) {
        // Fires the transfer-order list query for one page, with the literal 15 passed in the
        // argument right after page, the same value for every page. The other filters go through
        // exactly as received, with no defaulting or trimming in this method. No dialog is shown,
        // so a slow response leaves the screen without an indicator.
        HttpUtils.TransferdocgetList(order_sn, business_type, audit_status, order_status, keyword, start_time, end_time,
                add_user_id, business_manager_id, warehouse_id, remark, page, 15, rd3_key, new BaseSubscriber<TransFerissUrOrderListBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's own error handling runs before the model is told.
                        // onFail carries no exception, so the model cannot see why the request
                        // failed.
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(TransFerissUrOrderListBean response) {
                        if (successModel != null) {
                            successModel.onSuccess(response);
                        }
                    }

                    // Left empty: all result handling happens in onNext and onError, so these are
                    // the model's only signals.
                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //调拨出库 列表
    public void Transferdocget_issue_list(Context mContext, String order_sn, String business_type, String keyword, String start_time, String end_time, int page, String rd3_key) {
        // Takes a smaller filter set than the transfer list and returns a
        // TransferreceChooseBillsBean rather than the TransFerissUrOrderListBean of the other list
        // calls. It passes the same fixed 15 after page.
        HttpUtils.Transferdocget_issue_list(order_sn, business_type, keyword, start_time, end_time,
                page, 15, rd3_key, new BaseSubscriber<TransferreceChooseBillsBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(TransferreceChooseBillsBean response) {
                        if (successModel != null) {
                            successModel.onSuccess(response);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //调拨收货 列表
    public void get_transfer_receipt_list(Context mContext, String order_sn, String business_type, String audit_status,
                                          String order_status, String keyword, String start_time, String end_time,
                                          String add_user_id, String business_manager_id, String warehouse_id, String remark,
                                          int page, String rd3_key) {
        // Same parameter shape and bean type as TransferdocgetList; only the HttpUtils request
        // differs. A model serving both therefore cannot tell the two results apart by type.
        HttpUtils.get_transfer_receipt_list(order_sn, business_type, audit_status, order_status, keyword, start_time, end_time,
                add_user_id, business_manager_id, warehouse_id, remark, page, 15, rd3_key, new BaseSubscriber<TransFerissUrOrderListBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(TransFerissUrOrderListBean response) {
                        if (successModel != null) {
                            successModel.onSuccess(response);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //拆装单
    public void AssemblyDemountGetList(Context mContext, String type, String keyword, String order_sn, String audit_status, String start_time,
                                       String end_time, int page, String remark, String warehouse_id, String admin_user_id,
                                       String business_manager_id, String rd3_key) {
        // The argument order differs from the transfer lists. Type and keyword come first, page
        // and 15 sit before remark, warehouse_id, admin_user_id and business_manager_id, and
        // rd3_key is last. Since nearly all of these are Strings, a misordered change still
        // compiles and sends values under the wrong parameters.
        HttpUtils.AssemblyDemountGetList(type, keyword, order_sn, audit_status, start_time, end_time,
                page, 15, remark, warehouse_id, admin_user_id, business_manager_id, rd3_key, new BaseSubscriber<TransFerissUrOrderListBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(TransFerissUrOrderListBean response) {
                        if (successModel != null) {
                            successModel.onSuccess(response);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //调拨出库 添加 查看
    public void Transferdocadd_issue_order(Context mContext, String order_sn, String rd3_key) {
        // Fetches data for one issue order by order_sn without showing the dialog. The result is a
        // TransferIssueAddOrderBean, the same type add_receipt_order delivers.
        HttpUtils.Transferdocadd_issue_order(order_sn, rd3_key, new BaseSubscriber<TransferIssueAddOrderBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(TransferIssueAddOrderBean response) {
                        if (successModel != null) {
                            successModel.onSuccess(response);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //调拨收货 添加商品信息
    public void add_receipt_order(Context mContext, String order_sn, String rd3_key) {
        // Same flow as Transferdocadd_issue_order but against the receipt request. Both deliver
        // TransferIssueAddOrderBean, so a model serving both calls sees identical result types.
        HttpUtils.add_receipt_order(order_sn, rd3_key, new BaseSubscriber<TransferIssueAddOrderBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(TransferIssueAddOrderBean response) {
                if (successModel != null) {
                    successModel.onSuccess(response);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //调拨出库 添加提交
    public void Transferdocadd_submit_issue_order(Context mContext, String order_id, String audit_type, String business_type,
                                                  String order_sn, String order_date, String business_manager_id, String department_id,
                                                  String remark, String ids, String goods_warehouse_id, String enter_warehouse_id, String rd3_key) {
        // The null check is the only place the dialog is built, so one presenter never holds more
        // than one.
        if (loadingGifDialog == null) {
            loadingGifDialog = new LoadingGifDialog(mContext);
        }
        // Shown before the request starts so the indicator is already up if the response arrives
        // quickly. Both callbacks below dismiss it.
        loadingGifDialog.showDialog();
        // All twelve String values are passed positionally to HttpUtils, including order_id, both
        // warehouse ids and rd3_key last. Their order here must match the request's signature
        // exactly, because swapped Strings would still compile.
        HttpUtils.Transferdocadd_submit_issue_order(order_id, audit_type, business_type, order_sn, order_date, business_manager_id, department_id, remark,
                ids, goods_warehouse_id, enter_warehouse_id, rd3_key, new BaseSubscriber<TransferIssueAddOrderBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // Dismissed before super.onError, so the indicator is already gone when
                        // the base error handling runs.
                        if (loadingGifDialog != null) {
                            loadingGifDialog.dismissDialog();
                        }
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(TransferIssueAddOrderBean response) {
                        if (loadingGifDialog != null) {
                            loadingGifDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            // Reports success with an empty string rather than the
                            // TransferIssueAddOrderBean, so on this path the model learns only
                            // that the submit succeeded, not what the response held.
                            successModel.onSuccess("");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //提交审核
    public void Transferdocadd_submit_examine(Context mContext, String id, String type, String rd3_key) {
        // Same show-then-request pattern as the other write calls. id and type pass through
        // unchanged.
        if (loadingGifDialog == null) {
            loadingGifDialog = new LoadingGifDialog(mContext);
        }
        loadingGifDialog.showDialog();
        // The CommonSuccessBean is handed to the model as received, so any status inside it is
        // left for the model to inspect.
        HttpUtils.Transferdocadd_submit_examine(id, type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean response) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(response);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //调拨收货 提交
    public void transfer_receipt_doc_examine(Context mContext, String id, String type, String rd3_key) {
        // Receipt counterpart of Transferdocadd_submit_examine, with the same parameters, dialog
        // handling and CommonSuccessBean result; only the HttpUtils request differs.
        if (loadingGifDialog == null) {
            loadingGifDialog = new LoadingGifDialog(mContext);
        }
        loadingGifDialog.showDialog();
        HttpUtils.transfer_receipt_doc_examine(id, type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean response) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(response);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //拆装单 的对应审核
    public void assemblyDemount_audit(Context mContext, String type, String id, String order_type, String rd3_key) {
        // Takes type before id, plus an order_type, and forwards them in that order. Swapping type
        // and id would still compile because both are Strings.
        if (loadingGifDialog == null) {
            loadingGifDialog = new LoadingGifDialog(mContext);
        }
        loadingGifDialog.showDialog();
        HttpUtils.assemblyDemount_audit(type, id, order_type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean response) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(response);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //调拨出库 删除
    public void Transferdocadd_submit_del(Context mContext, String id, String rd3_key) {
        // Deletes an issue order by id. The model gets the CommonSuccessBean in onNext or onFail
        // on error, and no list reload is triggered from here.
        if (loadingGifDialog == null) {
            loadingGifDialog = new LoadingGifDialog(mContext);
        }
        loadingGifDialog.showDialog();
        HttpUtils.Transferdocadd_submit_del(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean response) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(response);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //调拨收货 删除
    public void transferdoc_receipt_del(Context mContext, String id, String rd3_key) {
        // Receipt counterpart of the issue delete, with the same dialog and callback handling.
        if (loadingGifDialog == null) {
            loadingGifDialog = new LoadingGifDialog(mContext);
        }
        loadingGifDialog.showDialog();
        HttpUtils.transferdoc_receipt_del(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean response) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(response);
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    //拆装单 删除
    public void del_assemblyDemount(Context mContext, String id, String type, String rd3_key) {
        // Unlike the two transfer deletes, this one also forwards a type alongside id.
        if (loadingGifDialog == null) {
            loadingGifDialog = new LoadingGifDialog(mContext);
        }
        loadingGifDialog.showDialog();
        HttpUtils.del_assemblyDemount(id, type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean response) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(response);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //调拨出库 单子详情
    public void Transferdocadd_submit_Details(Context mContext, String id, String rd3_key) {
        // Detail loads show the dialog, unlike the list and add-view loads. The
        // TransferIssueOrderDetailsBean goes to the model unchanged.
        if (loadingGifDialog == null) {
            loadingGifDialog = new LoadingGifDialog(mContext);
        }
        loadingGifDialog.showDialog();
        HttpUtils.Transferdocadd_submit_Details(id, rd3_key, new BaseSubscriber<TransferIssueOrderDetailsBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(TransferIssueOrderDetailsBean response) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(response);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //调拨 换仓
    public void order_change_warehouse(Context mContext, String order_type, String goods_id, String warehouse_id, String rd3_key) {
        // Forwards order_type, goods_id and warehouse_id and returns a
        // TransferreceChooseBillsBean. That is the same type Transferdocget_issue_list delivers,
        // so a model serving both cannot tell these results apart by type.
        if (loadingGifDialog == null) {
            loadingGifDialog = new LoadingGifDialog(mContext);
        }
        loadingGifDialog.showDialog();
        HttpUtils.order_change_warehouse(order_type, goods_id, warehouse_id, rd3_key, new BaseSubscriber<TransferreceChooseBillsBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(TransferreceChooseBillsBean response) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(response);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //调拨收货 订单详情
    public void transferreceiptdoc_detail(Context mContext, String id, String rd3_key) {
        // Receipt detail load mirroring Transferdocadd_submit_Details, with the same bean type and
        // dialog handling but a different request.
        if (loadingGifDialog == null) {
            loadingGifDialog = new LoadingGifDialog(mContext);
        }
        loadingGifDialog.showDialog();
        HttpUtils.transferreceiptdoc_detail(id, rd3_key, new BaseSubscriber<TransferIssueOrderDetailsBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(TransferIssueOrderDetailsBean response) {
                if (loadingGifDialog != null) {
                    loadingGifDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(response);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
