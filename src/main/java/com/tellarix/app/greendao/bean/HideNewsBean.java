/*
 * Holds one conversation or visitor entry as plain strings, with public fields that can be read
 * and written either directly or through matching getters and setters. Three constructors fill a
 * subset of fields or all twenty, leaving any field they skip null, and the no-argument
 * constructor leaves every field null for setting one at a time. Numeric and flag values such as
 * counts, states and times are kept as text, so code using them must parse or compare them as
 * strings.
 */
package com.tellarix.app.greendao.bean;

public class HideNewsBean {


    public String user_id;
    /**
     * Held as text, so a check must compare with the string "1", not a number.
     */
    public String is_top;//用于置顶功能  1--置顶,0 --不置顶
    public String cr_id;
    public String customer_id;
    public String visitor_user_id;
    public String goods_id;//商品id
    public String store_id;
    /**
     * Stored as text; the code here does not check or convert the value.
     */
    public String recept_times;//是否接待 0：接待中
    public String is_docking;//是否可对接
    public String add_time;//创建时间
    public String join_time;
    public String visitor_name;
    public String visitor_img;
    public String online_status;//状态 1：在线 0:离线
    public String visitor_phone;
    public String visitor_city;
    /**
     * A String, so arithmetic such as adding new messages needs parsing first, and a null or
     * non-numeric value fails that parse.
     */
    public String unread_count;//未读数
    public String content;//内容 可图文混合
    /**
     * Codes are two-character strings, so "1" does not equal "01" in a string comparison.
     */
    public String content_type;//01：文字 02：图文 03：图片 04:商品卡片 05：已读回执
    public String msg_time;//消息时间

    /**
     * Sets nine fields and leaves the other eleven null; note that content_type comes before
     * content here, the reverse of the twenty-argument form.
     */
    public HideNewsBean(String customer_id, String visitor_user_id, String visitor_name, String online_status, String unread_count, String content_type, String content, String visitor_img, String is_top) {
        this.customer_id = customer_id;
        this.visitor_user_id = visitor_user_id;
        this.visitor_name = visitor_name;
        this.online_status = online_status;
        this.unread_count = unread_count;
        this.content_type = content_type;
        this.content = content;
        this.visitor_img = visitor_img;
        this.is_top = is_top;
    }

    /**
     * Same as the nine-argument form plus is_docking, with content_type again before content.
     */
    public HideNewsBean(String customer_id, String visitor_user_id, String visitor_name, String online_status, String unread_count, String content_type, String content, String visitor_img, String is_top, String is_docking) {
        this.customer_id = customer_id;
        this.visitor_user_id = visitor_user_id;
        this.visitor_name = visitor_name;
        this.online_status = online_status;
        this.unread_count = unread_count;
        this.content_type = content_type;
        this.content = content;
        this.visitor_img = visitor_img;
        this.is_top = is_top;
        this.is_docking = is_docking;
    }

    /**
     * Sets every field in declaration order, where content precedes content_type, so callers
     * switching from the shorter forms must swap those two arguments.
     */
    public HideNewsBean(String user_id, String is_top, String cr_id, String customer_id, String visitor_user_id, String goods_id, String store_id, String recept_times, String is_docking, String add_time, String join_time, String visitor_name, String visitor_img, String online_status, String visitor_phone, String visitor_city, String unread_count, String content, String content_type, String msg_time) {
        this.user_id = user_id;
        this.is_top = is_top;
        this.cr_id = cr_id;
        this.customer_id = customer_id;
        this.visitor_user_id = visitor_user_id;
        this.goods_id = goods_id;
        this.store_id = store_id;
        this.recept_times = recept_times;
        this.is_docking = is_docking;
        this.add_time = add_time;
        this.join_time = join_time;
        this.visitor_name = visitor_name;
        this.visitor_img = visitor_img;
        this.online_status = online_status;
        this.visitor_phone = visitor_phone;
        this.visitor_city = visitor_city;
        this.unread_count = unread_count;
        this.content = content;
        this.content_type = content_type;
        this.msg_time = msg_time;
    }

    /**
     * Leaves all twenty fields null, for objects filled through setters or direct field access.
     */
    public HideNewsBean() {

    }


    /**
     * Accessors only read or assign the public fields with no checks, so a direct field write and
     * a setter call have the same effect.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getCr_id() {
        return cr_id;
    }

    public void setCr_id(String cr_id) {
        this.cr_id = cr_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getVisitor_user_id() {
        return visitor_user_id;
    }

    public void setVisitor_user_id(String visitor_user_id) {
        this.visitor_user_id = visitor_user_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getRecept_times() {
        return recept_times;
    }

    public void setRecept_times(String recept_times) {
        this.recept_times = recept_times;
    }

    public String getIs_docking() {
        return is_docking;
    }

    public void setIs_docking(String is_docking) {
        this.is_docking = is_docking;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getJoin_time() {
        return join_time;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    public String getVisitor_name() {
        return visitor_name;
    }

    public void setVisitor_name(String visitor_name) {
        this.visitor_name = visitor_name;
    }

    public String getVisitor_img() {
        return visitor_img;
    }

    public void setVisitor_img(String visitor_img) {
        this.visitor_img = visitor_img;
    }

    public String getOnline_status() {
        return online_status;
    }

    public void setOnline_status(String online_status) {
        this.online_status = online_status;
    }

    public String getVisitor_phone() {
        return visitor_phone;
    }

    public void setVisitor_phone(String visitor_phone) {
        this.visitor_phone = visitor_phone;
    }

    public String getVisitor_city() {
        return visitor_city;
    }

    public void setVisitor_city(String visitor_city) {
        this.visitor_city = visitor_city;
    }

    public String getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(String unread_count) {
        this.unread_count = unread_count;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    /**
     * Returns the stored text as is, with no parsing or format check.
     */
    public String getMsg_time() {
        return msg_time;
    }

    public void setMsg_time(String msg_time) {
        this.msg_time = msg_time;
    }
}
