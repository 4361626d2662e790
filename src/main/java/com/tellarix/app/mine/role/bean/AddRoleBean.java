/*
 * Models the reply that offers the permission tree for creating a role. It holds a status code, a
 * message, a new_token string and one data object. That object holds action groups, and each group
 * holds its actions. Every level is a Serializable holder with plain getters and setters that do
 * no checks or conversion. Unlike EditRoleBean, an action here carries only a name and a bind
 * flag, with no action code.
 */
package com.tellarix.app.mine.role.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Permission tree for a new role (offline_role_add without id): action groups, each with its actions.
 */
public class AddRoleBean implements Serializable {

    /**
     * An int, so it reads 0 until set.
     */
    private int code;
    private String msg;
    private String new_token;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNew_token() {
        return new_token;
    }

    public void setNew_token(String new_token) {
        this.new_token = new_token;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Nothing initialises this list, so it stays null until set; readers must check before
         * iterating.
         */
        private List<ActionListBeanX> action_list;

        public List<ActionListBeanX> getAction_list() {
            return action_list;
        }

        public void setAction_list(List<ActionListBeanX> action_list) {
            this.action_list = action_list;
        }

        /**
         * One action group: its name, its own bind flag and the actions inside it. selectAll is
         * local state of the group's "select all" toggle and never comes from the server.
         */
        public static class ActionListBeanX implements Serializable {

            private String action_name;
            /**
             * A String flag rather than a boolean; comparing with "1".equals(...) also copes with
             * null.
             */
            private String is_bind;
            /**
             * Primitive, so a new group reads false, never null.
             */
            private boolean selectAll;
            /**
             * Same name as the outer list, but one level deeper it holds single actions rather
             * than groups.
             */
            private List<ActionListBean> action_list;

            public String getAction_name() {
                return action_name;
            }

            public void setAction_name(String action_name) {
                this.action_name = action_name;
            }

            public String getIs_bind() {
                return is_bind;
            }

            public void setIs_bind(String is_bind) {
                this.is_bind = is_bind;
            }

            public boolean getSelectAll() {
                return selectAll;
            }

            public void setSelectAll(boolean selectAll) {
                this.selectAll = selectAll;
            }

            public List<ActionListBean> getAction_list() {
                return action_list;
            }

            public void setAction_list(List<ActionListBean> action_list) {
                this.action_list = action_list;
            }

            /**
             * One action; is_bind "1" means the role holds it.
             */
            public static class ActionListBean implements Serializable {

                private String action_name;
                /**
                 * Kept as a String; any value other than "1", including null, means the action is
                 * not held.
                 */
                private String is_bind;

                public String getAction_name() {
                    return action_name;
                }

                public void setAction_name(String action_name) {
                    this.action_name = action_name;
                }

                public String getIs_bind() {
                    return is_bind;
                }

                public void setIs_bind(String is_bind) {
                    this.is_bind = is_bind;
                }
            }
        }
    }
}
