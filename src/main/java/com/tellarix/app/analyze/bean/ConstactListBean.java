/*
 * Carries one list answer: an int code and data, whose list holds rows of a single wide type. Each
 * row fills only the columns its kind of list uses and leaves the rest null. Every row value, ids,
 * dates and flags included, is a String, so callers parse or compare text. Only a few columns have
 * setters, though all fields are public, and every class is Serializable so a row can be put into
 * an Intent or Bundle.
 */
package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Lists of a customer: contacts, addresses, devices, visits and memos share this row shape.
 */
public class ConstactListBean implements Serializable {
    /**
     * The only int in the answer; every row value below is text.
     */
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            /**
             * Name, phone and account columns; is_audit and agent_rank are kept as text like the
             * rest.
             */
            public String user_name;
            public String is_audit;
            public String agent_rank;
            public String contact_phone;
            public String contact_name;
            public String yunke_admin_name;
            public String customer_name;
            public String mobile;
            /**
             * Region names with the street address; is_default is a String, not a boolean, so
             * callers test it by comparing text.
             */
            public String province;
            public String city;
            public String district;
            public String address;
            public String is_default;
            public String addr_id;
            public String remark;
            /**
             * Device columns; production_date is raw text and is not parsed here.
             */
            public String excavator_name;
            public String production_date;
            public String number;
            /**
             * Who added the row and when, both kept as unparsed text.
             */
            public String add_user_name;
            public String add_time;
            public String customer_id;
            public String id;
            public String home_phone;
            public String position;
            public String birthday;
            /**
             * Region ids that belong with the province, city and district names above;
             * setProvince, setCity and setDistrict change only the names, never these ids.
             */
            public String province_id;
            public String city_id;
            public String district_id;
            public String sex;
            /**
             * type, content and record_id have getters but no setters.
             */
            public String type;
            public String content;
            public String record_id;

            public String getUser_name() {
                return user_name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddress() {
                return address;
            }

            public String getIs_default() {
                return is_default;
            }

            public String getAddr_id() {
                return addr_id;
            }

            public String getRemark() {
                return remark;
            }

            public String getExcavator_name() {
                return excavator_name;
            }

            public String getProduction_date() {
                return production_date;
            }

            public String getNumber() {
                return number;
            }

            public String getAdd_user_name() {
                return add_user_name;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public String getId() {
                return id;
            }

            public String getHome_phone() {
                return home_phone;
            }

            public String getPosition() {
                return position;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getProvince_id() {
                return province_id;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getDistrict_id() {
                return district_id;
            }

            public String getSex() {
                return sex;
            }

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getRecord_id() {
                return record_id;
            }

            /**
             * Setters cover only user_name, mobile, province, city, district and address; the
             * other columns are assigned through their public fields.
             */
            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Returns the list as stored, or null if it was never filled in.
         */
        public List<ListBean> getList() {
            return list;
        }
    }

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
