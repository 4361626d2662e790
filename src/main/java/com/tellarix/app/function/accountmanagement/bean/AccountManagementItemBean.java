package com.tellarix.app.function.accountmanagement.bean;

import java.io.Serializable;

/**
 * 资金账户item
 */
public class AccountManagementItemBean implements Serializable {
    /**
     * id   //id(收支记录 ,出入库记录)
     * account_sn   //账户流水号
     * account_name   //账户名称
     * account_id   //账户类型ID
     * account_type_name   //账户类型名称
     * num   //账户进账条数
     * bank_sn   //银行卡号
     * account_money   //账户余额
     * sort   //排序
     * state   //状态
     */

    public String id;
    public String account_sn;
    public String account_name;
    public String account_id;
    public String account_type_name;
    /**
     * Parsed as an int, so the server must send a number or a numeric string here.
     */
    public int num;
    public String bank_sn;
    public String account_money;
    public String sort;
    public String state;

    /**
     * Separate from state above, and either one may be the one a given endpoint fills.
     */
    public String status;
    public String name;    //仓库名
    public String warehouse_id;    //仓库id
    public String storage_area_id;   //库区id
    public String storage_area_name;   //库区名
    public String remark;  //备注
    public String push_type_id;   //出入库类型id
    public String add_time;    //添加时间
    public String add_user_name;   //操作名
    public String init_id;     //期初id

    public String init_amount;    //期初金额

}
