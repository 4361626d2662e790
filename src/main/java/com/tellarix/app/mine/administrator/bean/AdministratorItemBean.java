/*
 * One administrator row in AdministratorBean's lists; all ten fields, including ids, mobile number
 * and both times, are held as text.
 */
package com.tellarix.app.mine.administrator.bean;

import java.io.Serializable;

public class AdministratorItemBean implements Serializable {

    public String yuntong_user_id;
    public String yuntong_user_name;
    public String yuntong_mobile;
    public String add_time;
    public String last_login_time;
    public String customer_id;
    public String customer_name;
    public String shop_id;
    public String yuntong_parent_id;
    public String ru_name;
}
