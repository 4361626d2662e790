package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String vip_customer_num;
        public String customer_num;
    }
}
