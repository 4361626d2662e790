/*
 * Holds one industry row: an id, a name and a code, all strings.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;

//所属行业 - 列表 bean
public class IndustryItemBean implements Serializable {

    public String seg_id;
    public String seg_name;
    public String seg_code;
}
