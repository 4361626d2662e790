/*
 * Holds one response: code, msg and new_token sit beside data, whose DataBean carries a manager id
 * and name, pd_sn, and the list of AddInventoryInfoItemBean rows.
 */
package com.tellarix.app.function.purchase.bean;

import java.io.Serializable;
import java.util.List;

public class AddInventoryInfoBean implements Serializable {

    public DataBean data;
    public int code;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {

        public String business_manager_id;
        public String business_manager_name;
        public String pd_sn;
        public List<AddInventoryInfoItemBean> list;

    }
}
