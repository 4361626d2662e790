/*
 * Callback that receives the bean returned by a check-status request.
 */
package com.tellarix.app.inappliy.model;

import com.tellarix.app.inappliy.bean.AppliyInCheckSuccessBean;

public interface IAppliyInCheckStatusModel {
    void onSuccess(AppliyInCheckSuccessBean appliyInCheckSuccessBean);
}
