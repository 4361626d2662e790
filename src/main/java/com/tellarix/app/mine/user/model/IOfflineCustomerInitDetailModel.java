/*
 * Callback that receives a parsed customer opening-balance detail response on success.
 */
package com.tellarix.app.mine.user.model;

import com.tellarix.app.mine.user.bean.CustomerInitDetailBean;

public interface IOfflineCustomerInitDetailModel {
    void onSuccess(CustomerInitDetailBean responseMsg);

}
