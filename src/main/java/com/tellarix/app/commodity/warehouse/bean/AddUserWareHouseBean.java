/*
 * Response envelope holding a status code, message, replacement token and a list of warehouse id
 * and name pairs.
 */
package com.tellarix.app.commodity.warehouse.bean;

import java.io.Serializable;
import java.util.List;

public class AddUserWareHouseBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public String warehouse_id;
        public String warehouse_name;
    }
}
