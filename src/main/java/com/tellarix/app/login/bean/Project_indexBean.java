/*
 * Carries a list reply of package entries, each with meal and project ids, status, image, user
 * name and mobile. It is handed to ProjectBuyModel.onSuccess(Project_indexBean). Here data is a
 * List, whereas ProjectIndexBean holds a single object.
 */
package com.tellarix.app.login.bean;

import java.io.Serializable;
import java.util.List;

public class Project_indexBean implements Serializable {

    public String new_token;
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String meal_id;
        public String status;
        public String setmeal_img;
        public String username;
        public String mobile;
        public String id;
        public String setmeal_name;
        public String project_id;
        /**
         * Starts true for each entry when the reply has no isCheck key.
         */
        public boolean isCheck = true;
    }
}
