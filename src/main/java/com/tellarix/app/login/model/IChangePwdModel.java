/*
 * Callback that receives the parsed ChangePasswordBean once a password change succeeds.
 */
package com.tellarix.app.login.model;

import com.tellarix.app.login.bean.ChangePasswordBean;

public interface IChangePwdModel {
    void onSuccess(ChangePasswordBean bean);
}
