/*
 * Describes one product row in a product search result, as listed in
 * ProductSearchBean.DataBeanX.data. It holds identifiers, stock, prices, flags, dates, region and
 * shipping data as public fields. Most are Strings, and a few are Object. There is no logic, so
 * readers parse or type-check the values themselves.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

/**
 * Serializable because ProductSearchBean serializes its row list; every field is either a String
 * or an Object, and a non-null Object value must itself be serializable for Java serialization to
 * succeed.
 */
public class ProductSearchItemBean implements Serializable {

    /**
     * Ids are Strings, so compare them with equals rather than ==, because two equal ids may be
     * distinct String objects.
     */
    public String goods_id;
    public String cat_id;
    public String goods_number;
    public String provider_name;
    /**
     * Prices are Strings and compare lexically until parsed; "100" sorts before "99", so convert
     * with a numeric parse before sorting or doing arithmetic.
     */
    public String purchase_price;
    public String dealer_price;
    public String sync_price_time;
    public String sync_goods_time;
    public String sync_num_time;
    public String goods_sn;
    public String goods_origin_sn;
    public String goods_erp_sn;
    public String bar_code;
    public String goods_name;
    public String goods_img;
    public String original_img;
    public String brand_id;
    /**
     * Typed Object, like dis_commission, is_check, goods_brand and goods_product_tag, so readers
     * must check the runtime type before casting.
     */
    public Object suppliers_id;
    public String add_time;
    public String sort_order;
    public String is_promote;
    public String bonus_type_id;
    public String goods_brief;
    public String goods_desc;
    public String goods_thumb;
    public String default_shipping;
    public String is_shipping;
    public String goods_volume;
    public String warn_number;
    public String goods_spec;
    public String store_name;
    public Object dis_commission;
    public String is_newdisparts;
    public String is_olddisparts;
    /**
     * goods_price is typed Object while every other price here is a String, so it cannot be parsed
     * like the others without first checking what it holds.
     */
    public Object goods_price;
    public String sales_volume;
    public String seller_note;
    public String is_new;
    public String is_rookie;
    public String rookie_price;
    public String user_price;
    /**
     * Only this row type has agent_one_price and store_name; ProductSearchBean.DataBeanX.DataBean
     * has neither.
     */
    public String agent_one_price;
    public String user_id;
    public String is_distribution;
    public String warranty;
    public String is_real;
    public String name_extend;
    public String stages;
    public String stages_rate;
    public String store_hot;
    public String store_new;
    public String store_best;
    public String last_update;
    public String bursting_num;
    public String desc_mobile;
    public String comments_number;
    public String click_count;
    public String linked_goods_id;
    public String extension_code;
    public Object is_check;
    public String goods_type;
    public String is_xiangou;
    public String xiangou_num;
    public String xiangou_start_date;
    public String xiangou_end_date;
    public String review_status;
    public String review_content;
    public String is_bursting;
    public String bursting_num_min;
    public String bursting_start_date;
    public String bursting_end_date;
    public String is_alone_sale;
    /**
     * is_onsale here and is_on_sale further down are independent fields; writing one does not
     * update the other.
     */
    public String is_onsale;
    public String onsale_price;
    public String onsale_start_date;
    public String onsale_end_date;
    public String is_volume;
    public String largest_amount;
    public String is_fullcut;
    public String group_number;
    public String bid;
    public String user_cat;
    public String is_hot;
    public String rank_integral;
    public String give_integral;
    public String integral;
    public String item_id;
    public String goods_suttle;
    public String province;
    public String country;
    public String block_id;
    public String city;
    public String city_name;
    public String comment_num;
    public String freight;
    public Object goods_brand;
    public String goods_height;
    public String goods_length;
    public String goods_name_style;
    public Object goods_product_tag;
    public String goods_shipai;
    public String goods_unit;
    public String goods_weight;
    public String goods_width;
    public String is_allocate;
    public String is_best;
    public String is_delete;
    public String is_on_sale;
    public String keywords;
    public String maintain_price;
    public String market_price;
    public String model_attr;
    public String model_inventory;
    public String model_price;
    public String origin_place;
    public String pinyin_keyword;
    public String promote_end_date;
    public String promote_price;
    public String promote_start_date;
    public String province_name;
    public String shipping_fee;
    public String shop_price;
    public String shop_type;
    public String storage_location;
    public String tid;
    public String vcode_extend;


}
