/*
 * Holds one paged response listing bills to choose from: a message, an integer code and new_token
 * wrap a DataBean, whose page and size sit beside a list of bills, and each bill carries its own
 * goods lines. Data sits in a strict tree, top bean to DataBean to ListBean to GoodsListBean, and
 * every level implements Serializable so the whole tree can be written as one object. The classes
 * hold no logic beyond storing values. Bills keep a check flag and goods lines an inputcount
 * quantity, which start at false and 1. Getters return the stored references directly, so a list
 * handed out is the bean's own list.
 */
package com.tellarix.app.function.outinwarehouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also needs the runtime List objects inside DataBean and
 * ListBean to be serializable, since the fields are typed only as the List interface.
 */
public class TransferreceChooseBillsBean implements Serializable {

    /**
     * msg : 获取成功
     * data : 分页数据与单据列表
     * code : 1
     * new_token :
     */

    private String msg;
    /**
     * Stays null until setData is called, so callers reaching into getData().getList() must check
     * both levels.
     */
    private DataBean data;
    /**
     * A primitive int, so it reads 0 when never set rather than null; a caller cannot tell a
     * missing code from a real 0.
     */
    private int code;
    /**
     * Kept with its underscore name, and the getter and setter follow that spelling as
     * getNew_token and setNew_token.
     */
    private String new_token;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getNew_token() {
        return new_token;
    }

    public void setNew_token(String new_token) {
        this.new_token = new_token;
    }

    /**
     * Groups the paging numbers with the bills of one page; it is nested static, so it can be
     * created without an outer bean.
     */
    public static class DataBean implements Serializable {
        /**
         * page : 页码
         * size : 每页数量
         * list : 单据列表
         */

        private int page;
        /**
         * Like page, a primitive that defaults to 0 when unset.
         */
        private int size;
        /**
         * May be null rather than empty if never set; setList stores the caller's list itself, so
         * later changes to it show here.
         */
        private List<ListBean> list;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Mixes access styles: some fields are public with no accessors, others private with only
         * a getter, and check has both.
         */
        public static class ListBean implements Serializable {
            /**
             * check 是否选中
             * wg_id
             * transfer_issue_id
             * order_date :
             * order_sn : 单号
             * business_type : 出入库类型
             * business_type_text :
             * audit_status_text :
             * order_status_text :
             * goods_id :
             * goods_sn :
             * goods_name :
             * goods_thumb :
             * purchase_price : 进价
             * prev_price :
             */
            private  boolean check;

            /**
             * Public and without accessors, so it is read and written directly as a field.
             */
            public String wg_id;

            /**
             * Private with a getter but no setter in this class, so code outside can only read it;
             * the same holds for order_sn, business_type, the status texts, order_date and
             * business_type_text.
             */
            private String transfer_issue_id;
            private String order_sn;
            private String business_type;
            private String audit_status_text;
            private String order_status_text;
            /**
             * Like the other public fields in this class, a plain String with no parsing, so
             * prices and ids stay text until a caller converts them.
             */
            public String warehouse_id;
            public String warehouse_name;
            public String goods_id;
            public String goods_sn;
            public String goods_name;
            public String goods_thumb;
            public String goods_spec;
            public String purchase_price;
            public String goods_erp_number;
            private String order_date;
            public String brand_name;
            public String price;
            private String business_type_text;
            public String prev_price;
            public String goods_unit;

            /**
             * Only a getter is declared, so the goods lines of a bill cannot be replaced from
             * outside, though the returned list itself can be changed.
             */
            private List<GoodsListBean> goods_list;

            /**
             * Named getCheck rather than isCheck even though the field is a boolean; it is false
             * until setCheck(true) is called.
             */
            public boolean getCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getTransfer_issue_id() {
                return transfer_issue_id;
            }

            public String getOrder_date() {
                return order_date;
            }


            public String getOrder_sn() {
                return order_sn;
            }

            public String getBusiness_type() {
                return business_type;
            }


            public String getAudit_status_text() {
                return audit_status_text;
            }


            public String getOrder_status_text() {
                return order_status_text;
            }


            public String getBusiness_type_text() {
                return business_type_text;
            }


            /**
             * Returns the field itself, or null when no goods lines were stored.
             */
            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }


            /**
             * One goods line of a bill; inputcount starts at 1 on construction, while goods_number
             * starts at 0.
             */
            public static class GoodsListBean implements Serializable {
                /**
                 * source_id
                 * goods_id :
                 * goods_sn :
                 * goods_name :
                 * goods_price : 销售价
                 * goods_number : 商品数量
                 * original_goods_number : 原始商品数量
                 * goods_total_price :
                 * goods_unit :
                 * enter_goods_number : 入库商品数量
                 * enter_warehouse_id : 入库仓库id
                 * out_warehouse : 出库仓库名
                 * transfer_issue_id
                 */

                private float inputcount =1;//输入数量，默认 1

                /**
                 * Text, like the other ids here, so comparisons must use equals rather than ==.
                 */
                private String source_id;
                private String goods_id;
                private String goods_sn;
                private String goods_name;
                public String goods_thumb;
                private String goods_price;
                /**
                 * A float while original_goods_number and enter_goods_number are Strings, so
                 * comparing them needs parsing one side first; a float holds only an approximation
                 * of decimals such as 0.1.
                 */
                private float goods_number;
                private String goods_total_price;
                private String goods_unit;
                /**
                 * Paired with getOriginal_goods_number below; unlike goods_number it stays text.
                 */
                private String original_goods_number;
                private String out_warehouse_id;

                private String enter_warehouse_id;
                private String enter_goods_number;

                /**
                 * A warehouse name, separate from out_warehouse_id; the two are set independently
                 * and nothing here keeps them in step.
                 */
                private String out_warehouse; //出库仓库

                private String enter_warehouse; //入库仓库

                public String getGoods_unit() {
                    return goods_unit;
                }

                public void setGoods_unit(String goods_unit) {
                    this.goods_unit = goods_unit;
                }
                public void setOriginal_goods_number(String original_goods_number) {
                    this.original_goods_number = original_goods_number;
                }

                public String getOriginal_goods_number() {
                    return original_goods_number;
                }
                /**
                 * Declared before its field, which Java allows since member order does not matter
                 * for access.
                 */
                public String getTransfer_issue_id() {
                    return transfer_issue_id;
                }
                private String transfer_issue_id;

                public void setTransfer_issue_id(String transfer_issue_id) {
                    this.transfer_issue_id = transfer_issue_id;
                }

                /**
                 * Returns 1 for a freshly built line unless setInputcount changed it.
                 */
                public float getInputcount() {
                    return inputcount;
                }

                /**
                 * Accepts any float, including 0, negatives or fractions such as 1.5; no range is
                 * enforced here.
                 */
                public void setInputcount(float inputcount) {
                    this.inputcount = inputcount;
                }

                public String getSource_id() {

                    return source_id;
                }

                public void setSource_id(String source_id) {
                    this.source_id = source_id;
                }

                public String getOut_warehouse_id() {
                    return out_warehouse_id;
                }

                public void setOut_warehouse_id(String out_warehouse_id) {
                    this.out_warehouse_id = out_warehouse_id;
                }
                public String getEnter_warehouse_id() {
                    return enter_warehouse_id;
                }

                public void setEnter_warehouse_id(String enter_warehouse_id) {
                    this.enter_warehouse_id = enter_warehouse_id;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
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

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                /**
                 * Returns 0 when never set.
                 */
                public float getGoods_number() {
                    return goods_number;
                }

                public void setGoods_number(float goods_number) {
                    this.goods_number = goods_number;
                }

                public String getGoods_total_price() {
                    return goods_total_price;
                }

                public void setGoods_total_price(String goods_total_price) {
                    this.goods_total_price = goods_total_price;
                }

                /**
                 * Stored as text, so an empty or non-numeric value is kept as given.
                 */
                public String getEnter_goods_number() {
                    return enter_goods_number;
                }

                public void setEnter_goods_number(String enter_goods_number) {
                    this.enter_goods_number = enter_goods_number;
                }

                public String getOut_warehouse() {
                    return out_warehouse;
                }

                public void setOut_warehouse(String out_warehouse) {
                    this.out_warehouse = out_warehouse;
                }

                public String getEnter_warehouse() {
                    return enter_warehouse;
                }

                /**
                 * Like out_warehouse, a name that is kept apart from enter_warehouse_id.
                 */
                public void setEnter_warehouse(String enter_warehouse) {
                    this.enter_warehouse = enter_warehouse;
                }
            }
        }
    }
}
