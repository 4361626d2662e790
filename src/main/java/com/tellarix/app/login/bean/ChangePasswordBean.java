/*
 * Carries the reply to a password change, which is handed to IChangePwdModel.onSuccess; its data
 * identifies the affected user by id and name.
 */
package com.tellarix.app.login.bean;

import java.io.Serializable;

public class ChangePasswordBean implements Serializable {


    public String new_token;
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String user_id;
        public String user_name;

    }
}
