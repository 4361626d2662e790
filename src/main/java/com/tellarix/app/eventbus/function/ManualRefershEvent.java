/*
 * Serializable filter holder: five strings start empty and order_type starts at 0 until a caller
 * sets it.
 */
package com.tellarix.app.eventbus.function;

import java.io.Serializable;

public class ManualRefershEvent implements Serializable {

    public String warehouse_id = "";
    public String goods_field = "";
    public String order_sn = "";
    public String start_time = "";
    public String end_time = "";
    public int order_type;
}
