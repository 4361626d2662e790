/*
 * Customer-management reply whose nested data instance carries a total count string and a flat
 * list of offline item beans, alongside a code, a message and a new token.
 */
package com.tellarix.app.common.bean;

import com.tellarix.app.mine.bean.OfflineSupplierItemNewBean;

import java.io.Serializable;
import java.util.List;

public class ManageCustomerListBean implements Serializable {

  public int code;
  public String msg;
  public ManageCustomerListBean data;
  public String new_token;

  public String total;
  public List<OfflineSupplierItemNewBean> list;

}
