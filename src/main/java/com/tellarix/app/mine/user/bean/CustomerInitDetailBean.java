/*
 * Serializable response shape for a customer opening-balance detail request: a status code, msg
 * and new_token wrap a DataBean whose fields all arrive as strings.
 */
package com.tellarix.app.mine.user.bean;

import java.io.Serializable;

public class CustomerInitDetailBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;

    /**
     * Amounts, types and dates are kept as raw strings, so any caller that computes with them must
     * parse them first.
     */
    public static class DataBean implements Serializable {

        public String order_sn;
        public String offline_name;
        public String order_date;
        public String init_amount;
        public String offset_amount;
        public String amount_type;
        public String amount_type_text;
        public String add_time;
        public String user_name;
        public String add_user_name;
    }
}
