/*
 * Has one onSuccess overload per login reply type; the compiler picks the overload from the
 * argument's static type, so passing a bare null is ambiguous.
 */
package com.tellarix.app.login.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.login.bean.CheckLoginBean;
import com.tellarix.app.login.bean.LoginBean;

public interface ILoginModel {

    void onSuccess(LoginBean bean);

    void onSuccess(CheckLoginBean bean);

    void onSuccess(CommonSuccessBean bean);
}
