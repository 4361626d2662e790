/*
 * Callback for online order screens. Six onSuccess overloads handle the order list, order details,
 * search, generic success, mall return details and the mall return list, chosen by bean type. One
 * onFail carries no detail.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.mine.offlineorder.bean.MallReturnBean;
import com.tellarix.app.mine.offlineorder.bean.MallReturnDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineOrderbean;
import com.tellarix.app.mine.offlineorder.bean.SearchBean;

public interface IOlineOrderModel {
    void onSuccess(OnLineOrderbean onLineOrderbean);
    void onSuccess(OnLineDetailsBean detailsBean);
    void onSuccess(SearchBean searchBean);
    void onSuccess(CommonSuccessBean commonSuccessBean);
    void onSuccess(MallReturnDetailsBean onLineOrderbean);
    void onSuccess(MallReturnBean mallReturnBean);
    void onFail();
}
