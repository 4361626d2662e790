/*
 * Callback delivering one offline customer's detail as an OfflineCustomerDetailBean.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.mine.bean.OfflineCustomerDetailBean;

public interface IOfflineCustomerDetailModel {
    void onSuccess(OfflineCustomerDetailBean customerDetailBean);
}
