/*
 * Response wrapper whose data is a list of permission entries, each with its own list of child
 * actions.
 */
package com.tellarix.app.mine.administrator.bean;

import java.io.Serializable;
import java.util.List;

public class AdministratorQuanXianBean implements Serializable{

    public int code;
    public String msg;
    public String new_token;
    public List<AdministratorQuanXianItemBean> data;
}
