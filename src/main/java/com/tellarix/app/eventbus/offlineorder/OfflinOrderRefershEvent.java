/*
 * Serializable set of nineteen string filter fields; shipping_status and account_id start at "-1"
 * and the other seventeen start as empty strings, so none is null unless a caller assigns null.
 */
package com.tellarix.app.eventbus.offlineorder;

import java.io.Serializable;

public class OfflinOrderRefershEvent implements Serializable {
    public String shipping_status = "-1";
    public String status = "";
    public String keyword = "";
    public String mobile = "";
    public String user_name = "";
    public String account_id = "-1";
    public String warehouse_id = "";
    /**
     * stime and etime are plain strings; nothing here checks their format.
     */
    public String stime = "";
    public String etime = "";
    public String add_user_type = "";
    public String business_manager_id = "";
    public String department_id = "";
    public String add_user_id = "";
    public String customer_name = "";
    public String order_sn = "";
    public String original_order_sn = "";
    public String remark = "";
    public String audit_status = "";
    public String offset_status = "";
}
