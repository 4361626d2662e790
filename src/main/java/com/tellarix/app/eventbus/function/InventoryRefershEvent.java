/*
 * Serializable set of seven string filter fields, each initialised to an empty string so none is
 * null unless a caller assigns null.
 */
package com.tellarix.app.eventbus.function;

import java.io.Serializable;

public class InventoryRefershEvent implements Serializable {

    public String type = "";
    public String warehouse_id = "";
    public String keyword = "";
    public String order_sn = "";
    public String start_time = "";
    public String end_time = "";
    public String audit_status = "";

}
