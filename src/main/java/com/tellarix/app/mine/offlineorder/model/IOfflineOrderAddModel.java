/*
 * Callback for add results: an OfflineOrderAddBean through onSuccess, or a CommonSuccessBean
 * through onSuccess or onExMineSuccess.
 */
package com.tellarix.app.mine.offlineorder.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;

public interface IOfflineOrderAddModel {
    void onSuccess(OfflineOrderAddBean result);

    void onSuccess(CommonSuccessBean result);

    void onExMineSuccess(CommonSuccessBean result);
}
