package com.tellarix.app.homenew.bean;

import java.io.Serializable;

/**
 * Response describing the account's type and whether it is a main account or a sub-account.
 */
public class YunTongUserTypeBean implements Serializable{

    /**
     * code : 0
     * msg : success
     * data : {"account_type":"0","jingguanyun_kefu":"","is_parent":1}
     * new_token :
     */

    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public static class DataBean  implements Serializable {
        /**
         * account_type : 0
         * jingguanyun_kefu :
         * is_parent : 1
         */

        public String account_type;       //账号类型  0=个人,1=企业
        public String jingguanyun_kefu;   //客服电话
        public String is_parent;          //账号类型 1主账号 0子账号
    }
}
