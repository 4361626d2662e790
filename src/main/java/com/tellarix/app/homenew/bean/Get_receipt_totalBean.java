package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class Get_receipt_totalBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String receipt_total;
        public String paymentslip_total;
        public String customer_num;
        public String offline_num;
    }
}
