/*
 * Carries three customer counts under data, each held as text, so a reader parses them before
 * doing any arithmetic.
 */
package com.tellarix.app.homenew.bean;

import java.io.Serializable;

/**
 * 首页-客户资产: how many customers of each kind.
 */
public class IndexCustomerAssetsBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String parts_repair_customer_total;
        public String person_customer_total;
        public String enterprise_customer_total;
    }
}
