/*
 * Callback pair: onSuccess carries the status bean and onFail carries nothing, so failure gives no
 * detail.
 */
package com.tellarix.app.inappliy.model;

import com.tellarix.app.inappliy.bean.AppliyInStatusBean;

public interface IAppliyInStatusLoadingModel {

    void onSuccess(AppliyInStatusBean appliyInChoosePackageBean);

    void onFail();
}
