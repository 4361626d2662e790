/*
 * One goods or category entry with names, pricing, images and display flags, all held as strings
 * except two untyped discount fields and a boolean selection flag.
 */
package com.tellarix.app.common.bean;

import java.io.Serializable;

public class GoodsNewGoodsBean implements Serializable {

  public String tag_name;
  public String id;
  public String parent_id;
  public String excavator_id;
  public String pinyin_keyword;
  public String sort_order;
  public String is_show;
  public String shop_name;
  public String goods_img;
  public String brief;
  public String sales_volume;
  public String excavator_name;
  public String excavator_desc;
  public String excavator_icon;
  public String excavator_alias_name;
  public String market_price;
  public String shop_price;
  public String promote_price;
  public String is_promote;
  public String name;
  public String remark;
  public String tag_sn;
  public String is_recommend;
  public String keywords;
  public String comments_number;
  public String icon_url;
  public String touch_icon;
  /**
   * Typed as Object, so these fields hold whatever value type is assigned to them.
   */
  public Object zhekou;
  public Object jiesheng;
  public String brand_name;
  /**
   * Selection state for the entry, which starts unselected.
   */
  public boolean select = false;

  public String short_name;
  public String thumb;

  /**
   * Sets only tag_name; every other field stays null or false.
   */
  public GoodsNewGoodsBean(String tag_name) {
    this.tag_name = tag_name;
  }

}
