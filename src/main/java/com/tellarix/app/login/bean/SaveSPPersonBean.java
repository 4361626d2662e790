/*
 * Holds one person's name, password, mobile, image, user id and rd3_key; unlike the reply beans,
 * it has no code, msg or new_token.
 */
package com.tellarix.app.login.bean;

import java.io.Serializable;

public class SaveSPPersonBean implements Serializable {

    public String rd3_key;
    public String user_id;
    public String user_image;
    public String name;
    public String pwd;
    public String mobile;

    public SaveSPPersonBean() {
    }

    /**
     * Sets only name and pwd; every other field stays null.
     */
    public SaveSPPersonBean(String name, String pwd) {
        this.name = name;
        this.pwd = pwd;
    }

}
