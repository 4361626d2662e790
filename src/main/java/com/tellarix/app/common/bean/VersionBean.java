/*
 * Version-check reply whose data says whether an upgrade exists, whether it is forced, where to
 * get it, and the old and new descriptions. Both classes print every field in toString.
 */
package com.tellarix.app.common.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {

  public String msg;
  public DataBean data;
  public int code;

  /**
   * Declared as Object, so it holds any value type, and toString prints it through that value's
   * own toString.
   */
  public   Object new_token;

  @Override public String toString() {
    return "VersionBean{" +
        "msg='" + msg + '\'' +
        ", data=" + data +
        ", code=" + code +
        ", new_token=" + new_token +
        '}';
  }

  /**
   * Update details, where is_upgrade and is_force_upgrade are separate booleans and both default
   * to false.
   */
  public static class DataBean implements Serializable {

    public boolean is_upgrade;
    public boolean is_force_upgrade;
    public String new_url;
    public String new_version;
    public String old_desc;
    public String new_desc;

    @Override public String toString() {
      return "DataBean{" +
          "is_upgrade=" + is_upgrade +
          ", is_force_upgrade=" + is_force_upgrade +
          ", new_url='" + new_url + '\'' +
          ", new_version='" + new_version + '\'' +
          ", old_desc='" + old_desc + '\'' +
          ", new_desc='" + new_desc + '\'' +
          '}';
    }
  }
}
