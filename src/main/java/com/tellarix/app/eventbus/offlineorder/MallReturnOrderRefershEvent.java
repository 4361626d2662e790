/*
 * Serializable set of sixteen string filter fields; shipping_status and account_id start at "-1"
 * and the other fourteen start empty, so none is null unless a caller assigns null.
 */
package com.tellarix.app.eventbus.offlineorder;

import java.io.Serializable;

public class MallReturnOrderRefershEvent implements Serializable {

    public String shipping_status = "-1";
    public String status = "";
    public String pay_status = "";
    public String payment = "";
    public String keyword = "";
    public String mobile = "";
    public String user_name = "";
    public String account_id = "-1";
    public String stime = "";
    public String etime = "";
    public String order_sn = "";
    public String order_status = "";
    public String audit_status = "";
    public String offset_status = "";
    public String is_settle = "";
    public String handle_type = "";

}
