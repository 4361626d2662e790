/*
 * Holds one page of purchase-return list results inside a response envelope.
 * PurchaseReturnFragment compares code with the success constant, shows msg when it differs, and
 * reads the page rows and auth from data.
 */
package com.tellarix.app.function.purchasereturn.bean;

import com.tellarix.app.function.otherincome.bean.AuthBean;

import java.io.Serializable;
import java.util.List;

public class PurchaseReturnBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public String new_token;


    public static class DataBean implements Serializable {

        public int page;
        public int size;
        public int totalpage;
        public AuthBean auth;
        public List<PurchaseReturnItemBean> list;

    }


}
