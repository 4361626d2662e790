package com.tellarix.app.retrofit2RxJava.http;
import com.tellarix.app.analyze.bean.CustomerSaleDetailsBean;
import com.tellarix.app.analyze.bean.ReceiptListBean;
import com.tellarix.app.analyze.bean.SaleCustomerBean;
import com.tellarix.app.analyze.bean.SaleDetailsBean;
import com.tellarix.app.analyze.bean.SaleDetailsItemBean;
import com.tellarix.app.analyze.bean.SalesConstDetailsBean;
import com.tellarix.app.analyze.bean.SalesprofitSummaryBean;
import com.tellarix.app.analyze.bean.SupplierProcurementDetailsBeanNew;
import com.tellarix.app.analyze.bean.SupplierprocurmentItemBean;
import com.tellarix.app.commodity.bean.SafeguardListBean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.function.quotationorder.bean.QuotationSaleOrderBean;
import com.tellarix.app.home.bean.SearchBean;
import com.tellarix.app.homenew.bean.SalePurChaseOrderBean;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.offlineorder.bean.PickBean;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;
import com.tellarix.app.mine.offlineorder.bean.TypeRightBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface INetService {

    //销售详单查询
    @POST("/index.php/Home/Statistics/sales_customer_details")
    @FormUrlEncoded
    Observable<SaleDetailsBean> sales_customer_Totaldetails(@Field("keywords") String keywords,
                                                            @Field("order_type") String order_type,
                                                            @Field("start_time") String start_time,
                                                            @Field("end_time") String end_time,
                                                            @Field("customer_name") String customer_name,
                                                            @Field("business_manager_id") String business_manager_id,
                                                            @Field("department_id") String department_id,
                                                            @Field("lt_amount") String lt_amount,
                                                            @Field("is_total") String is_total,
                                                            @Field("page") int page,
                                                            @Field("size") int size,
                                                            @Field("audit_type") String audit_type,
                                                            @Field("rd3_key") String rd3_key);

    //销售详单商品查询
    @POST("/index.php/Home/Statistics/sales_customer_details")
    @FormUrlEncoded
    Observable<CustomerSaleDetailsBean> sales_customer_details(@Field("keywords") String keywords,
                                                               @Field("order_type") String order_type,
                                                               @Field("start_time") String start_time,
                                                               @Field("end_time") String end_time,
                                                               @Field("customer_name") String customer_name,
                                                               @Field("business_manager_id") String business_manager_id,
                                                               @Field("department_id") String department_id,
                                                               @Field("lt_amount") String lt_amount,
                                                               @Field("is_total") String is_total,
                                                               @Field("order_sn") String order_sn,
                                                               @Field("page") int page,
                                                               @Field("size") int size,
                                                               @Field("audit_type") String audit_type,
                                                               @Field("rd3_key") String rd3_key);

    //销售详单汇总查询
    @POST("index.php/Home/Statistics/sales_customer_details_new")
    @FormUrlEncoded
    Observable<SupplierProcurementDetailsBeanNew> sales_customer_details_new(@Field("keywords") String keywords,
                                                                             @Field("order_type") String order_type,
                                                                             @Field("start_time") String start_time,
                                                                             @Field("end_time") String end_time,
                                                                             @Field("customer_name") String customer_name,
                                                                             @Field("business_manager_id") String business_manager_id,
                                                                             @Field("department_id") String department_id,
                                                                             @Field("lt_amount") String lt_amount,
                                                                             @Field("is_total") String is_total,
                                                                             @Field("order_sn") String order_sn,
                                                                             @Field("page") int page,
                                                                             @Field("size") int size,
                                                                             @Field("audit_type") String audit_type,
                                                                             @Field("rd3_key") String rd3_key);

    //销售详单明细查询
    @POST("/index.php/Home/Statistics/sales_customer_details")
    @FormUrlEncoded
    Observable<SaleCustomerBean> sales_customer_detailsMx(@Field("keywords") String keywords,
                                                          @Field("order_type") String order_type,
                                                          @Field("start_time") String start_time,
                                                          @Field("end_time") String end_time,
                                                          @Field("customer_name") String customer_name,
                                                          @Field("business_manager_id") String business_manager_id,
                                                          @Field("department_id") String department_id,
                                                          @Field("lt_amount") String lt_amount,
                                                          @Field("is_total") String is_total,
                                                          @Field("order_sn") String order_sn,
                                                          @Field("page") int page,
                                                          @Field("size") int size,
                                                          @Field("audit_type") String audit_type,
                                                          @Field("rd3_key") String rd3_key);

    //销售毛利详单查询
    @POST("/index.php/Home/Statistics/sales_profit_details")
    @FormUrlEncoded
    Observable<SaleDetailsBean> sales_profit_Totaldetails(@Field("order_sn") String order_sn,
                                                          @Field("customer_name") String customer_name,
                                                          @Field("keywords") String keywords,
                                                          @Field("order_type") String order_type,
                                                          @Field("start_time") String start_time,
                                                          @Field("end_time") String end_time,
                                                          @Field("business_manager_id") String business_manager_id,
                                                          @Field("department_id") String department_id,
                                                          @Field("is_total") String is_total,
                                                          @Field("lt_amount") String lt_amount,
                                                          @Field("page") int page,
                                                          @Field("size") int size,
                                                          @Field("rd3_key") String rd3_key);

    //销售毛利详单查询新
    @POST("/index.php/Home/Statistics/sales_profit_details_new")
    @FormUrlEncoded
    Observable<SalesprofitSummaryBean> sales_profit_details(@Field("order_sn") String order_sn,
                                                            @Field("customer_name") String customer_name,
                                                            @Field("keywords") String keywords,
                                                            @Field("order_type") String order_type,
                                                            @Field("start_time") String start_time,
                                                            @Field("end_time") String end_time,
                                                            @Field("business_manager_id") String business_manager_id,
                                                            @Field("department_id") String department_id,
                                                            @Field("lt_amount") String lt_amount,
                                                            @Field("page") int page,
                                                            @Field("size") int size,
                                                            @Field("rd3_key") String rd3_key);

    //零售详单查询
    @POST("/index.php/Home/Statistics/seller_account_statement_list")
    @FormUrlEncoded
    Observable<ReceiptListBean> seller_account_statement_list(@Field("keyword") String keyword,
                                                              @Field("start_time") String start_time,
                                                              @Field("end_time") String end_time,
                                                              @Field("page") int page,
                                                              @Field("size") int size,
                                                              @Field("rd3_key") String rd3_key);

    //零售详单查询
    @POST("/index.php/Home/Statistics/seller_account_statement_detail")
    @FormUrlEncoded
    Observable<ReceiptListBean> seller_account_statement_detail(@Field("account_id") String account_id,
                                                                @Field("type") String type,
                                                                @Field("start_time") String start_time,
                                                                @Field("end_time") String end_time,
                                                                @Field("page") int page,
                                                                @Field("size") int size,
                                                                @Field("rd3_key") String rd3_key);

    //毛利利润排行
    @POST("/index.php/Home/statistics/sales_profit_ranking")
    @FormUrlEncoded
    Observable<CustomerSaleDetailsBean> sales_profit_ranking(@Field("keywords") String keywords,
                                                             @Field("bill_type") String bill_type,
                                                             @Field("start_time") String start_time,
                                                             @Field("end_time") String end_time,
                                                             @Field("page") int page,
                                                             @Field("size") int size,
                                                             @Field("rd3_key") String rd3_key);

    //销售排行
    @POST("index.php/Home/statistics/sales_ranking")
    @FormUrlEncoded
    Observable<CustomerSaleDetailsBean> sales_ranking(@Field("keywords") String keywords,
                                                      @Field("bill_type") String bill_type,
                                                      @Field("start_time") String start_time,
                                                      @Field("end_time") String end_time,
                                                      @Field("page") int page,
                                                      @Field("size") int size,
                                                      @Field("rd3_key") String rd3_key);

    /**
     * 采购应付款汇总
     *
     * @param keywords
     * @param start_time
     * @param end_time
     * @param page
     * @param size
     * @param rd3_key
     * @return
     */
    @POST("/index.php/Home/statistics/sales_purchase_supplier_list")
    @FormUrlEncoded
    Observable<SaleDetailsBean> sales_purchase_supplier_list(@Field("keywords") String keywords,
                                                             @Field("order_type") String order_type,
                                                             @Field("start_time") String start_time,
                                                             @Field("end_time") String end_time,
                                                             @Field("offline_name") String offline_name,
                                                             @Field("business_manager_id") String business_manager_id,
                                                             @Field("department_id") String department_id,
                                                             @Field("order_sn") String order_sn,
                                                             @Field("page") int page,
                                                             @Field("size") int size,
                                                             @Field("rd3_key") String rd3_key);

    //供应商采购汇总
    @POST("index.php/Home/statistics/sales_purchase_supplier")
    @FormUrlEncoded
    Observable<SaleDetailsBean> sales_purchase_supplier(@Field("keywords") String keywords,
                                                        @Field("start_time") String start_time,
                                                        @Field("end_time") String end_time,
                                                        @Field("page") int page,
                                                        @Field("size") int size,
                                                        @Field("rd3_key") String rd3_key);

    //供应商采购明细
    @POST("index.php/Home/statistics/sales_purchase_supplier_info")
    @FormUrlEncoded
    Observable<SupplierprocurmentItemBean> sales_purchase_supplier_info(@Field("bill_type") String bill_type,
                                                                        @Field("offline_id") String offline_id,
                                                                        @Field("start_time") String start_time,
                                                                        @Field("end_time") String end_time,
                                                                        @Field("page") int page,
                                                                        @Field("size") int size,
                                                                        @Field("warehouse_id") String warehouse_id,
                                                                        @Field("rd3_key") String rd3_key);

    //首页销售采购订单统计
    @POST("/index.php/Home/IndexPurchase/sales_purchase_order")
    @FormUrlEncoded
    Observable<SalePurChaseOrderBean> sales_purchase_order(@Field("time_sign") String time_sign,
                                                           @Field("rd3_key") String rd3_key);

    //销售应收款汇总
    @POST("index.php/Home/statistics/sales_customer_list")
    @FormUrlEncoded
    Observable<SaleDetailsBean> sales_customer_list(@Field("keywords") String keywords,
                                                    @Field("type_id") String type_id,
                                                    @Field("start_time") String start_time,
                                                    @Field("end_time") String end_time,
                                                    @Field("page") int page,
                                                    @Field("size") int size,
                                                    @Field("rd3_key") String rd3_key);

    //客户销售明细
    @POST("index.php/Home/statistics/sales_customer_info")
    @FormUrlEncoded
    Observable<SaleDetailsItemBean> sales_customer_info(@Field("bill_type") String bill_type,
                                                        @Field("customer_id") String customer_id,
                                                        @Field("start_time") String start_time,
                                                        @Field("end_time") String end_time,
                                                        @Field("page") int page,
                                                        @Field("size") int size,
                                                        @Field("warehouse_id") String warehouse_id,
                                                        @Field("rd3_key") String rd3_key);

    //商品收发汇总
    @POST("/index.php/Home/Statistics/goods_receive_dispatch_summary_new")
    @FormUrlEncoded
    Observable<SaleDetailsBean> sales_goods_receipt_summary(@Field("keywords") String keywords,
                                                            @Field("start_time") String start_time,
                                                            @Field("end_time") String end_time,
                                                            @Field("warehouse_id") String warehouse_id,
                                                            @Field("page") int page,
                                                            @Field("size") int size,
                                                            @Field("rd3_key") String rd3_key);

    /**
     * @param warehouse_id
     * @param type_id
     * @param keywords
     * @param start_time 销售商品详单
     * @return
     */
    //销售商品详单
    @FormUrlEncoded
    @POST("index.php/Home/Statistics/sales_cost_details")
    Observable<SalesConstDetailsBean> sales_cost_details(@Field("keywords") String keywords,
                                                         @Field("type_id") int type_id,
                                                         @Field("start_time") String start_time,
                                                         @Field("end_time") String end_time,
                                                         @Field("page") int page,
                                                         @Field("size") int size,
                                                         @Field("warehouse_id") String warehouse_id,
                                                         @Field("rd3_key") String rd3_key);

    //账户添加
    @FormUrlEncoded
    @POST("index.php/Home/accountdetail/add_account_management")
    Observable<CommonSuccessBean> setAccountAddPost(@Field("account_id") String account_id,
                                                    @Field("account_name") String account_name,
                                                    @Field("account_type") String account_type,
                                                    @Field("bank_sn") String bank_sn,
                                                    @Field("bank_user_name") String bank_user_name,
                                                    @Field("bank_name") String bank_name,
                                                    @Field("remark") String remark,
                                                    @Field("init_amount") String init_amount,
                                                    @Field("account_sn") String account_sn,
                                                    @Field("sort") String sort,
                                                    @Field("rd3_key") String rd3_key);

    //账号停启用
    @FormUrlEncoded
    @POST("index.php/Home/accountdetail/account_management_state")
    Observable<CommonSuccessBean> setAccountManagementStatePost(@Field("account_id") String account_id,
                                                                @Field("rd3_key") String key);

    //添加子管理员
    @FormUrlEncoded
    @POST("index.php/Home/account/add_yuntong_user")
    Observable<CommonSuccessBean> setAddAdministratorPost(@Field("yuntong_user_name") String yuntong_user_name,
                                                          @Field("mobile") String mobile,
                                                          @Field("mobile_code") String mobile_code,
                                                          @Field("password") String password,
                                                          @Field("auth_password") String auth_password,
                                                          @Field("source") int source,
                                                          @Field("is_view_cost") int is_view_cost,
                                                          @Field("is_discover") String is_discover,
                                                          @Field("offline_role_id") String offline_role_id,
                                                          @Field("yunke_user_id") String yunke_user_id,
                                                          @Field("warehouse_ids") String warehouse_ids,
                                                          @Field("remarks") String remarks,
                                                          @Field("sales_unit_price_greater_than_cost_price") String sales_unit_price_greater_than_cost_price,
                                                          @Field("sales_order_discount_disable") String sales_order_discount_disable,
                                                          @Field("otherincome_order_price_greater_than_cost_price") String otherincome_order_price_greater_than_cost_price,
                                                          @Field("is_app_login") String is_app_login,
                                                          @Field("is_web_login") String is_web_login,
                                                          @Field("gift_disable") String gift_disable,
                                                          @Field("is_update_price") String is_update_price,
                                                          @Field("is_forbidden") String is_forbidden,
                                                          @Field("bind_customer_id") String bind_customer_id,
                                                          @Field("is_kefu_open") String is_kefu_open,
                                                          @Field("rd3_key") String rd3_key);

    //盘点单添加
    @FormUrlEncoded
    @POST("index.php/Home/Inventory/add_inventory")
    Observable<CommonSuccessBean> setAddInventory(@Field("type") int type,
                                                  @Field("id") String id,
                                                  @Field("order_date") String order_date,
                                                  @Field("business_manager_id") String business_manager_id,
                                                  @Field("department_id") String department_id,
                                                  @Field("ids") String ids,
                                                  @Field("remark") String remark,
                                                  @Field("order_sn") String order_sn,
                                                  @Field("audit_type") String audit_type,
                                                  @Field("rd3_key") String rd3_key);

    //        客户添加及编辑
    @FormUrlEncoded
    @POST("index.php/Home/offline/insert_offline_customer")
    Observable<CommonSuccessBean> setAddOfflineCustomerPost(@Field("username") String username,
                                                            @Field("mobile") String mobile,
                                                            @Field("sex") String sex,
                                                            @Field("status") String status,
                                                            @Field("province") String province,
                                                            @Field("city") String city,
                                                            @Field("district") String district,
                                                            @Field("address") String address,
                                                            @Field("company") String company,
                                                            @Field("grade") String grade,
                                                            @Field("lng") String lng,
                                                            @Field("lat") String lat,
                                                            @Field("customer_id") String customer_id,
                                                            @Field("amount_type") String amount_type,
                                                            @Field("init_amount") String init_amount,
                                                            @Field("duty_sn") String duty_sn,
                                                            @Field("bank_name") String bank_name,
                                                            @Field("bank_account") String bank_account,
                                                            @Field("customer_sn") String customer_sn,
                                                            @Field("home_mobile") String home_mobile,
                                                            @Field("company_img") String company_img,
                                                            @Field("position") String position,
                                                            @Field("birthday") String birthday,
                                                            @Field("tag_type") String tag_type,//常规客户行业
                                                            @Field("demand_status") String demand_status,//客户需求状态：0：不需要采购  1：需要采购
                                                            @Field("company_type") String company_type,//客户类型：11：终端消费者 21：废品收购站 22：二级网点 23：大供应链 24：4S店 25：报废汽车拆解企业 26：经销商 27：车队 2根据okki规则：99：其他
                                                            @Field("warehouse_ids") String warehouse_ids,
                                                            @Field("credit_amount") String credit_amount,//信用额度 添加及编辑**必传************
                                                            @Field("credit_amount_status") String credit_amount_status,
                                                            @Field("rd3_key") String rd3_key);

    //往来单位期初预付款
    @FormUrlEncoded
    @POST("index.php/Home/offline/add_offline_supplier_init")
    Observable<CommonSuccessBean> setAddOfflineSuppliersInitPost(@Field("offline_id") String offline_id,
                                                                 @Field("init_amount") String init_amount,
                                                                 @Field("amount_type") String amount_type,
                                                                 @Field("order_date") String order_date,
                                                                 @Field("init_order_id") String init_order_id,
                                                                 @Field("rd3_key") String rd3_key);

    //往来单位管理页面 增加供应商
    @FormUrlEncoded
    @POST("index.php/Home/offline/insert_supplier")
    Observable<CommonSuccessBean> setAddOfflineSuppliersPost(@Field("offline_name") String offline_name,
                                                             @Field("offline_user_name") String offline_user_name,
                                                             @Field("offline_tel") String offline_tel,
                                                             @Field("notes") String notes,
                                                             @Field("amount_type") String amount_type,
                                                             @Field("offline_id") String offline_id,
                                                             @Field("init_amount") String init_amount,
                                                             @Field("supplier_sn") String supplier_sn,
                                                             @Field("duty_sn") String duty_sn,
                                                             @Field("bank_name") String bank_name,
                                                             @Field("bank_account") String bank_account,
                                                             @Field("home_mobile") String home_mobile,
                                                             @Field("sex") String sex,
                                                             @Field("status") String status,
                                                             @Field("province") String province,
                                                             @Field("city") String city,
                                                             @Field("district") String district,
                                                             @Field("address") String address,
                                                             @Field("company_img") String company_img,
                                                             @Field("lng") String lng,
                                                             @Field("lat") String lat,
                                                             @Field("company_type") String company_type,
                                                             @Field("position") String position,
                                                             @Field("birthday") String birthday,
                                                             @Field("rd3_key") String rd3_key);


    /**
     * @param rd3_key
     * @param visitor_user_id       ----接口 备注名称 - app
     * @return
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Onlinechat/remark_name")
    Observable<CommonSuccessBean> remark_name(@Field("rd3_key") String rd3_key,
                                              @Field("remark_name") String remark_name,
                                              @Field("visitor_user_id") String visitor_user_id
    );

    //            技术服务单同意/拒绝接单----接口
    @FormUrlEncoded
    @POST("/index.php/Home/Order/return_agree_apply2")
    Observable<CommonSuccessBean> return_agree_apply(@Field("ret_id") String ret_id,
                                                     @Field("order_id") String order_id,
                                                     @Field("operation") String operation,
                                                     @Field("action_note") String action_note,
                                                     @Field("rd3_key") String rd3_key
    );

    //            技术服务单二次退货同意/拒绝接单----接口
    @FormUrlEncoded
    @POST("/index.php/Home/Order/return_agree_apply")
    Observable<CommonSuccessBean> return_agree_apply_tuihuo(@Field("ret_id") String ret_id,
                                                            @Field("order_id") String order_id,
                                                            @Field("operation") String operation,
                                                            @Field("action_note") String action_note,
                                                            @Field("rd3_key") String rd3_key
    );

    /**
     * Picks goods for a return order from a photo. The Java parameter is named offline_id, but its
     * value is sent under the key order_id, so callers must pass the order's id here. pick_image
     * is sent as one string field, and the reply is parsed into the same PickBean as the purchase
     * pick call.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Offline/return_order_pick_goods")
    Observable<PickBean> return_order_pick_goods(@Field("order_id") String offline_id,
                                                 @Field("pick_image") String pick_image,
                                                 @Field("rd3_key") String rd3_key
    );

    //            销售单作废----接口
    @FormUrlEncoded
    @POST("index.php/Home/billdelete/sale_order_del")
    Observable<CommonSuccessBean> sale_order_del(@Field("id") String id,
                                                 @Field("rd3_key") String rd3_key
    );

    //            销售退货详单删除----接口
    @FormUrlEncoded
    @POST("index.php/Home/billdelete/sale_order_return_del")
    Observable<CommonSuccessBean> sale_order_return_del(@Field("id") String id,
                                                        @Field("rd3_key") String rd3_key);

    //            获取支持服务----接口
    @FormUrlEncoded
    @POST("index.php/Home/Goods/service_tag_list")
    Observable<SafeguardListBean> service_tag_list(@Field("rd3_key") String rd3_key);


    //    分类型搜索----接口
    @FormUrlEncoded
    @POST("/index.php/Home/Order/search_type")
    Observable<com.tellarix.app.mine.offlineorder.bean.SearchBean> search_type(@Field("rd3_key") String rd3_key
    );

    //    技术服务单完成 或取消----接口
    @FormUrlEncoded
    @POST("/index.php/Home/ServiceOrder/service_place")
    Observable<TypeRightBean> service_place(@Field("type") String type,
                                            @Field("rd3_key") String rd3_key
    );


    /**
     * Loads the full privilege list for the current seller account. Only rd3_key is sent, so the
     * result depends only on that key, and the reply is read as an AdministratorBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/account/security_privilege_seller_all")
    Observable<AdministratorBean> security_privilege_seller_all(@Field("rd3_key") String rd3_key
    );

    //     常用入口设置
    @FormUrlEncoded
    @POST("index.php/Home/account/save_admin_nav_new")
    Observable<CommonSuccessBean> save_admin_nav_new(@Field("action_code") String action_code,
                                                     @Field("yuntong_user_id") String yuntong_user_id,
                                                     @Field("rd3_key") String rd3_key);

    //     首页拖动排序
    @FormUrlEncoded
    @POST("/index.php/Home/Index/save_custom_panel")
    Observable<CommonSuccessBean> save_custom_panel(@Field("custom_panel") String custom_panel,
                                                    @Field("rd3_key") String rd3_key);

    //    商品报价获取----接口
    @FormUrlEncoded
    @POST("/index.php/Home/offline/search_goods_prev_price")
    Observable<QuotationSaleOrderBean> search_goods_prev_price(@Field("goods_id") String id,
                                                               @Field("warehouse_id") String warehouse_id,
                                                               @Field("customer_id") String customer_id,
                                                               @Field("rd3_key") String rd3_key
    );


    //照片显示配货----接口
    @FormUrlEncoded
    @POST("/index.php/Home/purchase/pick_goods")
    Observable<PickBean> purchasepick_goods(@Field("type") String type,
                                            @Field("order_id") String offline_id,
                                            @Field("pick_image") String pick_image,
                                            @Field("rd3_key") String rd3_key
    );

    //采购订单打印配货----接口
    @FormUrlEncoded
    @POST("index.php/Home/purchase/order_print")
    Observable<PrintBean> purchaseorder_print(@Field("order_id") String order_id,
                                              @Field("rd3_key") String rd3_key);

    //            采购退货出库单打印配货----接口
    @FormUrlEncoded
    @POST("index.php/Home/purchase/return_print ")
    Observable<PrintBean> purchasereturn_print(@Field("order_id") String order_id,
                                               @Field("rd3_key") String rd3_key);

    /**
     * 采购订单新建收货单----接口
     * cg_order_sn	采购单编号
     * wg_ids	批发网购link
     *
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/Home/PurchaseSchedule/receipt_goods_add")
    Observable<AddPurchaseInfoBean> receipt_goods_add(@Field("cg_order_sn") String cg_order_sn,
                                                      @Field("wg_ids") String wg_ids,
                                                      @Field("rd3_key") String rd3_key);


    /**
     * 采购单编辑----接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/Home/purchase/recepit_order_edit")
    Observable<CommonSuccessBean> recepit_order_edit(@Field("purchase_order_id") String purchase_order_id,
                                                     @Field("purchase_order_schedule_id") String purchase_order_schedule_id,
                                                     @Field("cg_order_sn") String cg_order_sn,
                                                     @Field("offline_id") String offline_id,
                                                     @Field("account_id") String account_id,
                                                     @Field("pic_list") String pic_list,
                                                     @Field("remark") String remark,
                                                     @Field("wg_ids") String wg_ids,
                                                     @Field("goods_prices") String goods_prices,
                                                     @Field("goods_nums") String goods_nums,
                                                     @Field("discounts") String discounts,
                                                     @Field("discounts_rate") String discounts_rate,
                                                     @Field("goods_unit") String goods_unit,
                                                     @Field("is_gift") String is_gift,
                                                     @Field("goods_total_price") String goods_total_price,
                                                     @Field("order_discount") String order_discount,
                                                     @Field("order_date") String order_date,
                                                     @Field("account_date") String account_date,
                                                     @Field("business_manager_id") String business_manager_id,
                                                     @Field("department_id") String department_id,
                                                     @Field("income_amount") String income_amount,
                                                     @Field("account_id_arr") String account_id_arr,
                                                     @Field("audit_type") String audit_type,
                                                     @Field("rd3_key") String rd3_key);

    /**
     * 采购退货订单编辑 ----接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/Home/purchase/recepit_return_edit")
    Observable<CommonSuccessBean> recepit_return_edit(@Field("purchase_return_id") String purchase_return_id,
                                                      @Field("purchase_order_id") String purchase_order_id,
                                                      @Field("goods_ids") String goods_ids,
                                                      @Field("goods_prices") String goods_prices,
                                                      @Field("goods_nums") String goods_nums,
                                                      @Field("goods_total_price") String goods_total_price,
                                                      @Field("return_time") String return_time,
                                                      @Field("account_id") String account_id,
                                                      @Field("remark") String remark,
                                                      @Field("th_order_sn") String th_order_sn,
                                                      @Field("warehouse_id") String warehouse_id,
                                                      @Field("offline_id") String offline_id,
                                                      @Field("income_amount") String income_amount,
                                                      @Field("order_date") String order_date,
                                                      @Field("account_date") String account_date,
                                                      @Field("discounts_rate") String discounts_rate,
                                                      @Field("goods_unit") String goods_unit,
                                                      @Field("is_gift") String is_gift,
                                                      @Field("business_manager_id") String business_manager_id,
                                                      @Field("department_id") String department_id,
                                                      @Field("discounts") String discounts,
                                                      @Field("order_discount") String order_discount,
                                                      @Field("account_id_arr") String account_id_arr,
                                                      @Field("warehouse_ids") String warehouse_ids,
                                                      @Field("audit_type") String audit_type,
                                                      @Field("rd3_key") String rd3_key);


    /**
     * 公批充新采购订单收货单 ----接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST(" index.php/Home/Receipt/preserve_order")
    Observable<CommonSuccessBean> receipt_preserve_order(@Field("business_manager_id") String business_manager_id,
                                                         @Field("department_id") String department_id,
                                                         @Field("sk_sn") String sk_sn,
                                                         @Field("id") String id,
                                                         @Field("customer_id") String customer_id,
                                                         @Field("account_id") String account_id,
                                                         @Field("amount") String amount,
                                                         @Field("order_date") String order_date,
                                                         @Field("transaction_sn") String transaction_sn,
                                                         @Field("remark") String remark,
                                                         @Field("ids") String ids,
                                                         @Field("rd3_key") String rd3_key);

    /**
     * 公批充新退货订单收货单 ----接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/Home/Receiptreturn/preserve_order")
    Observable<CommonSuccessBean> receiptreturnPReserveOrder(@Field("id") String id,
                                                             @Field("order_date") String order_date,
                                                             @Field("order_sn") String order_sn,
                                                             @Field("customer_id") String customer_id,
                                                             @Field("account_id") String account_id,
                                                             @Field("amount") String amount,
                                                             @Field("transaction_sn") String transaction_sn,
                                                             @Field("remark") String remark,
                                                             @Field("ids") String ids,
                                                             @Field("business_manager_id") String business_manager_id,
                                                             @Field("department_id") String department_id,
                                                             @Field("rd3_key") String rd3_key);

    /**
     * 公批充新采购订单收货单（退货单） 审核反审核 ----接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/Home/Receiptreturn/receiptreturn_examine")
    Observable<CommonSuccessBean> receiptreturn_examine(@Field("id") String id,
                                                        @Field("type") String type,
                                                        @Field("rd3_key") String rd3_key);


    /**
     * 公批充新采购订单收货单 审核反审核 ----接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/Home/Receipt/receipt_examine")
    Observable<CommonSuccessBean> receipt_examine(@Field("id") String id,
                                                  @Field("type") String type,
                                                  @Field("rd3_key") String rd3_key);

    //        组合拆新增  -----接口
    @FormUrlEncoded
    @POST("index.php/Home/AssemblyDemount/save_assemblyDemount")
    Observable<ConsAdjustmentDetailsBean> save_assemblyDemount(@Field("type") int type,
                                                               @Field("id") String id,
                                                               @Field("order_date") String order_date,
                                                               @Field("business_manager_id") String business_manager_id,
                                                               @Field("department_id") String department_id,
                                                               @Field("ids") String ids,
                                                               @Field("remark") String remark,
                                                               @Field("order_sn") String order_sn,
                                                               @Field("audit_status") String audit_status,
                                                               @Field("rd3_key") String rd3_key);


}
