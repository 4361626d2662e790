/*
 * Holds an offline-order reply. Its DataBean combines paging fields, an unshipped count, a list of
 * OfflineOrderItemBean orders, a warehouse list of OfflineSearchGoodsItemBean rows, picker details
 * and an AuthBean.
 */
package com.tellarix.app.mine.bean;

import com.tellarix.app.function.otherincome.bean.AuthBean;

import java.io.Serializable;
import java.util.List;

//离线客户 - 离线客户信息 bean
public class OfflineOrderBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {

        public String total;
        public int page;
        public int size;
        public int unshipping_num;//待发货数
        public List<OfflineOrderItemBean> list;
        /**
         * This data field is a plain String, unlike the reply's own data field, which is a
         * DataBean.
         */
        public String data;
        public List<OfflineSearchGoodsItemBean> warehouse_list;
        public String pick_user_name;
        public String pick_time;
        public AuthBean auth;


        public static class ListBean {


        }
    }
}
