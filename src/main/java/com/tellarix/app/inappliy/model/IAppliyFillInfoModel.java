/*
 * Callback that receives the bean returned when the fill-in info is loaded.
 */
package com.tellarix.app.inappliy.model;

import com.tellarix.app.inappliy.bean.AppliyFillInfoBean;

public interface IAppliyFillInfoModel {
    void onSuccess(AppliyFillInfoBean appliyFillInfoBean);
}
