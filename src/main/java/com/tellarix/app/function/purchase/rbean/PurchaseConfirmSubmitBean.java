/*
 * Gathers the fields of a purchase confirmation into one Serializable object. Each field is public
 * and also has a setter that only assigns, with no checks, so null or empty values pass through
 * unchanged. Fields with plural names, such as wg_ids, goods_prices and goods_nums, are each a
 * single String, so multi-item data has to be turned into text before it is set. No getters exist,
 * so readers use the fields directly.
 */
package com.tellarix.app.function.purchase.rbean;

import java.io.Serializable;

public class PurchaseConfirmSubmitBean implements Serializable{

    public String goodsCount;  //采购总量
    public String order_sn;  //采购单号
    public String wg_ids;
    public String purchase_order_schedule_id;  //采购订单id
    public String goods_prices;
    public String offline_name;  //线下单名称
    public String goods_nums;
    public String offline_id;   //线下单id
    public String discounts;
    public String pic_list;   //图片列表
    public String discounts_rate;
    public String etRemark;     //备注
    public String goods_unit;

    /**
     * is_gift is a String rather than a boolean, so any value is accepted and nothing here checks
     * its meaning.
     */
    public String is_gift;

    public String goods_total_price;
    public String order_discount;
    public String order_date;
    public String business_manager_id;
    public String department_id;

    /**
     * income_amount, like every amount here, is text, so any rounding or formatting has to happen
     * before it is set.
     */
    public String income_amount;

    /**
     * Calling a setter and writing the field directly have the same effect, and a later write
     * overwrites the earlier value.
     */
    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPurchase_order_schedule_id(String purchase_order_schedule_id) {
        this.purchase_order_schedule_id = purchase_order_schedule_id;
    }

    public void setOffline_name(String offline_name) {
        this.offline_name = offline_name;
    }

    public void setOffline_id(String offline_id) {
        this.offline_id = offline_id;
    }

    public void setPic_list(String pic_list) {
        this.pic_list = pic_list;
    }

    public void setEtRemark(String etRemark) {
        this.etRemark = etRemark;
    }

    public void setWg_ids(String wg_ids) {
        this.wg_ids = wg_ids;
    }

    public void setGoods_prices(String goods_prices) {
        this.goods_prices = goods_prices;
    }

    public void setGoods_nums(String goods_nums) {
        this.goods_nums = goods_nums;
    }

    public void setDiscounts(String discounts) {
        this.discounts = discounts;
    }

    public void setDiscounts_rate(String discounts_rate) {
        this.discounts_rate = discounts_rate;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public void setIs_gift(String is_gift) {
        this.is_gift = is_gift;
    }

    public void setGoods_total_price(String goods_total_price) {
        this.goods_total_price = goods_total_price;
    }

    public void setOrder_discount(String order_discount) {
        this.order_discount = order_discount;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setBusiness_manager_id(String business_manager_id) {
        this.business_manager_id = business_manager_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public void setIncome_amount(String income_amount) {
        this.income_amount = income_amount;
    }
}
