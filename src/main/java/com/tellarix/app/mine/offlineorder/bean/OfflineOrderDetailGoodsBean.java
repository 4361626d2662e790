package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;

/**
 * 零售单详情
 */
public class OfflineOrderDetailGoodsBean implements Serializable {
    public String goods_id;//产品ID
    public String goods_name;//产品名称
    public String goods_sn;//货号
    public String wg_id;//仓库产品属性ID "
    public String goods_price;//当前出售价格
    /**
     * goods_number is a float, so fractional quantities are kept; discounts is a double while
     * discounts_rate is the same rate as a string.
     */
    public float goods_number;//总库存
    public String dealer_price;
    public String agent_one_price;//一级代理
    public double discounts;//折扣率数值
    /**
     * The rate is a multiplier on the original price: 1 is full price, and 0.128 is shown as about
     * 1.3 tenths off.
     */
    public String discounts_rate;//折扣率数值(1:表示原价,0.128表示打1.3折)",
    public String purchase_price;//成本
    public String shop_price;//吊牌价(零售价）
    public String return_number;//最后一次退货时填写的数量
    public String brand_name;//品牌名称
    public String is_insufficient_inventory;//1 表示库存不足"
    public String goods_erp_number;//系统编码',
    public String agent_two_price;//二级代理
    public String goods_spec;//规格
    public String goods_unit;//单位
    public String goods_thumb;//图片

    public String goods_discounts_amount;//折扣金额
    public String is_gift;//是否赠品（1是0否）
    public String warehouse_id;//仓库ID",
    public String warehouse_name;//仓库名称 ",
}
