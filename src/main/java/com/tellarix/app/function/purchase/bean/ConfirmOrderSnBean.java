/*
 * Holds a flat result: code, msg, new_token, an order_sn and a manager id and name sit directly on
 * the outer object. A nested DataBean type pairs pd_sn with AddInventoryInfoItemBean rows.
 */
package com.tellarix.app.function.purchase.bean;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderSnBean implements Serializable {

    public ConfirmOrderSnBean data;
    public int code;
    public String msg;
    public String new_token;
    public String business_manager_id;
    public String order_sn;


    public String business_manager_name;

    public static class DataBean implements
            Serializable {

        public String pd_sn;
        public List<AddInventoryInfoItemBean> list;

    }

}
