/*
 * Holds the account list response; each DataBean row carries an account name, number, money,
 * remark, state and transaction fields.
 */
package com.tellarix.app.function.purchase.bean;

import java.io.Serializable;
import java.util.List;

public class PurchaseAccountBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        /**
         * account_money starts as "0.0" and account_id as "", so on a fresh row these two begin
         * non-null, unlike the other strings.
         */
        public String account_money = "0.0";

        public String account_id = "";


        public String account_name;
        public String account_sn;

        public String account_remark;
        public String shoukuan_moeny;
        public String state;


        public String account_transaction_sn;
        public String account_money_sn;
        public String add_time;


    }
}
