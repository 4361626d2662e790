/*
 * Holds one initial supplier order row with every field a String, so the adapter matches
 * audit_status and amount_type as text and shows both amounts exactly as given.
 */
package com.tellarix.app.mine.supplier.bean;

import java.io.Serializable;

public class SupplierInitialColumnTableItemBean implements Serializable {

    public String init_order_id;
    public String user_name;
    public String order_sn;
    public String customer_id;
    public String offline_id;
    public String add_time;
    public String init_amount;
    public String offset_amount;
    public String audit_status;
    public String offline_name;
    public String order_date;
    public String amount_type;
    public String amount_type_text;
}
