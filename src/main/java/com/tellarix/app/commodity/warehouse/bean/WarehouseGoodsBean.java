/*
 * Response envelope for a page of warehouse goods; besides totalpage, page and the
 * WarehouseGoodsItemBean list, DataBean carries four summary values sent as Strings.
 */
package com.tellarix.app.commodity.warehouse.bean;

import java.io.Serializable;
import java.util.List;

public class WarehouseGoodsBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String stock_goods_num;
        public String exceed_stock_num;
        public String lack_stock_num;
        public String stocktotal;
        public int totalpage;
        public int page;
        public List<WarehouseGoodsItemBean> list;
    }
}
