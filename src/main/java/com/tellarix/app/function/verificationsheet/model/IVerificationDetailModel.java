/*
 * Callback that receives the parsed result of a verification detail request.
 */
package com.tellarix.app.function.verificationsheet.model;

import com.tellarix.app.function.verificationsheet.bean.VerificationDetailBean;

public interface IVerificationDetailModel {
    void onSuccess(VerificationDetailBean result);
}
