/*
 * Holds the full detail response for one purchase order. DataBean gathers the header (contact,
 * region codes and names, dates, users, statuses, amounts, account, department, warehouse) with
 * several lists: goods rows, gallery and warehouse entries, payment accounts, write-off records
 * and pick images. The goods, gallery and warehouse lists all share OrderGoodsBean, so one row
 * type carries both image fields and price fields.
 */
package com.tellarix.app.function.purchase.bean;

import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PurchaseDetailBean implements Serializable {

    public DataBean data;
    public int code;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {

        /**
         * is_offset is an int flag that reads 0 when unset, while the related offset_amount is
         * text.
         */
        public int is_offset;
        public String offline_id;
        public String offline_tel;
        public String offline_name;

        public String purchase_order_id;
        public String order_sn;
        public String order_date;
        public String department_name;

        public String address;
        public String pick_time;
        public String pick_user_name;

        public String add_time;
        public String add_user_name;
        public String audit_status;
        public String order_status;

        public String offset_amount;
        public String account_date;
        public String remark;

        public String business_manager_id;
        public String business_manager_name;
        public String purchase_amount;
        public String paid_amount;

        public String goods_number;
        public String is_goods_discount;
        public String is_goods_gift;

        public String province;
        public String city;
        public String district;

        public String city_name;
        public String province_name;
        public String district_name;

        public String account_id;
        public String account_name;

        public String account_sn;
        public String department_id;


        /**
         * pic_list is a single string, separate from the order_pick_image list below.
         */
        public String pic_list;
        public String warehouse_id;
        public String warehouse_name;

        public String goods_erp_number;
        public String discounts_amount;// 折扣金额

        /**
         * The three lists share OrderGoodsBean, so only some of its fields are meaningful in each
         * list, and all three stay null until set.
         */
        public List<OrderGoodsBean> order_goods;
        public List<OrderGoodsBean> goods_gallery;
        public List<OrderGoodsBean> warehouse_list; // 换仓里面商品数据列表
        /**
         * 付款
         */
        public List<PurchaseAccountBean.DataBean> account_list;
        /**
         * Write-off rows reuse ReceiptDetailBean.DataBean, so serialising this bean also
         * serialises those objects, and they must be serializable as well.
         */
        public List<ReceiptDetailBean.DataBean> write_off_detail_list; // 单据核销 流水

        /**
         * This is the only list here initialised, so it starts empty rather than null.
         */
        public List<String> order_pick_image = new ArrayList<>();
    }

    /**
     * goods_erp_number and goods_num are floats that read 0 when unset. Every price, discount and
     * flag field, including is_gift and is_main, is text.
     */
    public static class OrderGoodsBean implements Serializable {

        public String goods_id;
        public String goods_name;
        public float goods_erp_number;

        public float goods_num;
        public String goods_price;
        public String img_id;
        public String img_url;
        public String goods_sn;
        public String goods_spec;
        public String goods_thumb;

        public String wg_id;

        public String warehouse_id;
        public String warehouse_name;
        public String goods_total_price;
        public String goods_unit;
        public String is_gift;
        public String is_main;

        public String brandname;

        public String discounts;
        public String discounts_rate;
        public String goods_discounts_amount;


        public String purchase_order_id;
        public String purchase_goods_id;
    }
}
