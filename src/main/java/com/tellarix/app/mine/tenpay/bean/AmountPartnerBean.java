/*
 * Response for one page of records: a result code, a message, a new_token string, and data holding
 * the item list with the current page and total page count.
 */
package com.tellarix.app.mine.tenpay.bean;

import java.io.Serializable;
import java.util.List;

public class AmountPartnerBean implements Serializable {
    public static class DataBean implements Serializable {
        public List<AmountPartnerItemBean> list;
        public int page;
        public int totalpage;
    }


    public int code;
    public DataBean data;
    public String msg;
    public String new_token;

}
