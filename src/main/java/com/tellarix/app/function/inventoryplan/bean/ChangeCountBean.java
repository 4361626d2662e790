package com.tellarix.app.function.inventoryplan.bean;

import java.io.Serializable;

/**
 * Reply to a count change of one plan row; data.schedule_goods_id names the row.
 */
public class ChangeCountBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * This names the plan row the server changed, so the caller can find it among its rows.
         */
        public String schedule_goods_id;

        public String getSchedule_goods_id() {
            return schedule_goods_id;
        }
    }
}
