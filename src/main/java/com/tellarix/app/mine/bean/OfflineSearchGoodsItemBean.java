/*
 * Holds one goods line. Catalogue fields and price tiers are strings, while quantities, subtotals
 * and discounts are float or double fields, some with starting values. warehouse_list nests more
 * rows of the same type.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//列表：线下销售出库 - 配件销售 搜索列表
public class OfflineSearchGoodsItemBean implements Serializable {

    public String brand_id;
    public String brand_name;
    public String goods_id;
    public String warehouse_id;
    public String is_zero_stock;
    public String goods_name;
    public String goods_thumb;
    public String goods_sn;
    public String goods_spec;
    public String shop_price;
    public String purchase_price;
    public String agent_one_price;//一级经销商
    public String agent_two_price;//二级经销商
    public String prev_price;//门店供货价
    public String dealer_price;//经销商供货价
    public String goods_price;//客户当前价
    public String goods_erp_number = "";
    public float old_goods_erp_number;
    public float new_goods_erp_number;
    public String brandname;
    public boolean check;
    public float return_num;
    public float return_number;
    public String warehouse_name;//仓库名
    public String offline_status;//离线状态 0 有货 1 无货 2 未下线（采购列表用到）
    public int priceId = 0; // 3:代表不看到门店供货价
    public String is_gift = "0";//是否赠品：0：否  1：是
    public boolean is_zp;
    public String department_name;//部门
    public String department_id;//部门id
    public String business_manager_name;//负责人
    public String business_manager_id;//负责人id


    /**
     * goods_num and goods_buy_nubmer both start at 1.0, so a new line counts one unit. For
     * example, with goods_price "25.50" and goods_num 2, goods_total_price would be 51.0, but this
     * class holds no code that computes it.
     */
    public float goods_num = 1.0F;// 订单数量,默认1
    public float goods_buy_nubmer = 1.0F;
    public double goods_total_price; // goods_num x goods_price 商品小计
    public String goods_unit;
    public String goods_number;
    public String wg_id;
    public double goods_discounts_amount;  // 计算商品优惠金额，用于结账汇总总优惠显示
    public double et_price; // 当前单价
    public double preferential = 0.0;//优惠金额
    /**
     * Starts as the string "10.00" and must be parsed before any arithmetic; preferential beside
     * it starts at 0.0.
     */
    public String discounts_rate = "10.00";//折扣


    public List<OfflineSearchGoodsItemBean> warehouse_list;



}
