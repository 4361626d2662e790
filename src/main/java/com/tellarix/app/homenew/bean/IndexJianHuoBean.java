package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页-拣货排行: picking ranking; data holds the home panel rows, list a page of the full ranking.
 */
public class IndexJianHuoBean implements Serializable {
    public DataBeanX data;

    public static class DataBeanX implements Serializable {
        /**
         * data feeds the home panel and list the paged ranking; both hold the same row type.
         */
        public List<DataBean> data;
        public List<DataBean> list;

        public static class DataBean implements Serializable {
            public String rank_num;
            public String order_amount;
            public String goods_sku;
            public String goods_number;
            public String name;
        }
    }
}
