/*
 * Callback contract with one onSuccess overload per response bean. Each call binds by the
 * argument's static type, so an implementer must handle all four, and any two requests that return
 * the same bean type arrive through the same method.
 */
package com.tellarix.app.function.accountmanagement.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.bean.MerchantsunitBean;

public interface IAccountManagementModel {

    /**
     * 资金账户model
     */
    void onSuccess(AccountManagementBean bean);

    /**
     * 收入记录或其他success
     */
    void onSuccess(IncomeListBean bean);

    /**
     * 共用的success
     */
    void onSuccess(CommonSuccessBean bean);

    /**
     * 商户单位详情model
     */
    void onSuccess(MerchantsunitBean bean);

}
