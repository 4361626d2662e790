package com.tellarix.app.analyze.model;

import com.tellarix.app.analyze.bean.CustomerStatementBean;
import com.tellarix.app.analyze.bean.CustomerStatementNewBean;
import com.tellarix.app.analyze.bean.PaymentListBean;
import com.tellarix.app.analyze.bean.SaleDetailsBean;

/**
 * Success callbacks overloaded by bean type; the argument's static type picks which one runs.
 * A failed request is reported through showError.
 */
public interface CustomterStatementListModel {

    void onSuccess(SaleDetailsBean data);

    void onSuccess(CustomerStatementNewBean data);

    void onSuccess(CustomerStatementBean data);

    void onSuccess(PaymentListBean data);

    void showError(String msg);

}
