/*
 * Response envelope for a list of home action entries; unlike ThirdActionBean, the
 * ThirdActionItemBean entries sit one level deeper, inside data.list, so readers go through
 * bean.data.list.
 */
package com.tellarix.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeCommonActionBean implements Serializable {

    /**
     * code : 0
     * msg : 成功
     * data : {"list":[{"type":"store_exchange","nav_name":"七月回款目标","icon_name":"七月回款目标","mark_name":"","is_show":"0","icon_url":""},{"type":"store_exchange","nav_name":"2月像中国学习","icon_name":"2月像中国学习","mark_name":"95种外卖电子券定时发","is_show":"1","icon_url":""}]}
     */

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<ThirdActionItemBean> list;

    }
}
