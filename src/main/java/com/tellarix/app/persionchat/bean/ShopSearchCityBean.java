/*
 * Holds the city list response for shop search, with data as ShopSearchCityItemBean entries.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class ShopSearchCityBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public List<ShopSearchCityItemBean> data;
    public List<?> map;

}
