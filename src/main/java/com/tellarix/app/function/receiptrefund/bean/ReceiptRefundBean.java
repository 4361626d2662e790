/*
 * Serializable response for the refund list: an int code, a msg string, a new_token string, and a
 * DataBean holding total, size, page, an AuthBean and the item rows.
 */
package com.tellarix.app.function.receiptrefund.bean;

import com.tellarix.app.function.otherincome.bean.AuthBean;

import java.io.Serializable;
import java.util.List;

public class ReceiptRefundBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public static class DataBean implements Serializable {

        public int total;
        public int size;
        public int page;
        public AuthBean auth;
        public List<ReceiptRefundItemBean> list;


    }
}
