/*
 * Holds one offline row with contact, balance, address and visit fields, plus memo content, a url
 * and memo_img_list. As in OfflineSupplierItemBean, listBeans with title and brandname with bid
 * let the class also stand for a group or a brand pair.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//离线客户 - 离线客户信息 bean
public class OfflineSupplierItemNewBean implements Serializable {

    public String id;
    public String customer_id;
    public String demand_status;
    public String logic_state;
    public String supplier_sn;
    public String machine_num;
    public String user_name;
    public String mobile_phone;
    public String duty_sn;
    public String init_amount;
    public String init_amount2;
    public String offset_amount;
    public String offset_amount2;
    public String bank_name;
    public String bank_account;
    public String last_order_time;
    public String add_time;
    public String add_user_name;
    public String visit_num;
    public String province;
    public String province_name;
    public String city;
    public String city_name;
    public String district;
    public String district_name;
    public String address;
    public Object ru_id;
    public String shop_id;
    public String offline_id;
    public String notes;
    public String offline_name;
    public String offline_tel;
    public String offline_user_name;
    public String name;
    public String Pinyin;
    public String brandname;
    public String bid;
    public List<OfflineSupplierItemNewBean> listBeans;
    public String title;
    public String tag_type;
    /**
     * Unlike OfflineSupplierItemBean, grade here is a plain String.
     */
    public String grade;//等级
    public String up_time;//:更新时间
    public String customer_sn;
    public String add_date;
    public String content;
    public String url;
    /**
     * The list's rows are this same class, with its full field set.
     */
    public List<OfflineSupplierItemNewBean> memo_img_list;


    /**
     * Fills only listBeans and title; every other field stays null.
     */
    public OfflineSupplierItemNewBean(List<OfflineSupplierItemNewBean> listBeans, String title) {
        this.listBeans = listBeans;
        this.title = title;
    }


    /**
     * Takes brandname first and bid second. Both are strings, so the compiler does not catch a
     * swapped call.
     */
    public OfflineSupplierItemNewBean(String brandname, String bid) {
        this.brandname = brandname;
        this.bid = bid;
    }

    /**
     * Kept because declaring the other constructors removes Java's implicit no-argument
     * constructor.
     */
    public OfflineSupplierItemNewBean() {

    }

}
