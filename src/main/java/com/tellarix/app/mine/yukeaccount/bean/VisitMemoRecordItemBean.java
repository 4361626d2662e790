/*
 * One visit memo row with its record, customer, type and content fields.
 */
package com.tellarix.app.mine.yukeaccount.bean;

import java.io.Serializable;

public class VisitMemoRecordItemBean implements Serializable {

    public String record_id;
    public String yunke_admin_id;
    public String type;
    public String type_str;
    public String customer_id;
    public String customer_name;
    public String content;
    public String customer_address;
    /**
     * Typed as Object, so callers must check its runtime type before casting it.
     */
    public Object mobile_phone;
    public String add_time;
}
