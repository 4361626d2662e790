/*
 * Describes one customer-service account with its store, shop, name and icon. online_status is
 * kept as a string, "1" in the sample.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

public class CustomerListItemBean implements Serializable {
    /**
     * store_id : 21
     * customer_id : 24
     * shop_id : 36
     * customer_name : 测试
     * customer_icon :
     * online_status : 1
     */

    public String store_id;
    public String customer_id;
    public String shop_id;
    public String customer_name;
    public String customer_icon;
    public String online_status;


}
