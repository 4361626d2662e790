/*
 * Response envelope for one page of available-area entries: the status fields plus a DataBean
 * carrying the page number, page count and AvailableAreaItemBean rows.
 */
package com.tellarix.app.commodity.warehouse.bean;

import java.io.Serializable;
import java.util.List;

public class AvailableAreaBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public static class DataBean implements Serializable {

        public int totalpage;
        public int page;
        public List<AvailableAreaItemBean> list;
    }
}
