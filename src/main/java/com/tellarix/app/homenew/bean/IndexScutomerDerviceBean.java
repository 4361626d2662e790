package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Ranking pages (sales and profit ranking) and the device assets list share this row shape.
 */
public class IndexScutomerDerviceBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<ListBean> list;

        /**
         * One row type serves both the ranking and device lists, so fields a list does not use may
         * be null; check before display.
         */
        public static class ListBean implements Serializable {
            public String rank_num;
            public String rank_amount;
            public String name;
            public String goods_num;
            public String customer_num;
            public String excavator_name;
            public String number;
        }
    }
}
