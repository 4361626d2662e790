/*
 * Holds one row of an offline-customer list, covering customer, grade, balance, machine and order
 * fields. order_list nests further rows of the same type under a row.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//离线客户 - 离线客户信息 bean
public class OfflineCustomerItemBean implements Serializable {


    public String customer_id;
    public String customer_name;
    public String user_name;
    public String mobile_phone;
    public String grade;//：客户等级
    public String gradename;//：客户等级
    public String gradeid;//：客户等级id
    public String last_login_time;//：最后更新时间
    public String add_time;//：时间
    public String machine_num;//：机器总数
    public String offset_amount;//：余额
    public String id;//：订单id
    public String machine_id;//：机器id
    public String order_sn;//：订单编号
    public String order_date;//：签订日期
    public String account_date;//：上次对账日期
    public String order_amount;//：金额
    public String order_num;//：订单数量
    public String type;//：标签类型
    public String order_type;//：订单类型 1单次 2长期
    /**
     * This list is of the same type, so one row can hold child rows of the same shape; it stays
     * null unless filled.
     */
    public List<OfflineCustomerItemBean> order_list;
    public boolean isShow = false;//是否展开



    public String address;
    public String birthday;
    public String province;
    public String province_id;
    public String city;
    /**
     * city_id and district_id are Object while province_id is a String, so these two carry no
     * fixed type and need a type check before use.
     */
    public Object city_id;
    public String district;
    public Object district_id;
    public String url;
}
