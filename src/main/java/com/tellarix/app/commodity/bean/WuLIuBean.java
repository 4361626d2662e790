/*
 * Holds code, msg, new_token and data, where data is a list of lists of SafeguardListBean.DataBean
 * entries.
 */
package com.tellarix.app.commodity.bean;

import java.io.Serializable;
import java.util.List;

public class WuLIuBean implements Serializable {


    public int code;
    public String msg;
    public String new_token;
    public List<List<SafeguardListBean.DataBean>> data;

}
