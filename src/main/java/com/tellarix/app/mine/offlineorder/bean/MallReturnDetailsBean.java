/*
 * Holds the detail of one returned item inside a response envelope, putting return status, refund
 * status, order, warehouse, consignee and goods fields on a single object. The buttons to offer
 * come as a list in btn_info plus a single btn_return entry, and action_list carries the log of
 * actions taken on the return. Every amount, count and time is a string.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 电商退货详情类
 */
public class MallReturnDetailsBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public static class DataBean implements Serializable {

        /**
         * Despite its name this is a single object, not a list, so code reading it cannot iterate
         * it.
         */
        public ListBean list;
        public static class ListBean implements Serializable {

            public String shop_id;
            public String ret_id;
            public String return_sn;
            public String return_status;
            public String refound_status;
            public String cause_id;
            public String return_status_text;
            public String refound_status_text;
            public String return_type;
            public String add_time;
            public String total_fee;
            public String remark;
            public String return_cause_name;
            public String is_applyonline;
            public String agree_apply;
            public String return_time;
            public String apply_time;
            public String return_username;
            public String return_mobile;
            public String order_id;
            public String warehouse_id;
            public String warehouse_name;
            public String consignee;
            public String consignee_info;
            public String mobile;
            public String order_sn;
            public List<BtnInfoBean> btn_info;
            public BtnReturnBean btn_return;
            public String rec_id;
            public String goods_sn;
            public String goods_name;
            public String goods_number;
            public String goods_spec;
            public String goods_unit;
            public String goods_price;
            public String gtotal_price;
            public String goods_thumb;
            public List<ActionListBean> action_list;

            public static class BtnInfoBean implements Serializable {

                public String name;
                public String operation;
            }

            /**
             * Has the same name and operation pair as BtnInfoBean but is a separate type, so one
             * cannot be assigned to the other.
             */
            public static class BtnReturnBean implements Serializable {

                public String name;
                public String operation;
            }

            /**
             * One entry of the action log, pairing the return and refund status at that step with
             * who acted, a note, a place and its times.
             */
            public static class ActionListBean implements Serializable {

                public String ret_id;
                public String action_id;
                public String return_status;
                public String refound_status;
                public String action_user;
                public String action_note;
                public String log_time;
                public String action_time;
                public String action_place;
            }
        }
    }
}
