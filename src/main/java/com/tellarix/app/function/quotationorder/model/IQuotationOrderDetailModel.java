/*
 * Detail presenter callback; Java picks the onSuccess overload by argument type, detail or print
 * bean.
 */
package com.tellarix.app.function.quotationorder.model;

import com.tellarix.app.function.quotationorder.bean.QuotationOrderDetailBean;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;

public interface IQuotationOrderDetailModel {
    void onSuccess(QuotationOrderDetailBean bean);
    void onSuccess(PrintBean bean);
}
