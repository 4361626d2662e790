/*
 * Holds a single-record detail response: a status code, a message, a refreshed token and one item.
 */
package com.tellarix.app.function.commodityinitial.bean;

import java.io.Serializable;

public class CommodityInitialDetailBean implements Serializable {

    public String new_token;
    public int code;
    public CommodityInitialItemBean data;
    public String msg;
}
