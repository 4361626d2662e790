/*
 * Holds a response envelope where both list and data carry shipping items of the same type.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;
import java.util.List;

public class OfflineOrderShippingBean implements Serializable {

    public int code;
    public String msg;
    public DataBeanX data;
    public String new_token;

    public static class DataBeanX implements Serializable {
        public List<OfflineOrderShippingItemBean> list;
        public List<OfflineOrderShippingItemBean> data;

    }
}
