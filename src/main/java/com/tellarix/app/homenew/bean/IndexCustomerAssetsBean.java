package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class IndexCustomerAssetsBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String parts_repair_customer_total;
        public String person_customer_total;
        public String enterprise_customer_total;
    }
}
