/*
 * Callback that receives the bean returned for choosing a package.
 */
package com.tellarix.app.inappliy.model;

import com.tellarix.app.inappliy.bean.AppliyInChoosePackageBean;

public interface IAppliyChoosePackageModel {
    void onSuccess(AppliyInChoosePackageBean appliyInChoosePackageBean);
}
