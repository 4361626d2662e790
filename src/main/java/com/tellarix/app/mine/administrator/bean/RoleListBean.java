/*
 * Response wrapper for one role's editing data: a single DataBean holding the role record, a tree
 * of permission actions and the department list, alongside the code, message and refreshed token.
 */
package com.tellarix.app.mine.administrator.bean;

import java.io.Serializable;
import java.util.List;

public class RoleListBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {

        public RoleBean role;
        public List<ActionListBean> action_list;
        public List<DepartmentBean> department;
        public static class RoleBean implements Serializable {

            public String id;
            public String shop_id;
            public String name;
            public String sort;
            public String add_time;
            public String department_id;
            public String logic_state;
            /**
             * Plain text on the role record, distinct from DataBean's action_list tree of the same
             * name.
             */
            public String action_list;
        }

        /**
         * Permission node of the role's tree; children is typed as this same class, so nesting can
         * reach any depth, and checked (int) and check (boolean) are independent fields.
         */
        public static class ActionListBean implements Serializable {

            public String label;
            public String action_code;
            public String action;
            public int checked;
            public boolean check;
            public String action_type;
            public String is_view;
            public List<ActionListBean> children;

            /**
             * Two-level node shape: its children are ChildrenBean leaves carrying label, code,
             * checked flag and type, with no further list.
             */
            public static class ChildrenBeanX implements Serializable{

                public String label;
                public String action_code;
                public int checked;
                public String action_type;
                public boolean check;
                public List<ChildrenBean> children;

                public static class ChildrenBean implements Serializable{
                    public String label;
                    public String action_code;
                    public int checked;
                    public String action_type;
                }
            }

        }

        /**
         * Department row returned with the role; all seven fields are strings.
         */
        public static class DepartmentBean implements Serializable {

            public String shop_id;
            public String id;
            public String department_sn;
            public String name;
            public String sort;
            public String add_time;
            public String logic_state;

        }
    }
}
