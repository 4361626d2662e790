/*
 * Response envelope for one page of delivery records; DataBean holds the page number, total page
 * count and WarehouseDeliveryRecordItemBean entries, all serializable along with the envelope.
 */
package com.tellarix.app.commodity.warehouse.bean;

import java.io.Serializable;
import java.util.List;

public class WarehouseDeliveryRecordBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;

    public static class DataBean implements Serializable {

        public int totalpage;
        public int page;
        public List<WarehouseDeliveryRecordItemBean> list;
    }
}
