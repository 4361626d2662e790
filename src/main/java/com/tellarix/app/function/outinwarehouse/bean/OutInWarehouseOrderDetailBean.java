/*
 * Holds the detail answer for one out/in warehouse order as a tree of plain value objects. The top
 * level has a result code, a message and a token. Its DataBean has a single id field that carries
 * the order header, and inside that header is a list of goods lines. Nothing here computes or
 * checks a value: each getter returns the stored int or reference, and each setter replaces it.
 * Callers reach a goods line by chaining getData().getId().getGoods_list(), and any step may be
 * null until something sets it.
 */
package com.tellarix.app.function.outinwarehouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one other out/in order; the order itself comes under data.id.
 */
public class OutInWarehouseOrderDetailBean implements Serializable {
    /**
     * A primitive int, so it reads 0 until set. Nothing in this class gives any value a meaning.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so callers must check it before chaining into getId().
     */
    private DataBean data;
    /**
     * Held as plain text. Nothing in this class reads, checks or uses it.
     */
    private String new_token;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getNew_token() {
        return new_token;
    }

    public void setNew_token(String new_token) {
        this.new_token = new_token;
    }

    /**
     * Wraps only the id object. It is a static nested class, so it can be built without an outer
     * instance. It implements Serializable, so serializing the outer bean does not throw
     * NotSerializableException on this member.
     */
    public static class DataBean implements Serializable {
        private IdBean id;

        public IdBean getId() {
            return id;
        }

        public void setId(IdBean id) {
            this.id = id;
        }

        /**
         * Despite the field name id, this type holds the whole order header plus its goods lines.
         * Ids such as warehouse_id and customer_id are strings, so comparing them needs equals
         * rather than ==.
         */
        public static class IdBean implements Serializable {
            private String order_sn;
            private String order_date;
            private String add_time;
            private String add_user_name;
            private String remark;
            private String warehouse_id;
            private String warehouse_name;
            private String business_manager_id;
            private String business_manager_name;
            private String department_id;
            private String department_name;
            private String customer_id;
            private String customer_name;
            /**
             * From here through order_pick_image_arr the fields are public and have no getters or
             * setters. Code reads and writes them directly, and Java serialization still includes
             * them like the private fields.
             */
            public String offline_supplier_id;
            public String supplier_name;
            public String cat_id;
            public String cat_name;
            public String pick_user_name;
            public String pick_time;
            /**
             * Stored as given and may be null. The list is shared with whoever assigned it, not
             * copied.
             */
            public List<String> order_pick_image_arr;
            private List<GoodsListBean> goods_list;

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getOrder_date() {
                return order_date;
            }

            public void setOrder_date(String order_date) {
                this.order_date = order_date;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getAdd_user_name() {
                return add_user_name;
            }

            public void setAdd_user_name(String add_user_name) {
                this.add_user_name = add_user_name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getWarehouse_id() {
                return warehouse_id;
            }

            public void setWarehouse_id(String warehouse_id) {
                this.warehouse_id = warehouse_id;
            }

            public String getWarehouse_name() {
                return warehouse_name;
            }

            public void setWarehouse_name(String warehouse_name) {
                this.warehouse_name = warehouse_name;
            }

            public String getBusiness_manager_id() {
                return business_manager_id;
            }

            public void setBusiness_manager_id(String business_manager_id) {
                this.business_manager_id = business_manager_id;
            }

            public String getBusiness_manager_name() {
                return business_manager_name;
            }

            public void setBusiness_manager_name(String business_manager_name) {
                this.business_manager_name = business_manager_name;
            }

            public String getDepartment_id() {
                return department_id;
            }

            public void setDepartment_id(String department_id) {
                this.department_id = department_id;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            /**
             * Returns the stored list itself, so adding or removing through it changes this bean's
             * contents.
             */
            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            /**
             * Keeps the caller's list reference. Later changes the caller makes to that list show
             * up here.
             */
            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            /**
             * One goods line of the order. Quantities and prices are all kept as text, so any sum
             * or comparison needs parsing first, and an empty or non-numeric string will make such
             * parsing fail.
             */
            public static class GoodsListBean implements Serializable {
                private String wg_id;
                private String goods_sn;
                private String goods_name;
                private String goods_thumb;
                private String goods_spec;
                private String brand_name;
                private String goods_unit;
                /**
                 * Text here, while TransferIssueOrderDetailsBean keeps a field of the same name as
                 * a float.
                 */
                private String goods_erp_number;
                private String warehouse_name;
                /**
                 * goods_num, before_goods_num and after_goods_num are three independent strings.
                 * Nothing here keeps after equal to before plus or minus goods_num, so that
                 * relation holds only if whoever fills them keeps it.
                 */
                private String goods_num;
                private String before_goods_num;
                private String after_goods_num;
                private String goods_price;
                /**
                 * Stored apart from goods_price and goods_num and never recomputed here. For
                 * example, price "2.50" and num "4" do not turn this into "10.00" by themselves.
                 */
                private String goods_total_price;
                /**
                 * A public field without accessors, read and written directly.
                 */
                public String purchase_price;

                public String getWg_id() {
                    return wg_id;
                }

                public void setWg_id(String wg_id) {
                    this.wg_id = wg_id;
                }

                public String getGoods_sn() {
                    return goods_sn;
                }

                public void setGoods_sn(String goods_sn) {
                    this.goods_sn = goods_sn;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getGoods_thumb() {
                    return goods_thumb;
                }

                public void setGoods_thumb(String goods_thumb) {
                    this.goods_thumb = goods_thumb;
                }

                public String getGoods_spec() {
                    return goods_spec;
                }

                public void setGoods_spec(String goods_spec) {
                    this.goods_spec = goods_spec;
                }

                public String getBrand_name() {
                    return brand_name;
                }

                public void setBrand_name(String brand_name) {
                    this.brand_name = brand_name;
                }

                public String getGoods_unit() {
                    return goods_unit;
                }

                public void setGoods_unit(String goods_unit) {
                    this.goods_unit = goods_unit;
                }

                public String getGoods_erp_number() {
                    return goods_erp_number;
                }

                public void setGoods_erp_number(String goods_erp_number) {
                    this.goods_erp_number = goods_erp_number;
                }

                public String getWarehouse_name() {
                    return warehouse_name;
                }

                public void setWarehouse_name(String warehouse_name) {
                    this.warehouse_name = warehouse_name;
                }

                public String getGoods_num() {
                    return goods_num;
                }

                public void setGoods_num(String goods_num) {
                    this.goods_num = goods_num;
                }

                public String getBefore_goods_num() {
                    return before_goods_num;
                }

                public void setBefore_goods_num(String before_goods_num) {
                    this.before_goods_num = before_goods_num;
                }

                public String getAfter_goods_num() {
                    return after_goods_num;
                }

                public void setAfter_goods_num(String after_goods_num) {
                    this.after_goods_num = after_goods_num;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public String getGoods_total_price() {
                    return goods_total_price;
                }

                public void setGoods_total_price(String goods_total_price) {
                    this.goods_total_price = goods_total_price;
                }
            }
        }
    }
}
