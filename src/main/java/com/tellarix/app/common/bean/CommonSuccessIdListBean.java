/*
 * Same reply shape as CommonSuccessIdBean, except that data is a list of entries that each hold
 * one id.
 */
package com.tellarix.app.common.bean;

import java.io.Serializable;
import java.util.List;

public class CommonSuccessIdListBean implements Serializable {

  public int code;
  public String msg;
  public List<DataBean> data;

  public String new_token;

  public static class DataBean implements Serializable{
    public String id;
  }
}
