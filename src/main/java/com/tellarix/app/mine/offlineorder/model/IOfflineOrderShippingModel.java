/*
 * Callback that receives an OfflineOrderShippingBean result through onSuccess.
 */
package com.tellarix.app.mine.offlineorder.model;

import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingBean;

public interface IOfflineOrderShippingModel {
    void onSuccess(OfflineOrderShippingBean result);
}
