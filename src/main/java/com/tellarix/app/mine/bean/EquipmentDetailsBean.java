/*
 * Holds a profile reply. Its data is a DataBeanX with customer, contact, validity and address
 * fields, a single DataBean of machine details, a list of OfflineSupplierItemNewBean rows and two
 * lists of image strings. DataBean refers to itself through machine_excavator, so a machine entry
 * can carry further entries of the same shape, each with its own MachineImgBean images.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//完善资料 bean
public class EquipmentDetailsBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBeanX data;


    public static class DataBeanX implements Serializable {
        public String customer_type;
        public String agent_rank;
        public String user_id;
        public String user_name;
        public String company_name;
        public String contact_name;
        public String contact_phone;
        public String is_audit;
        public String effective_start_time;
        public String effective_end_time;
        /**
         * Each of province, city and district has a matching _name field declared beside it.
         */
        public String province;
        public String province_name;
        public String city;
        public String city_name;
        public String district;
        public String district_name;
        public String address;
        public DataBean data;
        public List<OfflineSupplierItemNewBean> list;
        public List<String> business_license_imgs;
        public List<String> business_place_imgs;


        public static class DataBean implements Serializable {
            /**
             * This list holds entries of the same type, so a nested entry may carry its own
             * machine_excavator list. Walking it needs a null check at each level, because
             * unassigned lists are null.
             */
            public List<DataBean> machine_excavator;
            public List<MachineImgBean> machine_img;
            public String excavator_name;
            public String machine_number;
            public String machinename;
            public String number;
            public String parent_id;
            public String remark;
            public String id;
            public String ru_id;
            public String customer_id;
            public String production_date;
            public String shop_id;
            public String excavator_id;
            public String engine_model;
            public String hydraulic_model;
            public String distribution_model;
            public String traveling_motor_model;
            public String rotary_motor_model;
            public String machine_id;
            public String add_time;


            /**
             * Links an image url to a machine through machine_id.
             */
            public static class MachineImgBean implements Serializable {
                public String url;
                public String machine_id;
                public String id;
            }
        }
    }
}
