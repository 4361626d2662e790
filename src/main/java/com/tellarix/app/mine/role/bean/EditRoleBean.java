/*
 * Models the reply that loads an existing role for editing. It holds a status code, a message, a
 * new_token string and one data object with the role's name, department_id and action groups. Each
 * action in a group carries action_code as well as its name and bind flag.
 * AssigningPermissionsActivity joins the action_code of every action whose is_bind is "1" and
 * resends name and department_id unchanged when it saves. All levels are Serializable holders with
 * no checks in their accessors.
 */
package com.tellarix.app.mine.role.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Permission tree of an existing role (offline_role_add with its id): the role's name and department and its action groups, with is_bind marking the actions it holds.
 */
public class EditRoleBean implements Serializable {

    /**
     * AssigningPermissionsActivity compares this with Constants.RESULT_CODE_SUCCESS before
     * touching data; as an int it reads 0 until set.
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
         * The permissions screen does not edit name and department_id; it reads them back from
         * here and passes them unchanged to the save call.
         */
        private String name;
        private String department_id;
        /**
         * Handed straight to the adapter's addAllData without a null check.
         */
        private List<ActionListBeanX> action_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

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
             * The save path reads only the actions' flags, never this group-level one.
             */
            private String is_bind;
            /**
             * Primitive, so it reads false until the view sets it.
             */
            private boolean selectAll;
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
                 * The identifier a save sends. Bound actions' codes are joined with commas, so
                 * bound codes a and b become "a,b".
                 */
                private String action_code;
                /**
                 * On save only the exact string "1" counts as bound; "0", null or any other value
                 * is skipped.
                 */
                private String is_bind;

                public String getAction_name() {
                    return action_name;
                }

                public void setAction_name(String action_name) {
                    this.action_name = action_name;
                }

                public String getAction_code() {
                    return action_code;
                }

                public void setAction_code(String action_code) {
                    this.action_code = action_code;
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
