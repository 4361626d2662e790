/*
 * Carries the reply describing one package order. Its data holds the order number, id and amount,
 * the package name, its start and end times, account count, used space, and period with its type.
 * Every data field is a String, so amounts and times arrive as text and need converting before any
 * arithmetic or date comparison.
 */
package com.tellarix.app.login.bean;

import java.io.Serializable;

public class OrderDetailsBean implements Serializable {


    public String new_token;
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String used_space;
        public String order_sn;
        public String meal_end_time;
        public String order_amount;
        public String order_id;
        public String meal_start_time;
        public String meal_accountnum;
        public String setmeal_period;
        public String setmeal_period_type;
        public String setmeal_name;
    }
}
