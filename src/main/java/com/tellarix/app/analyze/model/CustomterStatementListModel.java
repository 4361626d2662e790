package com.tellarix.app.analyze.model;

import com.tellarix.app.analyze.bean.CustomerStatementBean;
import com.tellarix.app.analyze.bean.CustomerStatementNewBean;
import com.tellarix.app.analyze.bean.PaymentListBean;
import com.tellarix.app.analyze.bean.SaleDetailsBean;

/**
 * Success callbacks overloaded by bean type; the argument's static type picks which one runs.
 * There is no onFail here, so failures are not reported through this interface.
 */
public interface CustomterStatementListModel {

    void onSuccess(SaleDetailsBean data);

    void onSuccess(CustomerStatementNewBean data);

    void onSuccess(CustomerStatementBean data);

    void onSuccess(PaymentListBean data);

}
