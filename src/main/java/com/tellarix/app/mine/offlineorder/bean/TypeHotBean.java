/*
 * Holds a list of hot items, an int timestamp and a map list of unspecified element type.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;
import java.util.List;

public class TypeHotBean implements Serializable {

    public int code;
    public String msg;
    public int timestamp;
    public List<TypeHotItemBean> data;
    public List<?> map;


}
