/*
 * Carries the reply to an add-user account order; unlike the sibling reply beans, its data is a
 * plain String rather than a nested object.
 */
package com.tellarix.app.login.bean;

import java.io.Serializable;

//添加用户生成账号订单

public class AddUserOrderBean implements Serializable {


    public String new_token;
    public int code;
    public String msg;
    public String data;

}
