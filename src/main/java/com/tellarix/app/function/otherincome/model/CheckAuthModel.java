/*
 * Callback that receives the CommonSuccessBean from each CheckAuthPresenter request.
 */
package com.tellarix.app.function.otherincome.model;

import com.tellarix.app.common.CommonSuccessBean;

public interface CheckAuthModel {
    void onSuccess(CommonSuccessBean commonSuccessBean);
}
