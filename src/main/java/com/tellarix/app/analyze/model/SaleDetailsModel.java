/*
 * Receives results for several kinds of data. onSuccess is overloaded for five bean types, so the
 * compile-time type of the argument selects which one runs, while three other result types use
 * separately named methods. onFail takes no argument, so a failure carries no reason with it.
 */
package com.tellarix.app.analyze.model;

import com.tellarix.app.analyze.bean.CustomerSaleDetailsBean;
import com.tellarix.app.analyze.bean.SaleCustomerBean;
import com.tellarix.app.analyze.bean.SaleDetailsBean;
import com.tellarix.app.analyze.bean.SaleDetailsItemBean;
import com.tellarix.app.analyze.bean.SalesConstDetailsBean;
import com.tellarix.app.analyze.bean.SalesprofitSummaryBean;
import com.tellarix.app.analyze.bean.SupplierProcurementDetailsBeanNew;
import com.tellarix.app.analyze.bean.SupplierprocurmentItemBean;

public interface SaleDetailsModel {

    void onSuccess(SaleDetailsBean data);

    void onSuccess(CustomerSaleDetailsBean sdb);
    void onSuccess(SalesprofitSummaryBean saleDetailsItemBean);

    void onSuccess(SupplierProcurementDetailsBeanNew productBean);

    void onSuccess(SaleCustomerBean saleCustomerBean);

    void onFail();

    void onSaleDetailsSuccess(SaleDetailsItemBean saleDetailsItemBean);

    void onSaleConstDetails(SalesConstDetailsBean salesConstDetailsBean);


    void onSupplierProSuccess(SupplierprocurmentItemBean saleDetailsItemBean);
}
