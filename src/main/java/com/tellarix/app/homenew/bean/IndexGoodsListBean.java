/*
 * One reply gives a page of slow-selling goods in data.list plus a total field, and every row
 * field, sale_number included, is kept as text.
 */
package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页-滞销商品: slow-selling goods with their stock, a page of them in list.
 */
public class IndexGoodsListBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * An unset list stays null rather than empty, so check it before iterating.
         */
        public List<ListBean> list;
        public String total;

        public static class ListBean implements Serializable {
            public String goods_thumb;
            public String warehouse_name;
            public String goods_erp_number;
            public String sale_number;
            public String goods_spec;
            public String goods_name;
        }
    }
}
