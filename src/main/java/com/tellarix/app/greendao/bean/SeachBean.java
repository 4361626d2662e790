/*
 * Holds the four string columns that SeachBeanDao writes to and reads from the SEACH_BEAN table.
 */
package com.tellarix.app.greendao.bean;

public class SeachBean {
    public String visitor_user_id;
    public String visitor_name;
    public String store_id;
    public String customer_id;

    /**
     * Argument order matches the column order SeachBeanDao.readEntity passes in.
     */
    public SeachBean(String visitor_user_id, String visitor_name, String store_id, String customer_id) {
        this.visitor_user_id = visitor_user_id;
        this.visitor_name = visitor_name;
        this.store_id = store_id;
        this.customer_id = customer_id;
    }

    /**
     * Leaves store_id and customer_id null, which SeachBeanDao then stores as NULL.
     */
    public SeachBean(String visitor_user_id, String visitor_name) {
        this.visitor_user_id = visitor_user_id;
        this.visitor_name = visitor_name;
    }

    /**
     * Used with the setters, as SeachBeanDao's in-place readEntity does.
     */
    public SeachBean() {
    }

    public String getVisitor_user_id() {
        return visitor_user_id;
    }

    public void setVisitor_user_id(String visitor_user_id) {
        this.visitor_user_id = visitor_user_id;
    }

    public String getVisitor_name() {
        return visitor_name;
    }

    public void setVisitor_name(String visitor_name) {
        this.visitor_name = visitor_name;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
