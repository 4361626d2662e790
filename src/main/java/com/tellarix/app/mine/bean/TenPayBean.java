/*
 * Wraps a reply of code, msg, new_token and data; every amount and count in data is a String, so
 * callers parse before arithmetic.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;

public class TenPayBean implements Serializable {

    public DataBean data;
    public int code;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {

        public String merchant_shortname;
        public String account_number;
        public String available_amount;
        public String withdrawal_amount;
        public String account_bank;
        public String pending_amount;
        public String stroke_num;

    }
}
