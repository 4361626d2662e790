/*
 * Models a customer-selection reply whose list maps string keys to groups of offline supplier
 * items, and which nests another instance as data along with a new token. The same type also
 * serves as one titled group of items and carries per-record offline contact fields.
 */
package com.tellarix.app.common.bean;

import com.tellarix.app.mine.bean.OfflineSupplierItemBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ChooseCustomerBean implements Serializable {

  public int code;
  public String msg;
  public Map<String, List<OfflineSupplierItemBean>> list;

  public ChooseCustomerBean data;
  public String new_token;

  public List<OfflineSupplierItemBean> listBeans;
  public String title;

  public ChooseCustomerBean(List<OfflineSupplierItemBean> listBeans, String title) {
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
