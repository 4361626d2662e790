/*
 * Callback that AppliyInServiceAreaPresenter calls with the service area bean from either of its
 * two requests.
 */
package com.tellarix.app.inappliy.model;

import com.tellarix.app.inappliy.bean.AppliyInServiceAreaBean;

public interface IAppliyInServiceAreaModel {
    void onServiceAreaSuccess(AppliyInServiceAreaBean appliyInServiceAreaBean);
}
