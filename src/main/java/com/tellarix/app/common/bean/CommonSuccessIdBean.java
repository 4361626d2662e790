/*
 * Server reply whose data carries a single id string, plus a code, a message and a new token.
 */
package com.tellarix.app.common.bean;

import java.io.Serializable;

public class CommonSuccessIdBean implements Serializable {

  public int code;
  public String msg;
  public DataBean data;

  public String new_token;

  public static class DataBean implements Serializable{
    public String id;
  }
}
