package com.tellarix.app.mine.offlineorder.bean;

import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;

import java.io.Serializable;
import java.util.List;

public class OfflineOrderDetailBean implements Serializable {


    public int code;
    public String msg;
    public String new_token;
    public DataBeanX data;



    /**
     * Order detail payload: the order sits in data.data, and the return, write-off and receipt
     * lists reuse the same DataBean type.
     */
    public static class DataBeanX implements Serializable {
        public DataBean data;
        public List<DataBean> offline_return_order_list; // 零售退货单数组"
        public List<DataBean> offline_writeoff_order_list; //  核销单数组"
        public List<DataBean> offline_receipt_order_list; // 零售收款单数组"

        public String shop_is_customer_confirmation;//商家是否开启当面确认小票
        /**
         * The flags use differing codes: is_update_price is 2 yes and 1 no, while the gift,
         * discount and cost flags are 1 yes and 0 no.
         */
        public String is_update_price;//是否修改单价 2是1否
        public String is_goods_gift;//是否可以赠品  1是0否
        public String is_goods_discount;//是否可以获取折扣 1是0否
        public String is_view_cost;// 是否查看成本 1是0否"

        /**
         * DataBean is reused for the order itself, its related order lists, onlinegoods and
         * price_list, so many fields stay empty in any one use.
         */
        public static class DataBean implements Serializable {
            public String goods_amount;//商品总额
            public String order_amount;//订单总额
            public String refund;//已退款金额
            public String order_date;//订单日期
            public String account_date;
            public String account_id;//账套ID
            public String account_name;//账套名称
            public String warehouse_id;//仓库ID
            public String warehouse_name;//仓库名称
            public List<PurchaseAccountBean.DataBean> account_list;//支付方式列表
            public String order_sn;//单号
            public String order_status;//订单状态
            public String consignee;//电商 收货人
            public String mobile;//电商手机号码
            public String city_id;//电商市ID
            public String province_id;//电商省ID
            public String district_id;//电商区ID
            public String city;//电商市
            public String prov;//电商省
            public String district;//电商区
            public String address;//电商详细地址
            public String customer_id;//客户ID
            public String customer_name;//客户名称
            public String customer_mobile;//客户手机号码
            public String customer_country;//客户地区
            public String customer_province;//客户省
            public String customer_city;//客户市
            public String customer_district;//客户区
            public String customer_address;//客户详细地址
            public String yuntong_user_id;//交通币用户ID
            public String order_customer_confirmation_img;//当面确认小票图片
            public String shop_name;//商家名称
            public String shop_is_customer_confirmation;//商家是否开启当面确认小票
            public String department_id;//部门ID
            public String department_name;//部门名称
            public String business_manager_id;//业务经理id
            public String business_manager_name;//业务经理名称
            public String shipping_name;//配送方式名称
            public String audit_status;//审核状态(1待审核2已审核3已驳回)
            public String remark;//审核备注
            /**
             * is_customer_confirmation is 1 yes and 2 no, unlike the 1 or 0 flags on the outer
             * class.
             */
            public String is_customer_confirmation;//客户是否已确认1是2否
            public String customer_confirmation_time;//客户的确认时间 以此计算确认时间内禁止操作的
            public String add_time;//添加时间
            public String add_username;//添加用户
            public String is_order_pick;//是否分拣 1是2否
            public String pick_user_name;//拣货人
            public String pick_time;//拣货时间
            public String user_name;//先生女士
            public String discounts_amount;//抹零（减免）
            public String paid_amount;//已收货款
            public String offset_amount;//外部抵扣(已对账)
            public String name;//收货人
            public String province;//省份
            /**
             * Status codes come as strings: shipping 1 to 3, payment 1 to 3, online 1 yes and 2
             * no, pick 1 yes and 2 no.
             */
            public String shipping_status;//出货状态 1待出 2已出 3已收货
            public String shoper_remark;//到货备注
            public String pay_status;//付款状态 1未付 2部分已付 3 已付
            public String shipping_id;//配送方式ID
            public String is_online;//是否线上订单 1是 2否
            public String price_system;//价格体系
            public String offline_order_id;//零售单ID,
            public shippingBean shipping;//配送详情"
            public List<String> shipping_image_arr;// 配货图片
            public List<String> order_pick_image_arr;// 拣货图片
            public String is_zero_stock;//是否零库存
            public String yunke_admin_id;//如存在值，说明是通过如单券创建或者网约员操作"
            public String id;//零售单ID

            public List<ReceiptDetailBean.DataBean> write_off_detail;//  支付明细(0和1的)
            /**
             * onlinegoods is a nested DataBean, while offline products come in ordergoods as a
             * list of a separate type.
             */
            public DataBean onlinegoods;//线上单产品",
            public List<OfflineOrderDetailGoodsBean> ordergoods;//线下单产品

            public List<DataBean> price_list;

            public static class shippingBean implements Serializable {
                public String shipping_no;//物流单号
                public String shipping;//物流公司名称
                public String logistics_name;//拣货物流帐号
                public String logistics_telephone;//拣货物流电话
            }
        }
    }
}
