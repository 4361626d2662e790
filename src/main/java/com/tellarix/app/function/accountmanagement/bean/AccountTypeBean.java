/*
 * Response wrapper whose data list holds id and name rows, as in the sample of account types.
 * AccountDeatilPresenter uses it both for the account-type lookup and for the opening-balance
 * account list.
 */
package com.tellarix.app.function.accountmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class AccountTypeBean implements Serializable {

    /**
     * code : 200
     * data : [{"id":"2","account_id":"2","name":"支付宝"},{"id":"1","account_id":"1","name":"微信"},{"id":"3","account_id":"3","name":"泰国银行"}]
     * msg : 获取成功
     * new_token :
     */

    public int code;
    public String msg;
    public String new_token;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * id : 2
         * account_id : 2
         * name : 支付宝
         */

        public String id;
        public String account_id;
        /**
         * Not in the sample row, which shows only id, account_id and name.
         */
        public String account_name;
        public String name;
    }
}
