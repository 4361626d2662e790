/*
 * Callback through which VerificationSheetPresenter reports list results, action results or a
 * failure, with one onSuccess overload per response bean type.
 */
package com.tellarix.app.function.verificationsheet.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.verificationsheet.bean.VerificationSheetBean;

public interface IVerificationSheetModel {
    void onSuccess(VerificationSheetBean result);
    void onSuccess(CommonSuccessBean result);
    void onFail();
}
