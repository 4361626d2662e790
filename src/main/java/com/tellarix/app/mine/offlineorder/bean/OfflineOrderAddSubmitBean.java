package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;

/**
 * One product line for an order submission; all four values are passed as strings exactly as the
 * constructor receives them.
 */
public class OfflineOrderAddSubmitBean implements Serializable {
   public String goods_id;//产品ID,
   public String goods_price;//价格,
   public String warehouse_id;//仓库ID,
   public String goods_number;//库存,

   /**
    *
    * @param goods_id 产品ID
    * @param goods_price 价格
    * @param warehouse_id 仓库ID
    * @param goods_number 库存
    */
   public OfflineOrderAddSubmitBean(String goods_id, String goods_price, String warehouse_id, String goods_number) {
      this.goods_id = goods_id;
      this.goods_price = goods_price;
      this.warehouse_id = warehouse_id;
      this.goods_number = goods_number;
   }
}
