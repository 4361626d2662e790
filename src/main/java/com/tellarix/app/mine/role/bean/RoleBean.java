/*
 * Models a reply whose data is a flat list of entries, each with an id, a name and an optional
 * department_sn. The reply also carries a status code, a message and a new_token string.
 * RolePresenter uses this one type for all three of its requests and sends every reply to the same
 * listener. Nothing in the object tells which request produced it, so the caller has to keep
 * track.
 */
package com.tellarix.app.mine.role.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Role list and department list response; each entry is a role or a department with its id and
 * name (departments also carry their code).
 */
public class RoleBean implements Serializable {

    private int code;
    private String msg;
    private String new_token;
    /**
     * A list here, unlike the single data object of the role beans; it is null until set.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String name;
        /**
         * Stays null on entries whose reply does not set it, so role entries need not carry it.
         */
        private String department_sn;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDepartment_sn() {
            return department_sn;
        }

        public void setDepartment_sn(String department_sn) {
            this.department_sn = department_sn;
        }
    }
}
