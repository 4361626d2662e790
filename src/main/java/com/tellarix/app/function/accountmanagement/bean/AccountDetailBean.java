/*
 * Holds the parsed reply of the fund-account detail request: a status code, a message, a token
 * field and one DataBean of account fields whose names match the response keys in the sample. It
 * is also the result type of AccountDeatilPresenter's opening-balance info request.
 */
package com.tellarix.app.function.accountmanagement.bean;

import java.io.Serializable;

public class AccountDetailBean implements Serializable {

    /**
     * code : 200
     * msg : 获取成功
     * new_token :
     */

    public int code;
    public DataBean data;
    public String msg;
    public String new_token;

    /**
     * Nested beans must be Serializable too, because serializing the outer bean also writes this
     * object and would otherwise throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * add_time : 2021-02-23 13:37:24
         * account_id : 970
         * edit_user_name :
         * account_sn : 资金账2
         * account_type : 3
         * account_name : 账户名称132
         * account_type_name : 泰国银行
         * bank_sn :
         * bank_user_name : 2312
         * bank_name : 132
         * account_money : 38
         * init_amount : 38
         * remark : 备注
         * add_user_name :
         * edit_time : 2021-03-01 17:24:06
         * sort : 22222
         */

        public String add_time;
        public String account_id;
        public String edit_user_name;
        public String account_sn;
        public String account_type;
        public String account_name;
        public String account_type_name;
        public String bank_sn;
        public String bank_user_name;
        public String bank_name;
        public String account_money;
        /**
         * Typed Object rather than String, so a caller must check the runtime type before using
         * the value.
         */
        public Object init_amount;
        public String remark;
        public String add_user_name;
        public String edit_time;
        public String sort;
    }
}
