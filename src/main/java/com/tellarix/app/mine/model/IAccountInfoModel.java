/*
 * Callback for account info: onSuccess takes the bean, onFail signals failure.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.mine.bean.AccountInfoBean;

/**
 * 账户信息
 */
public interface IAccountInfoModel {
    void onSuccess(AccountInfoBean accountInfoBean);
    void onFail();
}
