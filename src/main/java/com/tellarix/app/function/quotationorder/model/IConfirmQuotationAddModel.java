/*
 * Success callback the add presenter invokes with the parsed confirm add response.
 */
package com.tellarix.app.function.quotationorder.model;

import com.tellarix.app.function.quotationorder.bean.ConfirmQuotationAddBean;

public interface IConfirmQuotationAddModel {
    void onSuccess(ConfirmQuotationAddBean bean);
}
