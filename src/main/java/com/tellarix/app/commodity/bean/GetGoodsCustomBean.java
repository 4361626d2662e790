/*
 * Holds one goods record as public string fields nested under data.goods_fields, beside code, msg
 * and new_token at the top level. Every field is a String, code and prices included, so callers
 * must parse numbers themselves. Any field that was never set is null. All three nesting levels
 * implement Serializable.
 */
package com.tellarix.app.commodity.bean;

import java.io.Serializable;

public class GetGoodsCustomBean implements Serializable {

    public String code;
    public DataBean data;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {

        public GoodsFieldsBean goods_fields;

        public static class GoodsFieldsBean implements Serializable {

            public String goods_sn;
            public String goods_name;
            public String shop_price;
            public String dealer_price;
            public String agent_one_price;
            public String agent_two_price;
            public String purchase_price;
            public String warranty;
            public String origin_place;
            public String goods_spec;
            public String goods_volume;
            public String goods_weight;
            public String goods_unit;
            public String oem_code_extend;
            public String vcode_extend;
            public String goods_origin_sn;
            public String name_extend;
            public String p_cat;
            public String m_cat;
            public String goods_bulk;
            public String goods_brand;
        }
    }
}
