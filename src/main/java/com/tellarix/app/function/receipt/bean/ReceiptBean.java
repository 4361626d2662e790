/*
 * Holds a paged reply for a list of receipts: the result fields, plus a DataBean with total, page
 * size, page number, an AuthBean and the rows as ReceiptItemBean.
 */
package com.tellarix.app.function.receipt.bean;

import com.tellarix.app.function.otherincome.bean.AuthBean;

import java.io.Serializable;
import java.util.List;

public class ReceiptBean implements Serializable{

    public int code;
    public String msg;
    public String new_token;
    public ReceiptBean.DataBean data;


    public static class DataBean implements Serializable{

        public int total;
        public int size;
        public int page;
        public AuthBean auth;
        public List<ReceiptItemBean> list;


    }
}
