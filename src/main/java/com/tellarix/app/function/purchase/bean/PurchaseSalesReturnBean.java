/*
 * Holds the response listing goods that can be chosen for a purchase order. Each DataBean row
 * carries the order and goods link ids, goods details, a return count, and discount and gift
 * fields.
 */
package com.tellarix.app.function.purchase.bean;

import java.io.Serializable;
import java.util.List;

// 新增采购单  商品选择列表
public class PurchaseSalesReturnBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String purchase_order_id;//采购订单选中id
        public String purchase_goods_id;//采购商品选中id  订单商品关联id
        public String goods_thumb;//商品图片
        public String goods_sn;
        public String goods_name;
        public String goods_num;
        public String goods_price;//商品价格
        public String goods_spec;
        public String brandname;
        public String goods_unit;
        public String wg_id;
        /**
         * return_num is text and stays null when absent.
         */
        public String return_num; //可退货状态

        /**
         * A fresh row starts as not a gift ("0") with discounts_rate "10.00", which means no
         * reduction on the ten-point scale; 10.00 is the stated ceiling.
         */
        public String is_gift = "0"; // 是否赠品 0非赠品 1赠品
        public String discounts_rate = "10.00"; // 折扣 最大 不能大于10.00 折

        public String goods_total_price;// 商品折扣总价
        /**
         * The discount amount is a double that reads 0.0 when unset, while the discounted total
         * beside it is text. check starts false.
         */
        public double goods_discounts_amount;// 折扣金额
        public boolean check;
        public String warehouse_name;



    }
}
