/*
 * Holds the rows under data.data with every figure as text; the row fields match GrossprofitBean
 * field for field, so both rankings read the same way.
 */
package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页-销售排行: the top entries (customer, goods or salesman) by sales.
 */
public class IndexSaleRackIngBean implements Serializable {
    public DataBeanX data;

    public static class DataBeanX implements Serializable {
        public List<DataBean> data;

        public static class DataBean implements Serializable {
            public String rank_num;
            public String rank_amount;
            public String name;
            public String goods_num;
            public String customer_num;
        }
    }
}
