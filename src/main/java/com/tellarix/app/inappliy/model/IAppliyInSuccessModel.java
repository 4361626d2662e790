/*
 * Callback that receives the bean returned on success.
 */
package com.tellarix.app.inappliy.model;

import com.tellarix.app.inappliy.bean.AppliyInSuccessBean;

public interface IAppliyInSuccessModel {
    void onSuccess(AppliyInSuccessBean appliyInSuccessBean);
}
