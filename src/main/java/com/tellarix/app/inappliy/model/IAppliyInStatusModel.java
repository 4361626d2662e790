/*
 * Callback with a single onSuccess that carries the status bean and has no failure method.
 */
package com.tellarix.app.inappliy.model;

import com.tellarix.app.inappliy.bean.AppliyInStatusBean;

public interface IAppliyInStatusModel {

    void onSuccess(AppliyInStatusBean appliyInChoosePackageBean);

}
