/*
 * Describes one goods row picked in the goods selector: identity, warehouse, prices, stock,
 * category and brand. It also carries assembly cost-sharing fields and a type that marks a row as
 * child or assembled.
 */
package com.tellarix.app.function.purchase.bean;

import java.io.Serializable;

// 新增商品 商品点击选择 返回结果
public class ReceiptGoodsItemBean implements Serializable {

    public String goods_id;
    public String warehouse_id;
    public String warehouse_name;
    public String wg_id;
    public String goods_sn;
    public String goods_name;
    public String goods_spec;
    public String purchase_price;
    public String shop_price;
    public String goods_unit;
    public String goods_number;
    public String cat_name;
    public String brandname;
    /**
     * assembly_cost_rate starts as "0" text, while assembly_cost and immediate_cost_price are
     * doubles that read 0.0 until set.
     */
    public String assembly_cost_rate = "0"; // 分摊率
    public double assembly_cost; // 分摊金额
    public double immediate_cost_price; // 成本金额
    public String goods_thumb;//商品主图地址
    public String type;//商品类型 子商品1 组装商品0
    /**
     * goods_num starts at 1, so a picked row counts one unit until changed; check starts false.
     */
    public float goods_num = 1;
    public boolean check;

}
