/*
 * Holds a generic server reply made of a numeric code, a message and untyped data, with a toString
 * that prints all three.
 */
package com.tellarix.app.common;

import java.io.Serializable;

public class CommonSuccessBean implements Serializable {

  public int code;
  public String msg;
  public Object data;

  @Override public String toString() {
    return "CommSuccessBean{" +
        "code=" + code +
        ", msg='" + msg + '\'' +
        ", data='" + data + '\'' +
        '}';
  }
}
