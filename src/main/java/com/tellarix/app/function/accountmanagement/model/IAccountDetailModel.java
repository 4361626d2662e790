/*
 * Callback for AccountDeatilPresenter, with the overload chosen by bean type. Detail and
 * opening-info results share one onSuccess, and type and opening-list results share the other.
 */
package com.tellarix.app.function.accountmanagement.model;

import com.tellarix.app.function.accountmanagement.bean.AccountDetailBean;
import com.tellarix.app.function.accountmanagement.bean.AccountTypeBean;

public interface IAccountDetailModel {
    /**
     * 账户详情
     */
    void onSuccess(AccountDetailBean bean);

    /**
     * 账户类型model
     */
    void onSuccess(AccountTypeBean bean);
}
