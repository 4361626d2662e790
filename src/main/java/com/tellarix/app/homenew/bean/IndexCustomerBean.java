/*
 * Carries six customer figures under data, all held as text, with the reminder counts sitting
 * beside the totals in one flat object.
 */
package com.tellarix.app.homenew.bean;

import java.io.Serializable;

/**
 * 首页-线下客户: customer totals, new, repurchasing and lost customers, and reminders.
 */
public class IndexCustomerBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String customer_total;
        public String customer_month_repurchase;
        public String customer_week_new;
        public String birthday_rem_num;
        public String account_rem_num;
        public String customer_drain_total;
    }
}
