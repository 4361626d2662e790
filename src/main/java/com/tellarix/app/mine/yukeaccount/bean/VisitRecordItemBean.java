/*
 * One per-user summary row: id, name, phone, months and call count, all strings.
 */
package com.tellarix.app.mine.yukeaccount.bean;

import java.io.Serializable;

public class VisitRecordItemBean implements Serializable {
    public String user_id;
    public String user_name;
    public String mobile_phone;
    public String months;
    public String call_num;
}
