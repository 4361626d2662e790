/*
 * One sales-return line; quantity and unit price are held as strings.
 */
package com.tellarix.app.mine.offlineorder.bean;

public class AddSalesReturnOrderBean {
        public String goods_id;//产品ID,
        public String number;//退货数量,
        public String warehouse_id;//仓库
        public String goods_price;//退货单价
}
