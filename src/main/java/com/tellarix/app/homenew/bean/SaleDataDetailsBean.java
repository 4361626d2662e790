package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class SaleDataDetailsBean implements Serializable {

    public static class DataBeanX implements Serializable {
        public List<DataBean> data;

        public static class DataBean implements Serializable {
            public String amount;
            public String name;
            public String proportion;
        }
    }
}
