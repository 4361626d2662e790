/*
 * Response for the third-level action list; data is a plain list of ThirdActionItemBean, not
 * wrapped in an object as it is in HomeCommonActionBean. Entries of both the nav and the
 * store_exchange types arrive in that one list, as the sample shows.
 */
package com.tellarix.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class ThirdActionBean implements Serializable {

    /**
     * code : 0
     * msg : 成功
     * data : [{"type":"nav","nav_name":"test","icon_name":"change_statement","mark_name":"mark_name","is_show":"1"},{"type":"nav","nav_name":"test","icon_name":"Settings","mark_name":"mark_name","is_show":"0"},{"type":"nav","nav_name":"其他1","icon_name":"图片","mark_name":"mark_name","is_show":"0"},{"type":"store_exchange","nav_name":"2020年7月目标","icon_name":"1111","mark_name":"","is_show":"0"},{"type":"nav","nav_name":"增加优惠券商品","icon_name":"增加优惠券商品","mark_name":"","is_show":"0"},{"type":"nav","nav_name":"其他账单","icon_name":"其他账单","mark_name":"","is_show":"0"}]
     */

    public int code;
    public String msg;
    public String new_token;
    public List<ThirdActionItemBean> data;

}
