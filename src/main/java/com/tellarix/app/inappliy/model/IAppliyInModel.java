/*
 * Callback that receives the AppliyInV2Bean loaded by AppliyInPresenter.
 */
package com.tellarix.app.inappliy.model;

import com.tellarix.app.inappliy.bean.AppliyInV2Bean;

public interface IAppliyInModel {

    void onSuccess(AppliyInV2Bean appliyInBean);

}
