/*
 * One permission entry in AdministratorQuanXianBean: id, code, parent id, name and is_bind flag,
 * all strings, plus a list of child actions.
 */
package com.tellarix.app.mine.administrator.bean;

import java.io.Serializable;
import java.util.List;

public class AdministratorQuanXianItemBean implements Serializable{

    public String action_id;
    public String action_code;
    public String parent_id;
    public String action_name;
    public String is_bind;
    public List<ActionListBean> action_list;

    /**
     * Child action with the same five fields as its parent but no list of its own, so nesting
     * stops at two levels.
     */
    public static class ActionListBean implements Serializable{

        public String action_id;
        public String action_code;
        public String parent_id;
        public String action_name;
        public String is_bind;
    }
}
