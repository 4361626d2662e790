/*
 * Success callback that receives one parsed sales order response.
 */
package com.tellarix.app.function.quotationorder.model;

import com.tellarix.app.function.quotationorder.bean.QuotationSaleOrderBean;

public interface IQuotationSaleOrderListModel {
    void onSuccess(QuotationSaleOrderBean bean);
}
