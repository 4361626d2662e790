/*
 * Response envelope whose data is a flat list of GoodsCategoryItemBean id and name pairs.
 */
package com.tellarix.app.commodity.warehouse.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsCategoryBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public List<GoodsCategoryItemBean> data;
}
