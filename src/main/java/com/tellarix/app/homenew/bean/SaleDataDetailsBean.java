package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Breakdown of a sales figure by name: the amount of each part and its share in percent.
 */
public class SaleDataDetailsBean implements Serializable {
    public DataBeanX data;

    public static class DataBeanX implements Serializable {
        public List<DataBean> data;

        public static class DataBean implements Serializable {
            public String name;
            public String amount;
            /**
             * proportion is a percent, e.g. 25.0 for a quarter; rows built with the constructor
             * keep it 0 until set.
             */
            public double proportion;

            public DataBean(String name, String amount) {
                this.name = name;
                this.amount = amount;
            }
        }
    }
}
