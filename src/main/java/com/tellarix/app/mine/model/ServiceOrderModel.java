/*
 * Callback for service orders. Four onSuccess overloads cover the list, generic success, details
 * and TypeRightBean, chosen by argument type. An argument-less onFail reports failure.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.mine.bean.ServiceDetailsBean;
import com.tellarix.app.mine.bean.ServiceOrderListBean;
import com.tellarix.app.mine.offlineorder.bean.TypeRightBean;

public interface ServiceOrderModel {
    void onSuccess(ServiceOrderListBean bean);
    void onSuccess(CommonSuccessBean bean);
    void onSuccess(ServiceDetailsBean bean);

    void onSuccess(TypeRightBean bean);
    void onFail();
}
