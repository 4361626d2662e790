/*
 * Nests data twice: data is a DataBeanX whose own data is the DataBean, so reading price means
 * bean.data.data.price with two null checks. Only status is an int.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;

public class VtRenewBean implements Serializable{

    public int code;
    public String msg;
    public String new_token;
    public DataBeanX data;

    public static class DataBeanX implements Serializable {

        public DataBean data;

        public static class DataBean  implements Serializable{

            public String yup_end_time;
            public String yup_meal_end_time;
            public String setmeal_price;
            public String price;
            public String project_name;
            public String project_detail;
            public String project_id;
            public String tips;
            public int status;
            public String shop_wxapp_qrcode;
        }
    }
}
