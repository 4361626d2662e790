/*
 * Callback pair: onSuccess carries the pay-pass success bean and onFail carries nothing, so a
 * caller learns only that it failed.
 */
package com.tellarix.app.inappliy.model;

import com.tellarix.app.inappliy.bean.AppliyInWeChatPayPassSuccessBean;

public interface IAppliyInWeChatPayStatusModel {

    void onSuccess(AppliyInWeChatPayPassSuccessBean appliyInWeChatPayPassSuccessBean);

    void onFail();
}
