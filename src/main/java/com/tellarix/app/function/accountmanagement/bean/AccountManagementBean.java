/*
 * Response wrapper for the fund-account list: a status code, a message, a token and
 * AccountManagementItemBean rows.
 */
package com.tellarix.app.function.accountmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class AccountManagementBean implements Serializable {

    /**
     * code : 200
     * msg : 获取成功
     * new_token :
     */

    public int code;
    public String msg;
    public String new_token;
    public List<AccountManagementItemBean> data;
}
