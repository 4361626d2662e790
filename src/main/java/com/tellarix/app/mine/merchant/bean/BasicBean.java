package com.tellarix.app.mine.merchant.bean;

import java.io.Serializable;

/**
 * Basic shop settings: shop name and contact, watermark, cost method, currency and the numbering,
 * sorting and credit options. Flags are "1" for on.
 */
public class BasicBean implements Serializable {

    private int code;
    private String msg;
    public String new_token;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Fields up to base_currency are read through getters, and the later ones are public.
         */
        private String rz_shopName;
        private String contactName;
        private String contactPhone;
        /**
         * Kept as text like the other flags; compare with "1".
         */
        private String is_watermark;
        /**
         * "1" is the moving average method.
         */
        private String cost_mode;
        private String base_currency;
        /**
         * "1" sorts goods by time added, otherwise by order code.
         */
        public String goods_sort_rule;
        public String customer_sn_pre;
        public String is_costing_tail_autoadjust;
        public String costing_tail_autoadjust_range;
        /**
         * credit_amount_status and credit_amount are public and have no getters.
         */
        public String credit_amount_status;
        public String credit_amount;

        public String getRz_shopName() {
            return rz_shopName;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getIs_watermark() {
            return is_watermark;
        }

        public String getCost_mode() {
            return cost_mode;
        }

        public String getBase_currency() {
            return base_currency;
        }
    }
}
