/*
 * One call record row: log id, name, phone and dial time, all strings.
 */
package com.tellarix.app.mine.yukeaccount.bean;

import java.io.Serializable;

public class VisitCallRecordItemBean implements Serializable {

    public String log_id;
    public String user_name;
    public String mobile_phone;
    public String dial_time;
}
