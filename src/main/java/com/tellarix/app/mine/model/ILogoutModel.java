/*
 * Callback through which the logout response arrives as a LogoutBean.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.mine.bean.LogoutBean;

/**
 * 退出登录
 */
public interface ILogoutModel {
    void onSuccess(LogoutBean logoutBean);
}
