/*
 * Callback that receives a loaded OfflineOrderDetailBean through onSuccess.
 */
package com.tellarix.app.mine.offlineorder.model;

import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailBean;

public interface IOfflineOrderDetailModel {
    void onSuccess(OfflineOrderDetailBean result);
}
