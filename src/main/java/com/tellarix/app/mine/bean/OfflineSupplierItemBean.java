/*
 * Holds one offline-supplier row with contact, address, bank, balance and location fields as
 * strings. The same class also acts as a group holder through listBeans and title, and as a brand
 * pair through brandname and bid, each filled by its own constructor.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//离线供应商 - 离线供应商信息 bean
public class OfflineSupplierItemBean implements Serializable {

    public String id;
    public String name;
    public String Pinyin;
    public String logic_state;
    public String customer_id;
    public String customer_sn;
    public String supplier_sn;
    public String mobile_phone;
    public String home_phone;
    public String company_type;
    public String user_name;
    public String province;
    public String province_name;
    public String city;
    public String city_name;
    public String district;
    public String district_name;
    public String address;
    public String bank_name;
    public String bank_account;
    public String birthday;
    public String sex;
    public String duty_sn;
    public String offset_amount;
    public String offset_amount2;
    public String init_amount;
    public String init_amount2;
    public String balance_amout;
    public String status;
    public String lat;
    public String lng;
    public String up_time;
    public String add_time;
    public String add_user_name;
    public String notes;
    /**
     * Typed Object, so its value carries no fixed type and needs a type check before use.
     */
    public Object ru_id;
    public String shop_id;
    public String offline_id;
    public String offline_name;
    public String offline_tel;
    public String offline_user_name;
    public String brandname;
    public String bid;
    public List<OfflineSupplierItemBean> listBeans;
    public String title;
    public String position;//：职位
    /**
     * grade is another OfflineSupplierItemBean, so a grade's values are read through this same
     * field set.
     */
    public OfflineSupplierItemBean grade;//等级
    public List<String> company_img;//企业证件



    /**
     * Fills only listBeans and title; every supplier field stays null.
     */
    public OfflineSupplierItemBean(List<OfflineSupplierItemBean> listBeans, String title) {
        this.listBeans = listBeans;
        this.title = title;
    }


    /**
     * Takes brandname first and bid second. Both are strings, so the compiler does not catch a
     * swapped call.
     */
    public OfflineSupplierItemBean(String brandname, String bid) {
        this.brandname = brandname;
        this.bid = bid;
    }

    /**
     * Kept because declaring the other constructors removes Java's implicit no-argument
     * constructor.
     */
    public OfflineSupplierItemBean() {

    }

}
