/*
 * Sends list, examine and delete requests for other-income orders and other-income return orders,
 * and reports each outcome to one model interface. Every request routes a successful response to
 * successModel.onSuccess, which is overloaded for the list bean and for the common success bean.
 * Every error routes to successModel.onFail after the base subscriber's own handling. Nothing here
 * shows a loading dialog, so any progress display is left to the caller. The two list requests
 * always ask for pages of 15 rows.
 */
package com.tellarix.app.function.otherincome.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.otherincome.bean.OtherIncomeOrderBean;
import com.tellarix.app.function.otherincome.model.IOtherIncomeOrderModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OtherIncomeOrderListPresenter {

    /**
     * Shared target for all six requests; each callback checks it for null first, so a null model
     * silently drops both success and failure.
     */
    private IOtherIncomeOrderModel successModel;

    public OtherIncomeOrderListPresenter(IOtherIncomeOrderModel model) {
        this.successModel = model;
    }


    /**
     * Forwards every filter string unchanged, followed by the page number and a fixed page size of
     * 15. Note that offset_status comes before cat_id here, while the return-order list takes them
     * the other way round.
     */
    public void getOtherIncomeOrderList(Context mContext, String status, String keyword, String account_type, String start_time, String end_time, String customer_name, String add_user_id, String business_manager_id, String offset_status, String cat_id, String remark, int page, String rd3_key) {
        HttpUtils.requestOtherIncomeOrderListByPost(status, keyword, account_type, start_time, end_time, customer_name, add_user_id, business_manager_id, offset_status, cat_id, remark, page, 15, rd3_key, new BaseSubscriber<OtherIncomeOrderBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // onFail carries no details, so the model cannot tell which request failed or why.
                if (successModel != null)
                    successModel.onFail();
            }

            @Override
            public void onNext(OtherIncomeOrderBean customerListBean) {
                // Delivered as an OtherIncomeOrderBean, so this selects the list overload of
                // onSuccess.
                if (successModel != null)
                    successModel.onSuccess(customerListBean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }


    /**
     * 其它收入退货单 列表
     *
     * @param keyword    关键字
     * @param start_time 开始日期
     * @param end_time   结束日期
     * @param page       第几页
     */
    public void OtherincreturngetList(Context mContext, String status, String keyword, String account_type, String start_time, String end_time, String customer_name, String add_user_id, String business_manager_id, String cat_id, String offset_status, String remark, int page, String rd3_key) {
        // Return-order counterpart of getOtherIncomeOrderList; cat_id precedes offset_status in
        // both this method's parameters and the forwarded call, so callers must keep that order.
        HttpUtils.OtherincreturngetList(status, keyword, account_type, start_time, end_time, customer_name, add_user_id, business_manager_id, cat_id, offset_status, remark, page, 15, rd3_key, new BaseSubscriber<OtherIncomeOrderBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null)
                    successModel.onFail();
            }

            @Override
            public void onNext(OtherIncomeOrderBean customerListBean) {
                if (successModel != null)
                    successModel.onSuccess(customerListBean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }


    /**
     * 其它收入单 审核/反审核
     */
    public void otherinc_examine(Context mContext, String id, String type, String rd3_key) {
        // Passes type through untouched; this method does not check which values select approval
        // or its reversal.
        HttpUtils.otherinc_examine(id, type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null)
                    successModel.onFail();
            }

            @Override
            public void onNext(CommonSuccessBean customerListBean) {
                // The result is a CommonSuccessBean, so this reaches the same onSuccess overload
                // as the delete calls; the model must inspect the bean, not the method, to tell
                // which action finished.
                if (successModel != null)
                    successModel.onSuccess(customerListBean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 其它收入退货单 审核/反审核
     */
    public void Otherincreturnotherinc_examine(Context mContext, String id, String type, String rd3_key) {
        // Identical to otherinc_examine except that it calls the return-order examine endpoint.
        HttpUtils.Otherincreturnotherinc_examine(id, type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null)
                    successModel.onFail();
            }

            @Override
            public void onNext(CommonSuccessBean customerListBean) {
                if (successModel != null)
                    successModel.onSuccess(customerListBean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 其它收入删除订单
     */
    public void offline_otherinc_order_del(Context mContext, String id, String rd3_key) {
        // Deletes by id alone; on success the model gets a CommonSuccessBean, on error only
        // onFail.
        HttpUtils.offline_otherinc_order_del(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null)
                    successModel.onFail();
            }

            @Override
            public void onNext(CommonSuccessBean customerListBean) {
                if (successModel != null)
                    successModel.onSuccess(customerListBean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 其它收入退货单删除订单
     */
    public void offline_otherinc_return_order_del(Context mContext, String id, String rd3_key) {
        // Return-order delete; same callbacks and bean type as offline_otherinc_order_del.
        HttpUtils.offline_otherinc_return_order_del(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null)
                    successModel.onFail();
            }

            @Override
            public void onNext(CommonSuccessBean customerListBean) {
                if (successModel != null)
                    successModel.onSuccess(customerListBean);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

}
