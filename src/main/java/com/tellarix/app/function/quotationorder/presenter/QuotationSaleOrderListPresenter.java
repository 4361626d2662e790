/*
 * Sends two HTTP requests through HttpUtils and passes each parsed QuotationSaleOrderBean to the
 * single model held in iClassifyModel. Both the quotation-to-sale-order list request and the
 * previous-price lookup report success through the same onSuccess call, so the receiver cannot
 * tell from the call alone which request produced a bean. Error handling for both is left to
 * BaseSubscriber.
 */
package com.tellarix.app.function.quotationorder.presenter;

import android.content.Context;

import com.tellarix.app.function.quotationorder.bean.QuotationSaleOrderBean;
import com.tellarix.app.function.quotationorder.model.IQuotationSaleOrderListModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class QuotationSaleOrderListPresenter {
    /**
     * Receives every successful response; it may be null, in which case responses are still
     * fetched but silently dropped.
     */
    private IQuotationSaleOrderListModel iClassifyModel;

    public QuotationSaleOrderListPresenter(IQuotationSaleOrderListModel iClassifyModel) {
        this.iClassifyModel = iClassifyModel;
    }

    /**
     * The order of quo_id, order_sn and rd3_key is passed straight through to HttpUtils, so it
     * must match that method's parameter order.
     */
    public void getQuotationSaleOrderList(final Context mContext, String quo_id, String order_sn, String rd3_key) {

        HttpUtils.requestQuotationSaleOrderByPost(quo_id, order_sn, rd3_key, new BaseSubscriber<QuotationSaleOrderBean>(mContext) {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(QuotationSaleOrderBean bean) {
                // Guards against a null model so a late response does nothing instead of throwing.
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Its result arrives as a QuotationSaleOrderBean through the same onSuccess as the list
     * request.
     */
    public void search_goods_prev_price(final Context mContext, String goods_id, String warehouse_id, String customer_id, String rd3_key) {

        HttpUtils.search_goods_prev_price(goods_id, warehouse_id, customer_id, rd3_key, new BaseSubscriber<QuotationSaleOrderBean>(mContext) {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(QuotationSaleOrderBean bean) {
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
