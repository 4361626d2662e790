/*
 * Supplier-selection reply that nests another instance under data, where list maps string keys to
 * groups of supplier items, and where total, customer details and a new token sit alongside.
 */
package com.tellarix.app.common.bean;

import com.tellarix.app.mine.bean.OfflineSupplierItemBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 选择供应商列表
 */
public class ChooseSupplierListBean implements Serializable {

  public int code;
  public String msg;
  public Map<String, List<OfflineSupplierItemBean>> list;
  /**
   * Starts empty rather than null, so reading it before it is filled gives an empty string.
   */
  public String customer_id = "";//客户id
  public String total;
  public String ec_shop_id;//ec_shop_id
  public String customer_name;
  public String customer_icon;
  public String phone;

  public ChooseSupplierListBean data;
  public String new_token;
  public List<OfflineSupplierItemBean> listBeans;
  public String title;

  /**
   * Builds one titled group of items; the reply fields keep their defaults.
   */
  public ChooseSupplierListBean(List<OfflineSupplierItemBean> listBeans, String title) {
    this.listBeans = listBeans;
    this.title = title;
  }

  public String offline_id;
  public String offline_user_name;
  public String offline_name;
  public String offline_tel;
  public String add_time;
  public String status;
  public String notes;

}
