/*
 * Callback that receives the bean returned when store info is loaded.
 */
package com.tellarix.app.inappliy.model;

import com.tellarix.app.inappliy.bean.AppliyFillStoreInfoBean;

public interface IAppliyFillStoreInfoModel {
    void onSuccess(AppliyFillStoreInfoBean appliyFillStoreInfoBean);
}
