/*
 * Image upload reply holding a status code, a message, a new token and data with the uploaded
 * file's url.
 */
package com.tellarix.app.common.bean;

import java.io.Serializable;

/**
 * 上传图片
 */
public class CommonUpLoadImgeBean implements Serializable {

  public String msg;
  public int code;
  public String new_token;

  public DataBean data;

  public static class DataBean implements Serializable{
    public String url;
  }
}
