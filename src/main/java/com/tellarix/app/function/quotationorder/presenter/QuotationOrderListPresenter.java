/*
 * Drives the quotation order list and the cost adjustment list: loading pages of each, deleting a
 * quotation, and auditing or deleting a cost adjustment, all through HttpUtils with results sent
 * to one model. Every delete and audit success arrives at the same onSuccess(CommonSuccessBean)
 * overload, so the model cannot tell from the callback which action finished and must track that
 * itself. Only the quotation list load shows the shared loading dialog. The two list loads and the
 * quotation delete call onFail after base error handling; audit and cost delete do not.
 */
package com.tellarix.app.function.quotationorder.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.quotationorder.bean.ConsAdjustmentListBean;
import com.tellarix.app.function.quotationorder.bean.QuotationOrderBean;
import com.tellarix.app.function.quotationorder.model.IQuotationOrderListModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class QuotationOrderListPresenter {
    private IQuotationOrderListModel successModel;
    /**
     * Built on the first quotation list load with that call's Context and reused for every later
     * load.
     */
    private LoadingGifDialog loadingDialog;

    public QuotationOrderListPresenter(IQuotationOrderListModel successModel) {
        this.successModel = successModel;
    }

    public void getQuotationOrderList(Context mContext, String order_sn, String keyword, String start_time, String end_time,
                                      String remark, String add_user_type, String add_user_id, String user_name,
                                      String customer_name, String warehouse_id, int page, String rd3_key) {
        if(loadingDialog==null){
            loadingDialog = new LoadingGifDialog(mContext);
        }
        // The label is set on every load so text from an earlier use does not carry over.
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        // Page size is fixed at 15; the caller supplies only the page number, counted as the
        // request expects.
        HttpUtils.requestQuotationOrderListByPost(order_sn, keyword, start_time, end_time,
                remark, add_user_type, add_user_id, user_name, customer_name, warehouse_id, page, 15, rd3_key,
                new BaseSubscriber<QuotationOrderBean>(mContext) {
                    // Base handling runs first, then the dialog is dismissed, then the model hears
                    // onFail, so a model that starts a reload inside onFail begins with the dialog
                    // already closed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }
                    // Dismisses before delivering the bean, so the dialog is gone by the time the
                    // model updates its list.
                    @Override
                    public void onNext(QuotationOrderBean bean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }

                    // Empty without super, so the base completion step is skipped; the same holds
                    // for the other empty onCompleted overrides below.
                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Shows no dialog; a failure calls onFail, the same callback a failed list load uses, so the
     * model cannot tell the two apart by callback alone.
     */
    public void offline_quotation_order_del(Context mContext, String id, String rd3_key) {

        HttpUtils.offline_quotation_order_del(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Cost adjustment list with the same fixed page size of 15; errors go to the base subscriber
     * and then to the model's onFail.
     */
    public void cost_adjust_list(Context mContext,int page,String keywords,String order_sn,String start_time,String end_time,
    String audit_status,String warehouse_id,String admin_user_id,String business_manager_id,String rd3_key){
    // Unlike the quotation list, no loading dialog is shown or dismissed for this request.
    HttpUtils.cost_adjust_list( page, 15, keywords, order_sn, start_time, end_time,
            audit_status, warehouse_id, admin_user_id, business_manager_id, rd3_key,
            new BaseSubscriber<ConsAdjustmentListBean>(mContext) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (successModel != null) {
                        successModel.onFail();
                    }
                }

                @Override
                public void onNext(ConsAdjustmentListBean bean) {
                    if (successModel != null) {
                        successModel.onSuccess(bean);
                    }
                }

                @Override
                public void onCompleted() {

                }
            });
}


    /**
     * The int type is passed through as given, with no check or mapping here; a failure reaches
     * only the base subscriber, never onFail.
     */
    public void cost_adjust_audit(Context mContext,String adjust_order_id,int type,String rd3_key){

        HttpUtils.cost_adjust_audit(adjust_order_id, type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });


    }


    /**
     * Same pattern as audit: success goes to onSuccess(CommonSuccessBean), failure only to the
     * base handling, with no dialog.
     */
    public void cost_adjust_del(Context mContext,String adjust_order_id,String rd3_key){
        HttpUtils.cost_adjust_del(adjust_order_id, rd3_key,new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }



}
