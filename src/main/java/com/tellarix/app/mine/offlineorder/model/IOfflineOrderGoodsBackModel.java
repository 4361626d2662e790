/*
 * Callback that receives an OfflineOrderGoodsBackBean result through onSuccess.
 */
package com.tellarix.app.mine.offlineorder.model;

import com.tellarix.app.mine.offlineorder.bean.OfflineOrderGoodsBackBean;

public interface IOfflineOrderGoodsBackModel {
    void onSuccess(OfflineOrderGoodsBackBean result);
}
