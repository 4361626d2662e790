package com.tellarix.app.retrofit2RxJava.http;

import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.CustomerStatementNewBean;
import com.tellarix.app.analyze.bean.PaymentListBean;
import com.tellarix.app.analyze.bean.ReceiptListBean;
import com.tellarix.app.analyze.bean.SupplierProcurementDetailsBeanNew;
import com.tellarix.app.commodity.bean.CheckShopStatusBean;
import com.tellarix.app.commodity.bean.GetGoodsCustomBean;
import com.tellarix.app.commodity.warehouse.bean.AvailableAreaBean;
import com.tellarix.app.commodity.warehouse.bean.GoodsCategoryBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseDeliveryRecordBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseDetailBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseGoodsBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseGoodsDetailBean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.common.bean.VersionBean;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderAddBean;
import com.tellarix.app.function.outinwarehouse.bean.TransFerissUrOrderListBean;
import com.tellarix.app.function.purchase.bean.PurchaseDetailBean;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillBean;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.function.receipt.bean.ReceiptSkSnBean;
import com.tellarix.app.function.verificationsheet.bean.VerificationDetailBean;
import com.tellarix.app.function.verificationsheet.bean.VerificationSheetBean;
import com.tellarix.app.home.bean.HomeCommonActivionListBean;
import com.tellarix.app.homenew.bean.Get_receipt_totalBean;
import com.tellarix.app.homenew.bean.IndexSaleDataBean;
import com.tellarix.app.homenew.bean.LingJianListBean;
import com.tellarix.app.homenew.bean.Merchants_cloud_infoBean;
import com.tellarix.app.homenew.bean.NoviceDetailsBean;
import com.tellarix.app.login.bean.ProjectIndexBean;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.ReneSuccessBean;
import com.tellarix.app.mine.bean.VtRenewBean;
import com.tellarix.app.mine.user.bean.CustomerInitDetailBean;
import com.tellarix.app.mine.yukeaccount.bean.VisitCallRecordBean;
import com.tellarix.app.mine.yukeaccount.bean.VisitMemoRecordBean;
import com.tellarix.app.mine.yukeaccount.bean.VisitRecordBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface INetService {

    /**
     * 获取全部仓库列表
     */
    @FormUrlEncoded
    @POST("/index.php/Home/offline/get_wareshouse_all_list")
    Observable<AddMemorAndTypeBean> get_wareshouse_all_list(@Field("rd3_key") String rd3_key);

    /**
     * 获取云店状态
     */
    @FormUrlEncoded
    @POST("index.php/Home/warehouse/get_yundian_status")
    Observable<CheckShopStatusBean> get_yundian_status(@Field("rd3_key") String rd3_key);

    /**
     * 核销单列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/Writeoff/get_list")
    Observable<VerificationSheetBean> getVerificationSheetListPost(@Field("page") int page,
                                                                   @Field("size") int size,
                                                                   @Field("status") String status,
                                                                   @Field("keyword") String keyword,
                                                                   @Field("type") String type,
                                                                   @Field("start_time") String start_time,
                                                                   @Field("end_time") String end_time,
                                                                   @Field("customer_name") String customer_name,
                                                                   @Field("offline_supplier_name") String offline_supplier_name,
                                                                   @Field("add_user_id") String add_user_id,
                                                                   @Field("business_manager_id") String business_manager_id,
                                                                   @Field("remark") String remark,
                                                                   @Field("rd3_key") String rd3_key);

    /**
     * 核销单：新增,业务员收款核销所需要的交款单号
     */
    @FormUrlEncoded
    @POST("index.php/Home/Writeoff/add_order")
    Observable<ReceiptSkSnBean> getVerificationSheetFksnPost(@Field("fk_sn") String fk_sn,
                                                             @Field("rd3_key") String rd3_key);

    /**
     * 核销单：新增,业务员收款核销收款单
     */
    @FormUrlEncoded
    @POST("index.php/Home/Writeoff/receipt_list")
    Observable<ReceiptChooiceBillBean> getVerificationChooiceBillPost(@Field("page") int page,
                                                                      @Field("size") int size,
                                                                      @Field("offline_id") String offline_id,
                                                                      @Field("customer_id") String customer_id,
                                                                      @Field("type") String type,
                                                                      @Field("mode") String mode,
                                                                      @Field("rd3_key") String rd3_key);

    /**
     * 核销单：详情
     */
    @FormUrlEncoded
    @POST("index.php/Home/Writeoff/writeoff_detail")
    Observable<VerificationDetailBean> getVerificationDetailPost(@Field("id") String id,
                                                                 @Field("rd3_key") String rd3_key);

    /**
     * 获取结算账户
     */
    @FormUrlEncoded
    @POST("/index.php/Home/accountdetail/get_settle_accounts")
    Observable<ReceiptDetailBean> get_settle_accounts(@Field("type") String type,
                                                      @Field("rd3_key") String rd3_key);


    /**
     * 仓库所在区域 列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/warehouse/region_list")
    Observable<AvailableAreaBean> getWarehouseAvailableAreaInfoPost(@Field("page") int page,
                                                                    @Field("size") int size,
                                                                    @Field("warehouse_id") String warehouse_id,
                                                                    @Field("rd3_key") String rd3Key);

    /**
     * 仓库所在区域 添加
     */
    @FormUrlEncoded
    @POST("index.php/Home/warehouse/region_add")
    Observable<CommonSuccessBean> getWarehouseAvailableAreaAddPost(@Field("warehouse_id") String warehouse_id,
                                                                   @Field("country") String country,
                                                                   @Field("province") String province,
                                                                   @Field("city") String city,
                                                                   @Field("rd3_key") String rd3Key);

    /**
     * 仓库所在区域 删除
     */
    @FormUrlEncoded
    @POST("index.php/Home/warehouse/region_del")
    Observable<CommonSuccessBean> getWarehouseAvailableAreaDelPost(@Field("wr_id") String wr_id,
                                                                   @Field("rd3_key") String rd3Key);

    /**
     * 仓库 新增/编辑
     */
    @FormUrlEncoded
    @POST("index.php/Home/warehouse/warehouse_add")
    Observable<CommonSuccessBean> getWarehouseAddEditPost(@Field("id") String id,
                                                          @Field("type") String type,
                                                          @Field("warehouse_name") String warehouse_name,
                                                          @Field("contact_user") String contact_user,
                                                          @Field("mobile_phone") String mobile_phone,
                                                          @Field("country") String country,
                                                          @Field("province") String province,
                                                          @Field("city") String city,
                                                          @Field("district") String district,
                                                          @Field("address") String address,
                                                          @Field("is_synchron") String is_synchron,
                                                          @Field("lng") String lng,
                                                          @Field("lat") String lat,
                                                          @Field("collection_wx_code") String collection_wx_code,
                                                          @Field("collection_zfb_code") String collection_zfb_code,
                                                          @Field("status") String status,
                                                          @Field("straight_warehouse") String straight_warehouse,
                                                          @Field("is_zero_stock") String is_zero_stock,
                                                          @Field("is_default") String is_default,
                                                          @Field("is_store") String is_store,
                                                          @Field("is_yuncang") String is_yuncang,
                                                          @Field("warehouse_sn") String warehouse_sn,
                                                          @Field("credit_amount") String credit_amount,
                                                          @Field("credit_amount_status") String credit_amount_status,
                                                          @Field("rd3_key") String rd3Key);

    /**
     * 仓库详情
     */
    @FormUrlEncoded
    @POST("index.php/Home/warehouse/warehouse_edit")
    Observable<WarehouseDetailBean> getWarehouseDetailPost(@Field("warehouse_id") String warehouse_id,
                                                           @Field("rd3_key") String rd3Key);

    /**
     * 仓库商品分类
     */
    @FormUrlEncoded
    @POST("index.php/Home/warehouse/warehouse_goods_category")
    Observable<GoodsCategoryBean> getWarehouseGoodsCategoryPost(@Field("category_id") String category_id,
                                                                @Field("rd3_key") String rd3Key);

    /**
     * 仓库商品详情
     */
    @FormUrlEncoded
    @POST("index.php/Home/warehouse/edit_warehouse_goods")
    Observable<WarehouseGoodsDetailBean> getWarehouseGoodsDetailPost(@Field("wg_id") String wg_id,
                                                                     @Field("rd3_key") String rd3Key);

    /**
     * 仓库商品 保存
     */
    @FormUrlEncoded
    @POST("index.php/Home/warehouse/save_warehouse_goods")
    Observable<CommonSuccessBean> getWarehouseGoodsEditPost(@Field("wg_id") String wg_id,
                                                            @Field("shop_price") String shop_price,
                                                            @Field("purchase_price") String purchase_price,
                                                            @Field("storage_location") String storage_location,
                                                            @Field("goods_number") String goods_number,
                                                            @Field("storage_area_id") String storage_area_id,
                                                            @Field("online_min_buy_num") String online_min_buy_num,
                                                            @Field("is_activity_goods") String is_activity_goods,
                                                            @Field("rd3_key") String rd3Key);

    /**
     * 仓库商品 保存(含各级价格与库存预警)
     */
    @FormUrlEncoded
    @POST("index.php/Home/warehouse/save_warehouse_goods")
    Observable<CommonSuccessBean> getWarehouseGoodsEditPost(@Field("wg_id") String wg_id,
                                                            @Field("shop_price") String shop_price,
                                                            @Field("dealer_price") String dealer_price,
                                                            @Field("agent_two_price") String agent_two_price,
                                                            @Field("agent_one_price") String agent_one_price,
                                                            @Field("purchase_price") String purchase_price,
                                                            @Field("storage_location") String storage_location,
                                                            @Field("goods_number") String goods_number,
                                                            @Field("alarm_goods_number") String alarm_goods_number,
                                                            @Field("alarm_goods_max_number") String alarm_goods_max_number,
                                                            @Field("storage_area_id") String storage_area_id,
                                                            @Field("online_min_buy_num") String online_min_buy_num,
                                                            @Field("is_activity_goods") String is_activity_goods,
                                                            @Field("rd3_key") String rd3Key);

    /**
     * 仓库商品列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/warehouse/warehouse_goods")
    Observable<WarehouseGoodsBean> getWarehouseGoodsListPost(@Field("page") int page,
                                                             @Field("size") int size,
                                                             @Field("warehouse_id") String warehouse_id,
                                                             @Field("one_category") String one_category,
                                                             @Field("two_category") String two_category,
                                                             @Field("brand_id") String brand_id,
                                                             @Field("keyword") String keyword,
                                                             @Field("device") String device,
                                                             @Field("is_page") String is_page,
                                                             @Field("is_goods_number") String is_goods_number,
                                                             @Field("is_goods_erp_number") String is_goods_erp_number,
                                                             @Field("is_storage_location") String is_storage_location,
                                                             @Field("rd3_key") String rd3Key);

    /**
     * 仓库列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/warehouse/warehouse_list")
    Observable<WarehouseBean> getWarehouseInfoPost(@Field("page") int page,
                                                   @Field("size") int size,
                                                   @Field("type") String type,
                                                   @Field("rd3_key") String rd3Key);

    /**
     * 仓库列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/warehouse/warehouse_list")
    Observable<WarehouseBean> getWarehouseInfoPost(@Field("rd3_key") String rd3Key);

    /**
     * 仓库列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/warehouse/warehouse_list")
    Observable<CommonSuccessBean> getWarehouseList(@Field("page") int page,
                                                   @Field("size") int size,
                                                   @Field("rd3_key") String rd3Key);

    /**
     * 仓库出入库记录
     */
    @FormUrlEncoded
    @POST("index.php/Home/warehouse/warehouse_goods_inventory_logs")
    Observable<WarehouseDeliveryRecordBean> getWarehouseLogsInfoPost(@Field("page") int page,
                                                                     @Field("size") int size,
                                                                     @Field("type") String type,
                                                                     @Field("warehouse_id") String warehouse_id,
                                                                     @Field("keyword") String keyword,
                                                                     @Field("order_sn") String order_sn,
                                                                     @Field("start_time") String start_time,
                                                                     @Field("end_time") String end_time,
                                                                     @Field("rd3_key") String rd3Key);

    /**
     * 获取版本信息
     */
    @FormUrlEncoded
    @POST("index.php/Home/system/get_version")
    Observable<VersionBean> getVersionInfo(@Field("type") String type,
                                           @Field("version") String version);


    /**
     * 云客账户
     */
    @FormUrlEncoded
    @POST("index.php/Home/account/yunke_user_list")
    Observable<YuKeAccountBean> getYuKeAccountInfoPost(@Field("rd3_key") String rd3_key);

    /**
     * 新建云客时获取部门编号
     */
    @FormUrlEncoded
    @POST("/index.php/Home/account/get_department_sn")
    Observable<CommonSuccessBean> get_department_sn(@Field("rd3_key") String rd3_key);

    /**
     * 新建云客时获取用户编号
     */
    @FormUrlEncoded
    @POST("/index.php/Home/account/get_yunke_user_sn")
    Observable<CommonSuccessBean> get_yunke_user_sn(@Field("rd3_key") String rd3_key);

    /**
     * 访问记录
     */
    @FormUrlEncoded
    @POST("index.php/Home/Record/get_list")
    Observable<VisitRecordBean> getVisitRecordInfoPost(@Field("page") int page,
                                                       @Field("size") int size,
                                                       @Field("mobile_phone") String mobile_phone,
                                                       @Field("user_name") String user_name,
                                                       @Field("start_time") String start_time,
                                                       @Field("end_time") String end_time,
                                                       @Field("rd3_key") String rd3_key);

    /**
     * 访问记录：查看备忘录
     */
    @FormUrlEncoded
    @POST("index.php/Home/Record/get_record_list")
    Observable<VisitMemoRecordBean> getVisitMemoRecordInfoPost(@Field("page") int page,
                                                               @Field("size") int size,
                                                               @Field("phone") String phone,
                                                               @Field("user_name") String user_name,
                                                               @Field("start_time") String start_time,
                                                               @Field("end_time") String end_time,
                                                               @Field("user_type") String user_type,
                                                               @Field("dialer_id") String dialer_id,
                                                               @Field("rd3_key") String rd3_key);

    /**
     * 访问记录：查看通话记录
     */
    @FormUrlEncoded
    @POST("index.php/Home/Record/get_call_list")
    Observable<VisitCallRecordBean> getVisitCallRecordInfoPost(@Field("page") int page,
                                                               @Field("size") int size,
                                                               @Field("mobile_phone") String mobile_phone,
                                                               @Field("user_name") String user_name,
                                                               @Field("start_time") String start_time,
                                                               @Field("end_time") String end_time,
                                                               @Field("dialer_id") String dialer_id,
                                                               @Field("months") String months,
                                                               @Field("rd3_key") String rd3_key);

    /**
     * 获取云客到期数据
     */
    @FormUrlEncoded
    @POST("/index.php/Home/ProjectNew/get_yunke_expiry_data")
    Observable<ProjectProductBean> get_yunke_expiry_data(@Field("type") String type, @Field("rd3_key") String rd3_key);

    /**
     * 获取账户到期数据
     */
    @FormUrlEncoded
    @POST("/index.php/Home/ProjectNew/get_account_expiry_data")
    Observable<ProjectProductBean> get_account_expiry_data(@Field("type") String type, @Field("rd3_key") String rd3_key);

    /**
     * 获取续费页面信息
     */
    @FormUrlEncoded
    @POST("index.php/Home/Project/to_renew_project")
    Observable<VtRenewBean> getVtRenewPost(@Field("id") String id,
                                           @Field("rd3_key") String rd3Key);

    /**
     * 提交续费
     */
    @FormUrlEncoded
    @POST("index.php/Home/Project/renew_project")
    Observable<ReneSuccessBean> getVtRenewSubmitPost(@Field("id") String id,
                                                     @Field("froms") String froms,
                                                     @Field("rd3_key") String rd3Key);



    /**
     * 进销存分析 往来单位明细
     */
     @FormUrlEncoded
     @POST("index.php/Home/statistics/get_sales_purchase_supplier_list_new")
     Observable<SupplierProcurementDetailsBeanNew> get_sales_purchase_supplier_list_new(@Field("keywords") String keywords,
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

    /**
     *  获取客户信息
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Onlinechat/get_customer_info")
    Observable<ChooseSupplierListBean> get_customer_info(@Field("rd3_key") String rd3_key);

    /**
     *  商品单位列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/Goods/get_goods_unit_list")
    Observable<GoodsUnitsBean> get_goods_unit_list(@Field("rd3_key") String rd3_key);

    /**
     * 客户对账
     */
    @FormUrlEncoded
    @POST("index.php/Home/Statistics/get_customer_statement1")
    Observable<ReceiptListBean> get_customer_statement1(@Field("customer_name") String customer_name,
                                                        @Field("start_time") String start_time,
                                                        @Field("end_time") String end_time,
                                                        @Field("page") int page,
                                                        @Field("size") int size,
                                                        @Field("rd3_key") String rd3_key);
    /**
     * 客户对账->各个详情
     */
    @FormUrlEncoded
    @POST("index.php/Home/Statistics/get_customer_statement_detail1")
    Observable<CustomerStatementNewBean> get_customer_statement_detail1(@Field("type_id") String type_id,
                                                                @Field("customer_id") String customer_id,
                                                                @Field("start_time") String start_time,
                                                                @Field("end_time") String end_time,
                                                                @Field("rd3_key") String rd3_key);

    /**
     * 获取期初单据日期
     */
    @FormUrlEncoded
    @POST("/index.php/Home/offline/get_init_order_date")
    Observable<CustomerInitDetailBean> get_init_order_date(@Field("rd3_key") String rd3_key);

    /*
     * 在线客户-获取绑定账号列表
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Onlinechat/get_bind_account_list")
    Observable<AdministratorBean> get_bind_account_list(@Field("admin_id") String admin_id,@Field("rd3_key") String rd3_key);

    /**
     * 获取绑定的业务员
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Public/get_bind_business_manager")
    Observable<ConstactListBean> get_bind_business_manager(@Field("rd3_key") String rd3_key);

    /**
     * 获取默认机型
     */
    @FormUrlEncoded
    @POST("index.php/Home/offline/get_default_machine_excavator")
    Observable<ChooseSupplierNewListBean> get_default_machine_excavator(@Field("rd3_key") String rd3_key);

    /**
     *   零件目录列表
     */
    @FormUrlEncoded
    @POST("/index.php/Home/PartCatalogue/get_part_catalogue_list")
    Observable<LingJianListBean> get_part_catalogue_list(@Field("book") String book, @Field("node") String node,@Field("type") String type,
                                                         @Field("rd3_key") String rd3_key);
    /**
     *   零件目录详情
     */
    @FormUrlEncoded
    @POST("/index.php/Home/PartCatalogue/get_part_catalogue_list")
    Observable<NoviceDetailsBean> get_part_catalogue_Details(@Field("book") String book, @Field("node") String node,@Field("type") String type,
                                                         @Field("rd3_key") String rd3_key);
    /**
     * 获取供应商编号(新建、编辑)
     */
    @FormUrlEncoded
    @POST("/index.php/Home/offline/get_supplier_sn")
    Observable<CommonSuccessBean> get_supplier_sn(@Field("rd3_key") String rd3_key);

    /**
     * 获取客户编号(新建、编辑)
     */
    @FormUrlEncoded
    @POST("/index.php/Home/offline/get_customer_sn")
    Observable<CommonSuccessBean> get_customer_sn(@Field("rd3_key") String rd3_key);
    /**
     * 主页-自定义面板
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Index/get_custom_panel")
    Observable<IndexSaleDataBean> get_custom_panel(@Field("rd3_key") String rd3_key);

    /**
     * 获取企业查询协议
     */
    @FormUrlEncoded
    @POST("index.php/Home/IndexCompany/get_company_search_agreement")
    Observable<Merchants_cloud_infoBean> get_company_search_agreement(@Field("rd3_key") String rd3_key);

    /**
     * 获取二级功能列表
     */
    @FormUrlEncoded
    @POST("/index.php/Home/user/get_two_action_list")
    Observable<HomeCommonActivionListBean> get_two_action_list(@Field("rd3_key") String rd3_key);


    /**
     * 商品详情：采购.销售
     */
    @FormUrlEncoded
    @POST("/index.php/Home/public/get_goods_wgid")
    Observable<PurchaseDetailBean> get_goods_wgid(@Field("warehouse_id") String warehouse_id,
                                                  @Field("goods_id") String goods_id,
                                                  @Field("rd3_key") String rd3_key);


    /**
     * 获取商品自定义字段
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Goods/get_goods_field_custom")
    Observable<GetGoodsCustomBean> get_goods_field_custom(
            @Field("rd3_key") String rd3_key);


    /**
     * 获取是否必填信息
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Otherincome/get_is_customer_required")
    Observable<OutInWarehouseOrderAddBean> get_is_customer_required(@Field("rd3_key") String rd3_key);

    /**
     * 创建仓库 获取编号
     */
    @FormUrlEncoded
    @POST("/index.php/Home/warehouse/get_warehouse_sn")
    Observable<CommonSuccessBean> get_warehouse_sn(@Field("rd3_key") String rd3_key);

    /**
     * 获取未读消息条数
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Onlinechat/get_unread_num")
    Observable<CommonSuccessBean> get_unread_num(@Field("rd3_key") String rd3_key);

    /**
     * 首页-获取收款合计
     */
    @FormUrlEncoded
    @POST("/home/capital/get_receipt_total")
    Observable<Get_receipt_totalBean> get_receipt_total(@Field("date_type") String date_type,
                                                        @Field("rd3_key") String rd3_key);


    /**
     * 服务单-获取新增信息
     */
    @FormUrlEncoded
    @POST("/index.php/Home/ServiceOrder/get_add_info")
    Observable<CommonSuccessBean> get_add_info(@Field("rd3_key") String rd3_key);

    /**
     * 获取商城状态
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Public/get_shop_status")
    Observable<CheckShopStatusBean> get_shop_status(@Field("rd3_key") String rd3_key);

    /**
     * 账户管理-账户管理编号
     */
    @FormUrlEncoded
    @POST("/index.php/Home/accountdetail/get_account_management_sn")
    Observable<CommonSuccessBean> get_account_management_sn(@Field("rd3_key") String rd3_key);

    /**
     * 获取云客部门
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Public/get_yunke_department_id")
    Observable<ClassifyBean> get_yunke_department_id(@Field("rd3_key") String rd3_key,@Field("id") String id);


    /**
     * 供应商对账->各个详情
    */
    @FormUrlEncoded
    @POST("index.php/Home/Statistics/get_supplier_statement_detail1")
    Observable<CustomerStatementNewBean> get_supplier_statement_detail1(@Field("offline_supplier_id") String offline_supplier_id,
                                                                        @Field("type_id") String type_id,
                                                                        @Field("start_time") String start_time,
                                                                        @Field("end_time") String end_time,
                                                                        @Field("rd3_key") String rd3_key);
    /**
     * 新版供应商对账列表( 和客户合并)
     */
    @FormUrlEncoded
    @POST("index.php/Home/Statistics/get_supplier_statement1")
    Observable<PaymentListBean> get_supplier_statement1(@Field("offline_supplier_name") String offline_supplier_name,
                                                        @Field("start_time") String start_time,
                                                        @Field("end_time") String end_time,
                                                        @Field("rd3_key") String rd3_key);

    /**
     * 新版供应商对账列表(分页)
     */
    @FormUrlEncoded
    @POST("index.php/Home/Statistics/get_new_supplier_statement")
    Observable<CustomerStatementNewBean> get_new_supplier_statement(@Field("keywords") String keywords,
                                                                    @Field("type_id") String type_id,
                                                                    @Field("start_time") String start_time,
                                                                    @Field("end_time") String end_time,
                                                                    @Field("page") int page,
                                                                    @Field("size") int size,
                                                                    @Field("rd3_key") String rd3_key);

    /**
     * 新版供应商对账总额接口(和客户合并)
     */
    @FormUrlEncoded
    @POST("index.php/Home/Statistics/get_new_supplier_statement_total")
    Observable<CustomerStatementNewBean> get_new_supplier_statement_total(@Field("keywords") String keywords,
                                                                          @Field("type_id") String type_id,
                                                                          @Field("start_time") String start_time,
                                                                          @Field("end_time") String end_time,
                                                                          @Field("rd3_key") String rd3_key);
    /**
     * 获取项目订单
     */
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/get_order")
    Observable<ProjectIndexBean> get_order(@Field("id") String id,
                                           @Field("rd3_key") String rd3_key);

    /**
     * 新版客户对账总额接口 (和供应商合并)
     */
    @FormUrlEncoded
    @POST("index.php/Home/Statistics/get_new_customer_statement_total")
    Observable<CustomerStatementNewBean> get_new_customer_statement_total(@Field("keywords") String keywords,
                                                                          @Field("type_id") String type_id,
                                                                          @Field("start_time") String start_time,
                                                                          @Field("end_time") String end_time,
                                                                          @Field("rd3_key") String rd3_key);

    /**
     * 调拨单据列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/Transferdoc/get_transfer_receipt_list")
    Observable<TransFerissUrOrderListBean> get_transfer_receipt_list(@Field("order_sn") String order_sn,
                                                                     @Field("business_type") String business_type,
                                                                     @Field("audit_status") String audit_status,
                                                                     @Field("order_status") String order_status,
                                                                     @Field("keyword") String keyword,
                                                                     @Field("start_time") String start_time,
                                                                     @Field("end_time") String end_time,
                                                                     @Field("add_user_id") String add_user_id,
                                                                     @Field("business_manager_id") String business_manager_id,
                                                                     @Field("warehouse_id") String warehouse_id,
                                                                     @Field("remark") String remark,
                                                                     @Field("page") int page,
                                                                     @Field("size") int size,
                                                                     @Field("rd3_key") String rd3_key);


}
