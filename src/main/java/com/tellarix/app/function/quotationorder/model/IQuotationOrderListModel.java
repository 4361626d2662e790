package com.tellarix.app.function.quotationorder.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.quotationorder.bean.ConsAdjustmentListBean;
import com.tellarix.app.function.quotationorder.bean.QuotationOrderBean;

/**
 * The onSuccess overloads differ only by bean type; onFail is called only by the quotation and
 * cost adjustment list loads and the quotation delete call.
 */
public interface IQuotationOrderListModel {
    void onSuccess(QuotationOrderBean bean);
    void onSuccess(CommonSuccessBean bean);
    void onFail();
    void onSuccess(ConsAdjustmentListBean bean);
}
