package com.tellarix.app.homenew.bean;

import java.io.Serializable;

/**
 * 云店: order, visitor and trade figures of the cloud shop; status is the enterprise query agreement state.
 */
public class Merchants_cloud_infoBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * All figures are strings, trade_amount included; parse them before arithmetic.
         */
        public String user_visitor_num;
        public String visitor_num;
        public String trade_num;
        public String trade_amount;
        public String no_shipping_num;
        public String return_num;
        public String wait_pay_num;
        public String wait_shipping_num;
        /**
         * status is text; compare it as a string, not a number.
         */
        public String status;
    }
}
