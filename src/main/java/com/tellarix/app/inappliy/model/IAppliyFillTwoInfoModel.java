/*
 * Callback that receives the bean returned for the second fill-in step.
 */
package com.tellarix.app.inappliy.model;

import com.tellarix.app.inappliy.bean.AppliyFillTwoInfoBean;

public interface IAppliyFillTwoInfoModel {
    void onSuccess(AppliyFillTwoInfoBean appliyFillTwoInfoBean);
}
