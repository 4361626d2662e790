/*
 * Multipart image upload reply whose data is a list of strings, with an integer timestamp, a code,
 * a message and a new token.
 */
package com.tellarix.app.common.bean;

import java.io.Serializable;
import java.util.List;

public class UpLoadImgeMultipartBean implements Serializable {

  public int code;
  public String msg;
  public int timestamp;
  public String new_token;
  public List<String> data;
}
