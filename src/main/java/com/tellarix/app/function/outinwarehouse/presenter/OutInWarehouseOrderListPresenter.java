/*
 * Serves the out/in-warehouse order list over HTTP: it fetches a filtered page of orders, audits
 * an other-income order, and deletes one. All three requests report to the single callback given
 * at construction. List results use the OutInWarehouseOrderBean overload, and audit and delete
 * results use the CommonSuccessBean overload. On error, each request first runs BaseSubscriber's
 * handling and then calls onFail, which says nothing about which request failed. Completion
 * handlers are empty.
 */
package com.tellarix.app.function.outinwarehouse.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderBean;
import com.tellarix.app.function.outinwarehouse.model.IOutInWarehouseOrderListModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OutInWarehouseOrderListPresenter {

    /**
     * May be null; every callback use checks it first, so a null model turns results and failures
     * into no-ops.
     */
    private IOutInWarehouseOrderListModel successModel = null;

    public OutInWarehouseOrderListPresenter(IOutInWarehouseOrderListModel testFragment) {
        this.successModel = testFragment;
    }

    /**
     * 获取出入库订单列表
     */
    public void getOutInWarehouseOrderList(final Context mContext, String type, String warehouse_id, String keyword, String order_sn, String start_time,
                                           String end_time, String audit_status, String customer_keyword, String remark, String add_user_name,
                                           String business_manager_id, String cat_id, String supplier_keyword, int page, String rd3_key) {
        // Page size is fixed at 15, so callers can choose only the page number. Every filter
        // string goes to HttpUtils unchanged, empty or null included.
        HttpUtils.requestOutInWarehouseOrderListByPost(type, warehouse_id, keyword, order_sn, start_time, end_time,
                audit_status, customer_keyword, remark, add_user_name, business_manager_id, cat_id, supplier_keyword, page, 15, rd3_key,
                new BaseSubscriber<OutInWarehouseOrderBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so BaseSubscriber's error handling takes place
                        // before the callback's onFail.
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(OutInWarehouseOrderBean bean) {
                        // Paged list results arrive through the OutInWarehouseOrderBean overload,
                        // separate from the audit and delete results.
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
     * 其他收入订单列表审核提交
     */
    public void otherincome_examine(final Context mContext, String type, String id, String order_type, String rd3_key) {
        // The result reaches the same onSuccess(CommonSuccessBean) that delete uses, so the
        // callback must remember which action it started.
        HttpUtils.otherincome_examine(type, id, order_type, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {
                        // Same order as the list request: BaseSubscriber's handling runs, then
                        // onFail.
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
     * 其他收入订单删除
     */
    public void offline_otherincome_order_del(final Context mContext, String id, String rd3_key) {
        // Uses the same CommonSuccessBean and onFail paths as the audit call, so delete and audit
        // responses look identical to the callback.
        HttpUtils.offline_otherincome_order_del(id, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        // There is no separate delete-success callback; this is the same overload
                        // the audit result uses.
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
