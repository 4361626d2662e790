/*
 * Holds a paged list of sales returns inside a response envelope: total, page and size describe
 * the page, and list carries the returns. Money, quantities and statuses are all strings, so any
 * arithmetic or comparison has to parse them first.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;
import java.util.List;

/**
 * “销售退货类
 */
public class MallReturnBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public static class DataBean implements Serializable {

        public int total;
        public int page;
        public int size;
        public List<ListBean> list;

        public static class ListBean implements Serializable {

            public String order_id;
            public String order_sn;
            public String shop_id;
            public String ret_id;
            public String return_sn;
            public String return_status;
            public String refound_status;
            public String return_status_text;
            public String refound_status_text;
            public String warehouse_id;
            public String warehouse_name;
            public String return_type;
            public String add_time;
            public String total_fee;
            public String goods_thumb;
            public String goods_name;
            public String goods_price;
            public String goods_spec;
            public String goods_unit;
            public String goods_number;
            public String gtotal_price;
            /**
             * Reuses ListBean itself, so a return and each of its goods lines share one type;
             * fields that do not apply at a level are left null.
             */
            public List<ListBean> goods_list;
        }
    }
}
