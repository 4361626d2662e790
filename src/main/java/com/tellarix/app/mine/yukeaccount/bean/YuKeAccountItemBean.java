/*
 * One account row as rendered by YuKeAccountRecyclerAdapter; is_app_login counts as logged in only
 * when it equals "1".
 */
package com.tellarix.app.mine.yukeaccount.bean;

import java.io.Serializable;

public class YuKeAccountItemBean implements Serializable {
    public String user_id;
    public String user_name;
    public String mobile_phone;
    public String last_login;
    public String add_user_name;
    public String add_time;
    public String is_app_login;
}
