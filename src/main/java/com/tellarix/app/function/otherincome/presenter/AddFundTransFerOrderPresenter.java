/*
 * Presenter for fund transfers that sends two HttpUtils requests, one fetching an order number and
 * one saving a transfer order. Both responses go to the same AddFundTransOrderModel, whose
 * onSuccess overload is picked by the response type, GetOrderSnBean or CommonSuccessBean. It shows
 * no loading dialog. Errors are left to BaseSubscriber's own onError and never reach the model,
 * and onCompleted does nothing, so all result handling sits in onNext.
 */
package com.tellarix.app.function.otherincome.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.receipt.bean.GetOrderSnBean;
import com.tellarix.app.function.receipt.model.AddFundTransOrderModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AddFundTransFerOrderPresenter {
    /**
     * Receiver of both responses. It may be null, in which case requests still go out but their
     * results are dropped.
     */
    private AddFundTransOrderModel successModel;
    public AddFundTransFerOrderPresenter(AddFundTransOrderModel successModel) {
        this.successModel = successModel;
    }
    /**
     * 获取单号接口
     */
    public void  FundTransferget_get_order_sn(Context mContext,String rd3_key){
        // The caller gets nothing back directly. The order number arrives later through
        // successModel.onSuccess.
        HttpUtils.FundTransferget_get_order_sn(rd3_key, new BaseSubscriber<GetOrderSnBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(GetOrderSnBean skSnBean) {
                if (successModel != null) {
                    successModel.onSuccess(skSnBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
    /**
     * 资金互转添加保存订单接口
     */
    public void FundTransfersave_fundsTransfer(Context mContext, String id, String order_sn,
                                            String order_date, String order_remark, String business_manager_id,
                                            String department_id, String account_list, String audit_status, String rd3_key){
        // Arguments pass through in the same order as this method's parameters. All of them are
        // strings, so a swapped pair would still compile.
        HttpUtils.FundTransfersave_fundsTransfer(id,order_sn,order_date,order_remark,
                business_manager_id,department_id,account_list,audit_status,rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
