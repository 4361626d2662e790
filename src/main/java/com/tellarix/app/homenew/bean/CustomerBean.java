package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public VipCustomerNumBean vip_customer_num;
        public CustomerNumBean customer_num;

        public static class VipCustomerNumBean implements Serializable {
        }

        public static class CustomerNumBean implements Serializable {
        }
    }
}
