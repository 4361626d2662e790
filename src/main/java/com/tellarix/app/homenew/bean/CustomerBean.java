package com.tellarix.app.homenew.bean;

import java.io.Serializable;

/**
 * 云店线上数据-客户: customer and member counts of the period.
 */
public class CustomerBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * Both counts are strings; parse them before any arithmetic.
         */
        public String vip_customer_num;
        public String customer_num;
    }
}
