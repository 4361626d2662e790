/*
 * Holds the detail response for one assembly or disassembly order. DataBean carries the header
 * fields (dates, department, pick, edit, add and audit users, manager, remark), the pick images,
 * two counts and two goods lists. Because every type implements Serializable, serialising the
 * outer bean also serialises the nested ones.
 */
package com.tellarix.app.function.purchase.bean;

import java.io.Serializable;
import java.util.List;

public class AssemblyDisassemblyDetailsBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {


        /**
         * assembly_order_id is text while order_id further down is an int, so the two identifiers
         * are stored in different forms.
         */
        public String assembly_order_id;
        public String order_sn;
        public String order_date;
        public String order_type;
        public String order_type_text;
        public String department_id;
        public String department_name;
        public String pick_time;
        public String pick_user_name;
        public String edit_time;
        public String edit_user_name;
        public String add_time;
        public String add_user_name;
        public String audit_time;
        public String audit_user_name;
        public String business_manager_id;
        public String business_manager_name;
        public String remark;
        /**
         * Pick images come as a list of strings; with no initialiser the field stays null until
         * set, so readers must null-check it.
         */
        public List<String> order_pick_image;
        /**
         * These counts are separate ints. Nothing in this class ties them to the sizes of the two
         * lists, and they read 0 if never set.
         */
        public int group_goods_count;
        public int child_goods_count;
        /**
         * Both lists use ReceiptGoodsItemBean, whose type field marks a row as child 1 or
         * assembled 0. One row class therefore serves the assembled goods and their parts alike.
         */
        public List<ReceiptGoodsItemBean> group_goods_list;
        public List<ReceiptGoodsItemBean> child_goods_list;
        public int order_id;

        /**
         * GroupGoodsListBean and ChildGoodsListBean have identical fields, and every value is
         * text, including goods_num and assembly_cost_rate. In ReceiptGoodsItemBean, by contrast,
         * goods_num is a float and assembly_cost_rate defaults to "0".
         */
        public static class GroupGoodsListBean implements Serializable {

            public String wg_id;
            public String goods_id;
            public String goods_sn;
            public String goods_name;
            public String goods_num;
            public String goods_unit;
            public String goods_thumb;
            public String goods_erp_number;
            public String goods_number;
            public String goods_spec;
            public String purchase_price;
            public String assembly_cost_rate;
            public String brand_name;
            public String warehouse_id;
            public String warehouse_name;
            public String original_goods_unit;
        }

        public static class ChildGoodsListBean implements Serializable {

            public String wg_id;
            public String goods_id;
            public String goods_sn;
            public String goods_name;
            public String goods_num;
            public String goods_unit;
            public String goods_thumb;
            public String goods_erp_number;
            public String goods_number;
            public String goods_spec;
            public String purchase_price;
            public String assembly_cost_rate;
            public String brand_name;
            public String warehouse_id;
            public String warehouse_name;
            public String original_goods_unit;
        }
    }
}
