/*
 * Newer supplier-selection reply shaped like ChooseSupplierListBean but keyed to
 * OfflineSupplierItemNewBean, with the item fields extended by parent and excavator ids and names.
 */
package com.tellarix.app.common.bean;

import com.tellarix.app.mine.bean.OfflineSupplierItemNewBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 选择供应商列表
 */
public class ChooseSupplierNewListBean implements Serializable {

  public int code;
  public String msg;
  public Map<String, List<OfflineSupplierItemNewBean>> list;
  public String total;
  public String new_token;

  public ChooseSupplierNewListBean data;

  public List<OfflineSupplierItemNewBean> listBeans;
  public String title;

  /**
   * The no-argument form allows an instance that has no group title or item list.
   */
  public ChooseSupplierNewListBean() {
  }

  /**
   * Wraps one titled group of items; every other field keeps its default.
   */
  public ChooseSupplierNewListBean(List<OfflineSupplierItemNewBean> listBeans, String title) {
    this.listBeans = listBeans;
    this.title = title;
  }

  public String excavator_id;
  public String parent_id;//parent_id
  public String offline_id;
  public String offline_user_name;
  public String offline_name;
  public String offline_tel;
  public String add_time;
  public String status;
  public String notes;
  public String excavator_name;//excavator_name

}
