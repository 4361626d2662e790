/*
 * Callback that receives a loaded OfflineOrderGoodsBackDetailBean through its single onSuccess.
 */
package com.tellarix.app.mine.offlineorder.model;

import com.tellarix.app.mine.offlineorder.bean.OfflineOrderGoodsBackDetailBean;

public interface IOfflineOrderGoodsBackDetailModel {
    void onSuccess(OfflineOrderGoodsBackDetailBean result);
}
