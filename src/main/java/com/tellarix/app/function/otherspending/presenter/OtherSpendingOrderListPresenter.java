/*
 * Sends the list, review and delete requests for three kinds of record: other-spending orders,
 * other-expense returns and fund transfers. Every outcome is routed into one
 * IOtherSpendingOrderModel. Each method passes its arguments to a matching HttpUtils call with a
 * BaseSubscriber whose onError runs the base handling and then calls onFail(), and whose onNext
 * passes the parsed bean to onSuccess. The three list calls yield OtherSpendingOrderBean, while
 * the review and delete calls yield CommonSuccessBean, and both arrive through onSuccess. No
 * loading dialog is shown here, so any progress display is up to the caller.
 */
package com.tellarix.app.function.otherspending.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.otherspending.bean.OtherSpendingOrderBean;
import com.tellarix.app.function.otherspending.model.IOtherSpendingOrderModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OtherSpendingOrderListPresenter {
    /**
     * The single callback target for all nine requests; when it is null, both results and failures
     * are dropped after the base subscriber's own handling.
     */
    private IOtherSpendingOrderModel successModel;

    public OtherSpendingOrderListPresenter(IOtherSpendingOrderModel successModel) {
        this.successModel = successModel;
    }

    /**
     * 其他支出单据
     *
     * @param mContext
     * @param pay_status
     * @param search
     * @param account_type
     * @param start_time
     * @param end_time
     * @param offline_supplier_name
     * @param cat_id
     */
    public void getOtherSpendingOrderList(Context mContext, String pay_status, String search, String account_type, String start_time, String end_time, String offline_supplier_name, String add_user_id, String business_manager_id, String offset_status, String cat_id
            , String remark,
                                          int page, String rd3_key) {
        // The literal 15 passed after page is the page size, and the same fixed value is used by
        // the other two list calls; callers cannot change it, so any paging logic on the screen
        // has to assume 15 rows per page.
        HttpUtils.requestOtherSpendingOrderListByPost(pay_status, search, account_type, start_time, end_time, offline_supplier_name, add_user_id, business_manager_id, offset_status, cat_id, remark, page, 15, rd3_key, new BaseSubscriber<OtherSpendingOrderBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    // onFail takes no argument, so the model learns that the request failed but
                    // receives neither the Throwable nor a message.
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(OtherSpendingOrderBean otherSpendingOrderBean) {
                if (successModel != null) {
                    successModel.onSuccess(otherSpendingOrderBean);
                }
            }

            // Completion is ignored; every model notification happens in onNext or onError.
            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Fund-transfer list filtered by audit_status, order_sn, pay_settacct_id, rec_settacct_id, a
     * start_time/end_time range, business_manager_id and department_id. It has its own filter set,
     * unlike the two other-spending list calls.
     */
    public void FundTransfergetList(Context mContext, String audit_status, String order_sn, String pay_settacct_id, String rec_settacct_id, String start_time, String end_time, String business_manager_id, String department_id,
                                    int page, String rd3_key) {
        // All filters are plain strings passed positionally, so the order here must match
        // HttpUtils.FundTransfergetList exactly or values land in the wrong filter without any
        // compile error.
        HttpUtils.FundTransfergetList(audit_status, order_sn, pay_settacct_id, rec_settacct_id, start_time, end_time, business_manager_id, department_id, page, 15, rd3_key, new BaseSubscriber<OtherSpendingOrderBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(OtherSpendingOrderBean otherSpendingOrderBean) {
                if (successModel != null) {
                    successModel.onSuccess(otherSpendingOrderBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Like getOtherSpendingOrderList, this request takes the remark filter after cat_id, and the
     * page size of 15.
     */
    public void Otherexpreturnget_list(Context mContext, String pay_status, String search, String account_type, String start_time, String end_time, String offline_supplier_name, String add_user_id, String business_manager_id, String offset_status, String cat_id, String remark,
                                       int page, String rd3_key) {
        // Success and failure reach the same onSuccess and onFail as the other two list calls, so
        // a screen that issues more than one kind of list request cannot tell from the callback
        // which one answered.
        HttpUtils.Otherexpreturnget_list(pay_status, search, account_type, start_time, end_time, offline_supplier_name, add_user_id, business_manager_id, offset_status, cat_id, remark, page, 15, rd3_key, new BaseSubscriber<OtherSpendingOrderBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(OtherSpendingOrderBean otherSpendingOrderBean) {
                if (successModel != null) {
                    successModel.onSuccess(otherSpendingOrderBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 其他支出单据-审核
     *
     * @param mContext
     * @param id
     * @param rd3_key
     */
    public void otherexp_examine(Context mContext, String id, String type, String rd3_key) {
        // type is forwarded unchanged to choose the review action; its value is not checked here,
        // and the outcome comes back only as a CommonSuccessBean or an onFail().
        HttpUtils.otherexp_examine(id, type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Same callback wiring as otherexp_examine, aimed at the fund-transfer audit endpoint with the
     * same id, type and rd3_key arguments.
     */
    public void FundTransferfunds_transfer_audit(Context mContext, String id, String type, String rd3_key) {
        HttpUtils.FundTransferfunds_transfer_audit(id, type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Review action for other-expense returns; its results and failures reach the model through
     * the same two callbacks as the other review calls.
     */
    public void Otherexpreturnotherexp_examine(Context mContext, String id, String type, String rd3_key) {
        HttpUtils.Otherexpreturnotherexp_examine(id, type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 其他支出单据-删除
     *
     * @param mContext
     * @param id
     * @param rd3_key
     */
    public void offline_otherexp_order_del(Context mContext, String id, String rd3_key) {
        // A delete result arrives through the same onSuccess as list results, so the model's
        // handling depends on the bean type: CommonSuccessBean here versus OtherSpendingOrderBean
        // from the list calls.
        HttpUtils.offline_otherexp_order_del(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Fund-transfer delete; it takes only id and rd3_key, like the other two delete methods.
     */
    public void FundTransferdel_fundsTransfer(Context mContext, String id, String rd3_key) {
        HttpUtils.FundTransferdel_fundsTransfer(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Delete for other-expense return orders, using the same CommonSuccessBean and onFail pattern
     * as the other delete calls.
     */
    public void offline_otherexp_return_order_del(Context mContext, String id, String rd3_key) {
        HttpUtils.offline_otherexp_return_order_del(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
