/*
 * Callback with one onSuccess overload per response bean type, so Java picks the handler at
 * compile time from the argument's static type. ConfirmOutInWarehouseOrderSubmitPresenter calls
 * the TransferreceiptSuccessBean overload. onFail carries no error detail, so the receiver cannot
 * tell which request failed.
 */
package com.tellarix.app.function.outinwarehouse.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.outinwarehouse.bean.TransFerissUrOrderListBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueAddOrderBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueOrderDetailsBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferreceChooseBillsBean;
import com.tellarix.app.function.purchase.bean.TransferreceiptSuccessBean;

public interface TransferIssueOrderListModel {
    void onFail();

    void onSuccess(CommonSuccessBean bean);

    void onSuccess(TransferIssueOrderDetailsBean bean);

    void onSuccess(TransFerissUrOrderListBean bean);

    void onSuccess(TransferIssueAddOrderBean bean);

    void onSuccess(TransferreceiptSuccessBean bean);

    void onSuccess(TransferreceChooseBillsBean bean);

    void onSuccess(String bean);
}
