/*
 * Response wrapper whose data is a tree of permission nodes; each DataBean carries a label, a code
 * and flags, and children of its own type, so depth is not fixed.
 */
package com.tellarix.app.mine.administrator.bean;

import java.io.Serializable;
import java.util.List;

public class AdministratorQuanXianNewBean implements Serializable {
    public int code;
    public String msg;
    public String new_token;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String label;
        public String action_code;
        public String action;
        public int checked;
        public String action_type;
        public List<DataBean> children;
        public String is_view;
        /**
         * Separate from the int checked field; nothing in this class keeps the two in step.
         */
        public boolean check;

    }




}
