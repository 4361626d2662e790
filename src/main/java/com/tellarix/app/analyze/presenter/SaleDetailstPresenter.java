/*
 * Runs sales, purchase, statement and cost report queries and hands each parsed response to one
 * SaleDetailsModel. Every public method passes its arguments straight to a static HttpUtils call
 * of the same or similar name, with an anonymous BaseSubscriber bound to the caller's Context, so
 * requests run asynchronously and results come back through the subscriber callbacks. onNext hands
 * the typed bean to a model method, guarded by a null check on the model. The ranking and
 * cost-detail queries also show a loading dialog that is shared across calls through one field.
 */
package com.tellarix.app.analyze.presenter;

import android.content.Context;

import com.tellarix.app.analyze.bean.CustomerSaleDetailsBean;
import com.tellarix.app.analyze.bean.SaleCustomerBean;
import com.tellarix.app.analyze.bean.SaleDetailsBean;
import com.tellarix.app.analyze.bean.SaleDetailsItemBean;
import com.tellarix.app.analyze.bean.SalesConstDetailsBean;
import com.tellarix.app.analyze.bean.SalesprofitSummaryBean;
import com.tellarix.app.analyze.bean.SupplierProcurementDetailsBeanNew;
import com.tellarix.app.analyze.bean.SupplierprocurmentItemBean;
import com.tellarix.app.analyze.model.SaleDetailsModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * Describe:销量分析Presenter
 */
public class SaleDetailstPresenter {
    /**
     * Receives every result and failure notice from this presenter; set only by the constructor
     * and read through SaleDetailstPresenter.this inside the subscribers, so it must be non-null
     * for any screen update to happen.
     */
    private SaleDetailsModel iMenuListModel;
    /**
     * Stays null until the first call of sales_ranking, sales_profit_ranking or sales_cost_details
     * creates it; all three methods then share this one instance for the life of the presenter.
     */
    private LoadingGifDialog loadingDialog;

    /**
     * The model is stored without a null check; a null model is accepted, and every later response
     * is then silently dropped by the guards in the callbacks.
     */
    public SaleDetailstPresenter(SaleDetailsModel iMenuListModel) {
        this.iMenuListModel = iMenuListModel;
    }


    /**
     * 客户对账
     * keywords	搜索关键字
     * start_time	开始日期
     * end_time	结束日期
     * page	     页码
     * size	    每页条数
     * type_id	往来单位类别
     */

    public void customer_statement(Context context, String keywords, String type_id, String start_time, String end_time, int page, int size, String rd3_key) {

        // Arguments go to HttpUtils in the declared order except that type_id moves ahead of the
        // dates; all are positional Strings, so swapping two of them still compiles and only
        // changes the query sent.
        HttpUtils.sales_customer_list(keywords, type_id, start_time, end_time, page, size, rd3_key, new BaseSubscriber<SaleDetailsBean>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Only the BaseSubscriber handling runs here; the model gets no onFail, so a
                // screen waiting for a result on this query hears nothing after an error.
                super.onError(e);

            }

            @Override
            public void onNext(SaleDetailsBean menuBean) {

                // Guards against a presenter built with a null model; the response is then
                // discarded.
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onSuccess(menuBean);
                }

            }
        });
    }

    /***
     * 销售客户明细
     *  keywords	单据编号、户名模糊搜索
     *  order_type	单据类型
     *  start_time	开始日期
     *  end_time	结束日期
     *  customer_name	客户名称
     *  business_manager_id	销售人员ID
     *  department_id	部门ID
     *  is_total         是否显示合计
     ****/
    public void sales_customer_details(Context context, String keywords, String order_type, String start_time, String end_time,
                                       String customer_name, String business_manager_id, String department_id, String lt_amount,
                                       String is_total,String order_sn,int page, int size, String audit_type, String rd3_key) {

        // Forwards all fourteen filter and paging values in the exact declared order; lt_amount,
        // is_total, order_sn and audit_type sit between department_id and rd3_key, with page and
        // size among them.
        HttpUtils.sales_customer_details(keywords, order_type, start_time, end_time, customer_name, business_manager_id, department_id,lt_amount,is_total,order_sn,page,size,audit_type, rd3_key, new BaseSubscriber<CustomerSaleDetailsBean>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Like customer_statement, an error here reaches BaseSubscriber only and never
                // calls onFail on the model.
                super.onError(e);

            }

            @Override
            public void onNext(CustomerSaleDetailsBean menuBean) {

                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onSuccess(menuBean);
                }

            }
        });
    }

    //销售客户明细(新)
    public void sales_customer_details_new(Context context, String keywords, String order_type, String start_time, String end_time,
                                           String customer_name, String business_manager_id, String department_id,String lt_amount,
                                           String is_total,String order_sn,int page, int size, String audit_type, String rd3_key) {
        // Takes the same parameters as sales_customer_details, but the response is parsed as
        // SupplierProcurementDetailsBeanNew. get_sales_purchase_supplier_list_new uses that type
        // too, so a model serving both queries must tell them apart in onSuccess.
        HttpUtils.sales_customer_details_new(keywords, order_type, start_time, end_time, customer_name,
                business_manager_id, department_id,lt_amount,is_total,order_sn,page,size,audit_type, rd3_key,
                new BaseSubscriber<SupplierProcurementDetailsBeanNew>(context) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so BaseSubscriber's own error handling happens
                        // before the model is told through onFail.
                        super.onError(e);
                        if (SaleDetailstPresenter.this.iMenuListModel != null) {
                            SaleDetailstPresenter.this.iMenuListModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(SupplierProcurementDetailsBeanNew menuBean) {
                        if (SaleDetailstPresenter.this.iMenuListModel != null) {
                            SaleDetailstPresenter.this.iMenuListModel.onSuccess(menuBean);
                        }
                    }
                });
    }

//    供应商采购明细
//    keywords	单据编号、户名模糊搜索
//    order_type	单据类型
//	start_time	开始日期
//	end_time	结束日期
//	offline_name	供应商名称
//	business_manager_id	采购人员ID
//	department_id	部门ID

    public void sales_purchase_supplier_list(Context context, String keywords, String order_type, String start_time, String end_time, String offline_name, String business_manager_id, String department_id,String order_sn, int page, int size, String rd3_key) {

        // offline_name takes the place customer_name has in the customer queries; order_sn comes
        // right before page and size, and the result type is SaleDetailsBean.
        HttpUtils.sales_purchase_supplier_list(keywords, order_type, start_time, end_time, offline_name, business_manager_id, department_id,order_sn,page,size, rd3_key, new BaseSubscriber<SaleDetailsBean>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // No onFail is sent here, so the model sees only successes for this query.
                super.onError(e);
            }

            @Override
            public void onNext(SaleDetailsBean menuBean) {
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onSuccess(menuBean);
                }
            }
        });
    }

    //供应商采购明细(新)
    public void get_sales_purchase_supplier_list_new(Context context, String keywords, String order_type,String start_time,
                                                     String end_time,String offline_name,String business_manager_id,
                                                     String department_id,String order_sn,int page,int size, String rd3_key) {
        // Same argument list as sales_purchase_supplier_list, but the response is parsed as
        // SupplierProcurementDetailsBeanNew, and errors are reported through onFail.
        HttpUtils.get_sales_purchase_supplier_list_new(keywords, order_type, start_time, end_time, offline_name, business_manager_id, department_id,order_sn,page,size, rd3_key, new BaseSubscriber<SupplierProcurementDetailsBeanNew>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onFail();
                }
            }

            @Override
            public void onNext(SupplierProcurementDetailsBeanNew menuBean) {
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onSuccess(menuBean);
                }
            }
        });
    }


    /***
     * 销量排行
     **/
    public void sales_ranking(Context context, String keywords, String bill_type, String start_time, String end_time, int page, int size, String rd3_key) {
        // The dialog is built with the Context of whichever of the three dialog-showing methods
        // runs first; later calls reuse it even when they pass a different Context.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        // Shown before the request is issued. Because the instance is shared, two overlapping
        // requests show the same dialog, and the first one to finish hides it while the other is
        // still running.
        loadingDialog.showDialog();
        HttpUtils.sales_ranking(keywords, bill_type, start_time, end_time, page, size, rd3_key, new BaseSubscriber<CustomerSaleDetailsBean>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Hidden before onFail so the model's failure handling runs with the dialog
                // already gone; onCompleted does not hide it, so only onNext and onError close it
                // for this query.
                loadingDialog.dismissDialog();
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onFail();
                }
            }

            @Override
            public void onNext(CustomerSaleDetailsBean menuBean) {

                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onSuccess(menuBean);
                }
                // Dismissed after onSuccess returns, so the dialog stays visible while the model
                // processes the ranking data; an exception thrown inside onSuccess would skip this
                // line.
                loadingDialog.dismissDialog();
            }
        });
    }

    /***
     * 销售利润排行
     **/
    public void sales_profit_ranking(Context context, String keywords, String bill_type, String start_time, String end_time, int page, int size, String rd3_key) {
        // Same lazy creation as in sales_ranking; the dialog field is shared, so this can return
        // an instance already made for another query.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        // Same arguments and result type as sales_ranking; only the HttpUtils endpoint differs.
        HttpUtils.sales_profit_ranking(keywords, bill_type, start_time, end_time, page, size, rd3_key, new BaseSubscriber<CustomerSaleDetailsBean>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // As in sales_ranking, the dialog is closed before the model hears about the
                // failure.
                loadingDialog.dismissDialog();
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onFail();
                }
            }

            @Override
            public void onNext(CustomerSaleDetailsBean menuBean) {

                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onSuccess(menuBean);
                }
                // Closed only after the model has consumed the result.
                loadingDialog.dismissDialog();

            }
        });
    }


    /***
     * 销售客户明细 合计
     *    keywords	单据编号、户名模糊搜索
     *    order_type	单据类型
     *    start_time	开始日期
     *    end_time	结束日期
     *    customer_name	客户名称
     *    business_manager_id	销售人员ID
     *    department_id	部门ID
     */
    public void sales_customer_Totaldetails(Context context,  String keywords, String order_type, String start_time, String end_time,
                                            String customer_name, String business_manager_id, String department_id,String lt_amount,
                                            String is_total,int page, int size,String audit_type, String rd3_key) {
        // Totals query for the customer sales details. It takes no order_sn, audit_type comes just
        // before rd3_key, and the result is a SaleDetailsBean, not the CustomerSaleDetailsBean the
        // detail query returns.
        HttpUtils.sales_customer_Totaldetails(keywords, order_type, start_time, end_time, customer_name, business_manager_id, department_id,lt_amount,is_total,page,size, audit_type,rd3_key, new BaseSubscriber<SaleDetailsBean>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }
            @Override
            public void onError(Throwable e) {
                // No onFail here, so the model is not told that the totals failed.
                super.onError(e);
            }
            @Override
            public void onNext(SaleDetailsBean menuBean) {
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onSuccess(menuBean);
                }

            }
        });
    }

    /**
     * 销售毛利按单明细
     * order_sn	                 单据编号
     * customer_name	         客户名称
     * keywords	                 单据编号、户名模糊搜索
     * order_type	             单据类型
     * start_time	             开始时间
     * end_time	                 结束时间
     * lt_amount	             销售金额
     * business_manager_id	     销售员ID
     * department_id	         部门ID
     */

    public void sales_profit_details(Context context, String order_sn, String customer_name, String keywords, String order_type, String start_time, String end_time, String business_manager_id,
                                     String department_id, String lt_amount, int page, int size, String rd3_key) {

        // order_sn and customer_name come first here, unlike the customer-detail queries, and
        // lt_amount comes after department_id. The result is parsed as SalesprofitSummaryBean and
        // goes through the shared onSuccess.
        HttpUtils.sales_profit_details(order_sn, customer_name, keywords, order_type, start_time, end_time, business_manager_id, department_id, lt_amount, page, size, rd3_key, new BaseSubscriber<SalesprofitSummaryBean>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the totals variant below, this query reports errors to the model through
                // onFail.
                super.onError(e);
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onFail();
                }
            }

            @Override
            public void onNext(SalesprofitSummaryBean menuBean) {
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onSuccess(menuBean);
                }

            }
        });
    }

    /**
     * 销售毛利按单明细 合计
     * order_sn	                 单据编号
     * customer_name	         客户名称
     * keywords	                 单据编号、户名模糊搜索
     * order_type	             单据类型
     * start_time	             开始时间
     * end_time	                 结束时间
     * lt_amount	             销售金额
     * business_manager_id	     销售员ID
     * department_id	         部门ID
     * is_total	                 是否显示合计
     * page	                     页码
     * size	                     每页条数
     */

    public void sales_profit_Totaldetails(Context context, String order_sn, String customer_name, String keywords, String order_type, String start_time, String end_time, String business_manager_id,
                                          String department_id, String is_total, String lt_amount, int page, int size, String rd3_key) {

        // is_total is passed before lt_amount. Both are Strings, so calling this with the argument
        // order of sales_profit_details compiles but sends the two values in each other's places.
        HttpUtils.sales_profit_Totaldetails(order_sn, customer_name, keywords, order_type, start_time, end_time, business_manager_id, department_id, is_total, lt_amount, page, size, rd3_key, new BaseSubscriber<SaleDetailsBean>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Errors stop in BaseSubscriber; the model gets no onFail for the totals query.
                super.onError(e);

            }

            @Override
            public void onNext(SaleDetailsBean menuBean) {
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onSuccess(menuBean);
                }

            }
        });
    }


    /**
     * 供应商对账:
     * keywords	搜索关键字
     * start_time	开始日期
     * end_time	结束日期
     * page	     页码
     * size	    每页条数
     * type_id	往来单位类别
     */

    public void supplier_statement(Context context, String keywords, String type_id, String start_time, String end_time, int page, int size, String rd3_key) {

        // Same parameter shape as customer_statement and the same SaleDetailsBean result, but on
        // another endpoint, and errors are passed on to the model.
        HttpUtils.supplier_statement(keywords, type_id, start_time, end_time, page, size, rd3_key, new BaseSubscriber<SaleDetailsBean>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs before the model is notified, matching the other queries that
                // report failures.
                super.onError(e);
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onFail();
                }

            }

            @Override
            public void onNext(SaleDetailsBean menuBean) {

                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onSuccess(menuBean);
                }

            }
        });
    }


    /**
     * 销售分析-按客户销售
     * start_time	    开始时间
     * end_time	    结束时间
     * customer_id	客户标识
     * bill_type	单据类型
     * warehouse_id	仓库id
     */

    public void sales_customer_info(Context context, String bill_type, String customer_id, String start_time, String end_time, int page, int size, String warehouse_id, String rd3_key) {

        // bill_type comes before customer_id, and warehouse_id comes after page and size, so this
        // order must match the declared parameters exactly.
        HttpUtils.sales_customer_info(bill_type, customer_id, start_time, end_time, page, size, warehouse_id, rd3_key, new BaseSubscriber<SaleDetailsItemBean>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onFail();
                }

            }

            @Override
            public void onNext(SaleDetailsItemBean menuBean) {

                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    // Uses onSaleDetailsSuccess rather than the shared onSuccess, so the model
                    // gets a SaleDetailsItemBean without having to check its type.
                    SaleDetailstPresenter.this.iMenuListModel.onSaleDetailsSuccess(menuBean);
                }

            }
        });
    }

    /**
     * 供应商采购明细
     * start_time	    开始时间
     * end_time	    结束时间
     * customer_id	客户标识
     * bill_type	单据类型
     * warehouse_id	仓库id
     */

    public void sales_purchase_supplier_info(Context context, String bill_type, String customer_id, String start_time, String end_time, int page, int size, String warehouse_id, String rd3_key) {
        // Same parameter order as sales_customer_info, with customer_id naming the supplier side
        // here; the response is parsed as SupplierprocurmentItemBean.
        HttpUtils.sales_purchase_supplier_info(bill_type, customer_id, start_time, end_time, page, size, warehouse_id, rd3_key, new BaseSubscriber<SupplierprocurmentItemBean>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onFail();
                }

            }

            @Override
            public void onNext(SupplierprocurmentItemBean menuBean) {

                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    // Delivered through onSupplierProSuccess, the only path for this bean type in
                    // this presenter.
                    SaleDetailstPresenter.this.iMenuListModel.onSupplierProSuccess(menuBean);
                }

            }
        });
    }


    /**
     * 销售成本分析明细
     * keywords       商品名称或编码
     * start_time   开始时间
     * end_time   结束时间
     * page
     * size
     */

    public void sales_cost_details(Context context, String keywords, int type_id, String start_time, String end_time, int page, int size, String warehouse_id, String rd3_key) {
        // Shares the same lazily created dialog as the two ranking queries.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        // type_id is an int here, while the statement queries take it as a String; page and size
        // come before warehouse_id.
        HttpUtils.sales_cost_details(keywords, type_id, start_time, end_time, page, size, warehouse_id, rd3_key, new BaseSubscriber<SalesConstDetailsBean>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // Unlike the ranking queries, the dialog is also dismissed on completion, so a
                // successful request calls dismissDialog twice, first in onNext and again here.
                // The null check cannot be false once the dialog has been shown.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null) {
                    // Dismissed before onFail, as in the other dialog-showing queries.
                    loadingDialog.dismissDialog();
                }
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onFail();
                }
            }

            @Override
            public void onNext(SalesConstDetailsBean menuBean) {
                if (loadingDialog != null) {
                    // Hidden before the result is delivered, so the model's handling of the data
                    // runs with the dialog already closed.
                    loadingDialog.dismissDialog();
                }
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    // Goes to onSaleConstDetails, the model's dedicated path for
                    // SalesConstDetailsBean.
                    SaleDetailstPresenter.this.iMenuListModel.onSaleConstDetails(menuBean);
                }

            }
        });
    }


    /***
     * 销售/采购收支分析 / 供应商采购收支
     * keywords	           外部供应商、客户:联系人模糊搜索
     * start_time	      开始时间
     * end_time	          结束时间
     * is_total	           是否显示合计
     * page	              页码
     * size	               每页条数
     * warehouse_id	       仓库ID
     */

    public void goods_receipt_summary(Context context, String keywords, String start_time, String end_time, String is_total, String warehouse_id, int page, int size, String rd3_key) {

        // is_total comes before warehouse_id and both come before page and size. The response is
        // parsed as SaleCustomerBean but still goes through the shared onSuccess, so the model has
        // to tell it apart from the other bean types.
        HttpUtils.goods_receipt_summary(keywords, start_time, end_time, is_total, warehouse_id, page, size, rd3_key, new BaseSubscriber<SaleCustomerBean>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Failure is reported to the model after BaseSubscriber's handling.
                super.onError(e);
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onFail();
                }
            }

            @Override
            public void onNext(SaleCustomerBean menuBean) {
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onSuccess(menuBean);
                }

            }
        });
    }


    /**
     * 销售收支分析
     *  keywords	商品编码、商品名称
     *  start_time	开始日期
     *  end_time	结束日期
     *  warehouse_id	仓库ID
     */

    public void sales_goods_receipt_summary(Context context, String keywords, String start_time, String end_time,  String warehouse_id, int page, int size, String rd3_key) {

        // Takes no is_total, unlike goods_receipt_summary; warehouse_id again precedes page and
        // size, and the result is a SaleDetailsBean.
        HttpUtils.sales_goods_receipt_summary(keywords, start_time, end_time,  warehouse_id, page, size, rd3_key, new BaseSubscriber<SaleDetailsBean>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onFail();
                }
            }

            @Override
            public void onNext(SaleDetailsBean menuBean) {
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    // Shares onSuccess with the statement and totals queries, which deliver the
                    // same SaleDetailsBean type.
                    SaleDetailstPresenter.this.iMenuListModel.onSuccess(menuBean);
                }

            }
        });
    }

    /***
     * 销售/采购收支分析 / 供应商采购收支   合计
     * keywords	           外部供应商、客户:联系人模糊搜索
     * start_time	      开始时间
     * end_time	          结束时间
     * is_total	           是否显示合计
     * page	              页码
     * size	               每页条数
     * warehouse_id	       仓库ID
     */

    public void goods_receipt_summaryTotal(Context context, String keywords, String start_time, String end_time, String is_total, String warehouse_id, int page, int size, String rd3_key) {

        // Same arguments as goods_receipt_summary on a separate totals endpoint; the result is
        // parsed as SaleDetailsBean instead of SaleCustomerBean.
        HttpUtils.goods_receipt_summaryTotal(keywords, start_time, end_time, is_total, warehouse_id, page, size, rd3_key, new BaseSubscriber<SaleDetailsBean>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    SaleDetailstPresenter.this.iMenuListModel.onFail();
                }
            }

            @Override
            public void onNext(SaleDetailsBean menuBean) {
                if (SaleDetailstPresenter.this.iMenuListModel != null) {
                    // Totals arrive through the same onSuccess as the list query, distinguishable
                    // only by bean type.
                    SaleDetailstPresenter.this.iMenuListModel.onSuccess(menuBean);
                }

            }
        });
    }

}
