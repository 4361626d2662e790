/*
 * Serializable set of nine string filter fields; storage_state, pay_state and account_type start
 * at "-1", while the other six start empty.
 */
package com.tellarix.app.eventbus.function;

import java.io.Serializable;

public class PurchaseRefershEvent implements Serializable {
    public String storage_state = "-1";
    public String pay_state = "-1";
    public String goods_sn = "";
    public String offline_name = "";
    public String offline_order_sn = "";
    public String account_type = "-1";
    public String start_time = "";
    public String end_time = "";
    public String warehouse_id = "";
}
