/*
 * Account-list response: the rows come as a top-level data list, while map carries an
 * AdministratorBean.DataBean payload.
 */
package com.tellarix.app.mine.yukeaccount.bean;

import com.tellarix.app.mine.administrator.bean.AdministratorBean;

import java.io.Serializable;
import java.util.List;

public class YuKeAccountBean implements Serializable {

    public int code;
    public AdministratorBean.DataBean map;
    public String msg;
    public String new_token;
    public List<YuKeAccountItemBean> data;
}
