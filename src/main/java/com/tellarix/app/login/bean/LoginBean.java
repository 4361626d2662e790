/*
 * Carries the login reply that ILoginModel.onSuccess(LoginBean) receives. It uses the shared
 * new_token, code, msg and data envelope. Its data holds the user's ids, name, phone numbers,
 * image, shop, industry and certification type, and an rd3_key, all as Strings except
 * project_speed.
 */
package com.tellarix.app.login.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {


    public String new_token;
    public int code;
    public String msg;
    public DataBean data;
    private int map;


    public static class DataBean implements Serializable {
        public String rd3_key;
        public String user_id;
        public String user_name;
        public String shop_id;
        public String mobile;
        public String yuntong_user_img;
        public String industry_id;
        public String shoprz_type;
        /**
         * The only int in data, so this key must arrive as a number, while the String fields
         * around it accept any scalar value as text.
         */
        public int project_speed;
        public String phone;
        public String login;
    }
}
