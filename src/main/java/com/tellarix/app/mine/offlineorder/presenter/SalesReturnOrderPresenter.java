/*
 * Covers two sales-return requests. getSaleOrderReturn sends the order with its ids and price_rank
 * and yields a SaleOrderReturnBean. getSaleOrderReturnPostSubmit posts the ids and yields a
 * SaleOrderReturnBeanSubmit. Both results go to the same ISalesReturnOrderModel field. Because
 * onSuccess is picked at compile time from the argument type, the model must declare a method that
 * accepts each bean type. There is no no-argument constructor, but the checks in onNext still
 * tolerate a null model.
 */
package com.tellarix.app.mine.offlineorder.presenter;

import android.content.Context;

import com.tellarix.app.mine.offlineorder.bean.SaleOrderReturnBean;
import com.tellarix.app.mine.offlineorder.bean.SaleOrderReturnBeanSubmit;
import com.tellarix.app.mine.offlineorder.model.ISalesReturnOrderModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class SalesReturnOrderPresenter {
    private ISalesReturnOrderModel iSalesReturnOrderModel;

    public SalesReturnOrderPresenter(ISalesReturnOrderModel iSalesReturnOrderModel) {
        this.iSalesReturnOrderModel = iSalesReturnOrderModel;
    }

    public void getSaleOrderReturn(Context context, String id, String order_sn, String ids, String price_rank, String rd3_key) {
        HttpUtils.requestGetSaleOrderReturnByPost(id, order_sn, ids, price_rank, rd3_key, new BaseSubscriber<SaleOrderReturnBean>(context) {
            // Only calls super, so no loading state is shown for this request.
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(SaleOrderReturnBean bean) {
                if (iSalesReturnOrderModel != null) {
                    iSalesReturnOrderModel.onSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public void getSaleOrderReturnPostSubmit(Context context, String id, String order_sn, String ids, String rd3_key) {
        HttpUtils.getSaleOrderReturnPostSubmit(id, order_sn, ids, rd3_key, new BaseSubscriber<SaleOrderReturnBeanSubmit>(context) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(SaleOrderReturnBeanSubmit bean) {
                if (iSalesReturnOrderModel != null) {
                    iSalesReturnOrderModel.onSuccess(bean);
                }
            }

            // Failure handling is left to BaseSubscriber, and the model is not notified.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
