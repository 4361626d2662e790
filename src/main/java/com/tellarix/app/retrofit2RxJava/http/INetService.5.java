package com.tellarix.app.retrofit2RxJava.http;
import com.tellarix.app.commodity.bean.GoodsAddSuccessBean;
import com.tellarix.app.commodity.bean.GoodsDetailBean;
import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.eventbus.NewsRightBean;
import com.tellarix.app.eventbus.bean.NewsLeftBean;
import com.tellarix.app.function.bean.FunctionBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanClassfiyInfoBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanDetailBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryVerificationBean;
import com.tellarix.app.function.manual.bean.ManualOutInOrderDetailBean;
import com.tellarix.app.function.manual.bean.ManualOutInOrderListBean;
import com.tellarix.app.function.otherincome.bean.OtherIncomeOrderBean;
import com.tellarix.app.function.otherincome.bean.OtherIncomeOrderDetailBean;
import com.tellarix.app.function.otherincome.bean.OtherIncomeTypeBean;
import com.tellarix.app.function.otherspending.bean.OtherSpendingOrderBean;
import com.tellarix.app.function.otherspending.bean.OtherSpendingOrderDetailBean;
import com.tellarix.app.function.otherspending.bean.OtherSpendingTypeBean;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderDetailBean;
import com.tellarix.app.function.paybillrefund.bean.GeneratePayBillDetailBean;
import com.tellarix.app.function.purchase.bean.InventoryBean;
import com.tellarix.app.function.purchase.bean.InventoryClassifyBean;
import com.tellarix.app.function.purchase.bean.InventoryDetailBean;
import com.tellarix.app.function.quotationorder.bean.ConfirmQuotationAddBean;
import com.tellarix.app.function.receiptrefund.bean.GenerateDetailBean;
import com.tellarix.app.home.bean.ArticleCarouselBean;
import com.tellarix.app.home.bean.HomeCommonActionBean;
import com.tellarix.app.home.bean.HomeIndexStatBean;
import com.tellarix.app.home.bean.HomeSalesVolumeBean;
import com.tellarix.app.inappliy.bean.CommonUploadImgBean;
import com.tellarix.app.login.bean.ChangePasswordBean;
import com.tellarix.app.login.bean.LoginBean;
import com.tellarix.app.mine.bean.IndustryBean;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.merchant.bean.BasicBean;
import com.tellarix.app.mine.merchant.bean.FunctionInfoBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderGoodsBackBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderGoodsBackDetailBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderQuery3Bean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingBean;
import com.tellarix.app.mine.role.bean.AddRoleBean;
import com.tellarix.app.mine.role.bean.EditRoleBean;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.supplier.bean.SupplierInitialColumnTableBean;
import com.tellarix.app.mine.user.bean.CustomerInitDetailBean;
import com.tellarix.app.persionchat.bean.CustomerListBean;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @Xml 描述: 服务端
 */
public interface INetService {


    /** 手机验证码登录 */
    @POST("index.php/Home/user/login_mobile")
    @FormUrlEncoded
    Observable<LoginBean> getFastLoginInfoPost(@Field("mobile") String username,
                                          @Field("sms_mobile_code") String password,
                                          @Field("source") int source);

    /** 重置密码 */
    @POST("index.php/Home/user/forgot_password")
    @FormUrlEncoded
    Observable<ChangePasswordBean> getForgetPasswordPost(@Field("mobile") String mobile,
                                          @Field("sms_mobile_code") String sms_mobile_code,
                                          @Field("real_password") String real_password,
                                          @Field("password") String password);

    /** 登录 */
    @POST("index.php/Home/user/login")
    @FormUrlEncoded
    Observable<LoginBean> getLoginInfoPost(@Field("username") String username,
                                          @Field("password") String password,
                                          @Field("source") int source);



    /** 退出登录 */
    @POST("index.php/Home/user/loginout")
    @FormUrlEncoded
    Observable<CommonSuccessBean> getLogoutPost(@Field("rd3_key") String rd3_key);

    /** 获取商品列表 */
    @POST("index.php/Home/Goods/goods_list")
    @FormUrlEncoded
    Observable<GoodsListBean> getGoodsListByPost(@Field("page") int page,
                                                @Field("size") int size,
                                                @Field("type") int type,
                                                @Field("keyword") String keyword,
                                                @Field("cat_id") String cat_id,
                                                @Field("cate_type") String cate_type,
                                                @Field("brand_id") String brand_id,
                                                @Field("status") String status,
                                                @Field("warehouse_id") String warehouse_id,  // 仓库id
                                                @Field("back_id") String back_id,
                                                @Field("rd3_key") String rd3_key);

    /** 添加商品 */
    @POST("index.php/Home/Goods/add_goods")
    @FormUrlEncoded
    Observable<GoodsAddSuccessBean> getGoodsAddByPost(
            @Field("goods_id") String goods_id,
            @Field("warehouse_ids") String warehouse_ids,
            @Field("type") String type,
            @Field("cat_id") String cat_id,
            @Field("m_cat_id") String m_cat_id,
            @Field("goods_sn") String goods_sn,
            @Field("goods_name") String goods_name,
            @Field("goods_name_en") String goods_name_en,
            @Field("goods_spec") String goods_spec,
            @Field("brand_id") String brand_id,
            @Field("goods_unit") String goods_unit,
            @Field("warranty") String warranty,
            @Field("goods_weight") String goods_weight,
            @Field("goods_volume") String goods_volume,
            @Field("goods_length") String goods_length,
            @Field("goods_width") String goods_width,
            @Field("goods_height") String goods_height,
            @Field("origin_place") String origin_place,
            @Field("ids") String ids,
            @Field("imgs") String imgs,
            @Field("is_detail") String is_detail,
            @Field("shop_price") String shop_price,
            @Field("dealer_price") String dealer_price,
            @Field("agent_two_price") String agent_two_price,
            @Field("agent_one_price") String agent_one_price,
            @Field("goods_origin_sn") String goods_origin_sn,
            @Field("name_extend") String name_extend,
            @Field("vcode_extend") String vcode_extend,
            @Field("oem_code_extend") String oem_code_extend,
            @Field("purchase_price") String purchase_price,
            @Field("copy_goods_id") String copy_goods_id,
            @Field("online_min_buy_num") String online_min_buy_num,
            @Field("is_activity_goods") String is_activity_goods,
            @Field("service_tag") String service_tag,
            @Field("free_shipping_tag") String free_shipping_tag,
            @Field("pack_num") String pack_num,
            @Field("wkc_notice_status") String wkc_notice_status,
            @Field("wkc_notice") String wkc_notice,
            @Field("ykc_notice_status") String ykc_notice_status,
            @Field("ykc_notice") String ykc_notice,
            @Field("rd3_key") String rd3_key);


    /** 获取商品详情 */
    @POST("index.php/Home/Goods/goods_detail")
    @FormUrlEncoded
    Observable<GoodsDetailBean> getGoodsDetailByPost(@Field("goods_id") String goods_id,
                                                                     @Field("device") String device,
                                                                     @Field("rd3_key") String rd3_key);

    /** 线下订单新增信息 */
    @POST("index.php/Home/offline/add_order_info")
    @FormUrlEncoded
    Observable<OfflineOrderQuery3Bean> getOfflineOrderQuery3(@Field("wg_ids") String wg_ids,
                                                   @Field("xh_order_sn") String xh_order_sn,
                                                   @Field("price_rank") String price_rank,
                                                   @Field("rd3_key") String rd3_key);

    /** 提交报价单 */
    @POST("index.php/Home/Quotation/add_order")
    @FormUrlEncoded
    Observable<ConfirmQuotationAddBean> getConfirmQuotationAddPost(@Field("wg_ids") String wg_ids,
                                                   @Field("xh_order_sn") String xh_order_sn,
                                                   @Field("price_rank") int price_rank,
                                                   @Field("rd3_key") String rd3_key);

    /** 获取采购单分类 */
    @POST("index.php/Home/purchase/cate_list")
    @FormUrlEncoded
    Observable<InventoryClassifyBean> getInventoryClassifyInfo(@Field("rd3_key") String rd3_key);

    /** 库存单详情 */
    @POST("index.php/Home/Inventory/get_detail")
    @FormUrlEncoded
    Observable<InventoryDetailBean> getInventoryDetail(@Field("id") String id,
                                                       @Field("rd3_key") String rd3_key);

    /** 盘点计划新增信息 */
    @POST("index.php/Home/Inventory/add_inventory_plan_info")
    @FormUrlEncoded
    Observable<InventoryPlanClassfiyInfoBean> getInventoryPlanInfo(@Field("warehouse_id") String warehouse_id,
                                                   @Field("type") String type,
                                                   @Field("pd_sn") String pd_sn,
                                                   @Field("ids") String ids,
                                                   @Field("rd3_key") String rd3_key);

    /** 库存单列表 */
    @POST("index.php/Home/Inventory/get_list")
    @FormUrlEncoded
    Observable<InventoryBean> getInventoryList(@Field("page") int page,
                                                        @Field("size") int size,
                                                        @Field("type") String type,
                                                        @Field("warehouse_id") String warehouse_id,
                                                        @Field("keyword") String keyword,
                                                        @Field("order_sn") String order_sn,
                                                        @Field("start_time") String start_time,
                                                        @Field("end_time") String end_time,
                                                        @Field("audit_status") String audit_status,
                                                        @Field("admin_user_id") String admin_user_id,
                                                        @Field("remark") String remark,
                                                        @Field("business_manager_id") String business_manager_id,
                                                        @Field("rd3_key") String rd3_key);
    /** 盘点单信息 */
    @POST("index.php/Home/Inventory/get_plan_list")
    @FormUrlEncoded
    Observable<InventoryPlanBean> getInventoryPlanList(@Field("page") int page,
                                                        @Field("size") int size,
                                                        @Field("keyword") String keyword,
                                                        @Field("order_sn") String order_sn,
                                                        @Field("mode") String mode,
                                                        @Field("type") String type,
                                                        @Field("status") String status,
                                                        @Field("start_time") String start_time,
                                                        @Field("end_time") String end_time,
                                                        @Field("warehouse_id") String warehouse_id,
                                                        @Field("inventory_user_name") String inventory_user_name,
                                                        @Field("audit_status") String audit_status,
                                                        @Field("admin_user_id") String admin_user_id,
                                                        @Field("remark") String remark,
                                                        @Field("rd3_key") String rd3_key);

    /** 盘点单详情 */
    @POST("index.php/Home/Inventory/get_plan_detail")
    @FormUrlEncoded
    Observable<InventoryPlanDetailBean> getInventoryPlanDetailInfo(@Field("id") String id,
                                                                            @Field("rd3_key") String rd3_key);

    /** 盘点单核销详情*/
    @POST("index.php/Home/Inventory/inventory_plan_info")
    @FormUrlEncoded
    Observable<InventoryVerificationBean> getInventoryVerificationInfo(@Field("id") String id,
                                                                       @Field("rd3_key") String rd3_key);

    /** 首页统计 */
    @POST("index.php/Home/Index/index_stat")
    @FormUrlEncoded
    Observable<HomeIndexStatBean> getHomeIndexStatByPost(
            @Field("rd3_key") String rd3_key);

    /** 订单走势 */
    @POST("index.php/Home/Index/sales_volume")
    @FormUrlEncoded
    Observable<HomeSalesVolumeBean> getHomeSalesVolumeByPost(@Field("user_type") String user_type,
                                                             @Field("date_type") String date_type,
                                                             @Field("rd3_key") String rd3_key);
    /** 轮播文章 */
    @POST("index.php/Home/article/article_carousel")
    @FormUrlEncoded
    Observable<ArticleCarouselBean> getHomeArticleCarouselByPost(@Field("page") int page,
                                                                  @Field("size") int size);

    /** 首页 */
    @POST("index.php/Home/Index/common_action")
    @FormUrlEncoded
    Observable<HomeCommonActionBean> getHomeCommonActionByPost(@Field("rd3_key") String rd3_key);


    /** 功能权限 */
    @POST("index.php/Home/user/get_action_list")
    @FormUrlEncoded
    Observable<FunctionBean> getFunctionActionPost(@Field("rd3_key") String rd3_key);

    /** 创建角色权限 */
    @POST("index.php/Home/account/offline_role_add")
    @FormUrlEncoded
    Observable<AddRoleBean> getMineAddRolePost(@Field("id") String id,
                                                        @Field("rd3_key") String rd3_key);

    /** 编辑角色权限 */
    @POST("index.php/Home/account/offline_role_add")
    @FormUrlEncoded
    Observable<EditRoleBean> getMineEditRolePost(@Field("id") String id,
                                                          @Field("rd3_key") String rd3_key);

    /** 角色列表 */
    @POST("index.php/Home/account/offline_role_list")
    @FormUrlEncoded
    Observable<RoleBean> getMineRoleListPost(@Field("rd3_key") String rd3_key);

    /** 公告列表 */
    @GET("mobile/index.php?act=article&op=article_list&page=10&ac_id=1")
    Observable<CommonSuccessBean> getNoticeListGet(@Query("curpage") String curpage);


    /** 获取基本信息 */
    @POST("index.php/Home/shop/basic_setting_info")
    @FormUrlEncoded
    Observable<BasicBean> getMerchantBasicInfoPost(@Field("rd3_key") String rd3_key);

    /** 权限管理 */
    @POST("index.php/Home/shop/shop_auth_list")
    @FormUrlEncoded
    Observable<FunctionInfoBean> getMerchantFunctionInfoPost(@Field("rd3_key") String rd3_key);

    /** 获取行业信息 */
    @POST("index.php/Home/Project/industry_list")
    @FormUrlEncoded
    Observable<IndustryBean> getIndustryInfoPost(@Field("rd3_key") String rd3_key);

    /** 上传图片普通 */
    @POST("index.php/Home/merchants/upload_file")
    @Multipart
    Observable<CommonUploadImgBean> getCommonUploadImagePost(@Part("file\"; filename=\"avatar.jpg") RequestBody body,
                                                                          @Part("filedir") String filedir);
    /** 上传图片普通 */
    @POST("index.php/Home/merchants/upload_file")
    @Multipart
    Observable<CommonUploadImgBean> getCommonUploadImagePost(@Part("file\"; filename=\"avatar.jpg") RequestBody body,
                                                             @Part("filedir") String filedir,
                                                             @Part("type") String type);

    /** 线下用户列表 */
    @POST("index.php/Home/offline/offline_customer_list")
    @FormUrlEncoded
    Observable<ChooseSupplierNewListBean> getOfflineCustomerPost(@Field("page") int page,
                                                                 @Field("size") int size,
                                                                 @Field("province") String province,
                                                                 @Field("city") String city,
                                                                 @Field("district") String district,
                                                                 @Field("keyword") String keyword,
                                                                 @Field("grade") String grade,
                                                                 @Field("tag_type") String tag_type,
                                                                 @Field("demand_status") String demand_status,
                                                                 @Field("week_time") String week_time,
                                                                 @Field("is_drain") String is_drain,
                                                                 @Field("rd3_key") String rd3_key);

    /** 获取客户初始化详情 */
    @POST("index.php/Home/offline/offline_customer_init_info")
    @FormUrlEncoded
    Observable<CustomerInitDetailBean> getOfflineCustomerDetailInitPost(@Field("id") String id,
                                                                        @Field("rd3_key") String rd3_key);

    /** 线下供应商列表*/
    @POST("index.php/Home/offline/offline_supplier_list")
    @FormUrlEncoded
    Observable<ChooseSupplierListBean> getOfflineSuppliersPost(@Field("page") int page,
                                                                 @Field("size") int size,
                                                                 @Field("keyword") String keyword,
                                                                 @Field("rd3_key") String rd3_key);

    /** 线下供应商初始化列表 */
    @POST("index.php/Home/offline/offline_supplier_init_list")
    @FormUrlEncoded
    Observable<SupplierInitialColumnTableBean> getOfflineSuppliersInitPost(@Field("page") int page,
                                                                           @Field("size") int size,
                                                                           @Field("offline_id") String offline_id,
                                                                           @Field("audit_status") String audit_status,
                                                                           @Field("offline_name") String offline_name,
                                                                           @Field("rd3_key") String rd3_key);

    /** 线下供应商初始化详情 */
    @POST("index.php/Home/offline/offline_supplier_init_info")
    @FormUrlEncoded
    Observable<CustomerInitDetailBean> getOfflineSuppliersInitDetailPost(@Field("id") String id,
                                                                         @Field("rd3_key") String rd3_key);

    /** 线下客户初始化列表 */
    @POST("index.php/Home/offline/offline_customer_init_list")
    @FormUrlEncoded
    Observable<SupplierInitialColumnTableBean> getOfflineUserSuppliersInitPost(@Field("page") int page,
                                                                           @Field("size") int size,
                                                                           @Field("customer_id") String customer_id,
                                                                           @Field("audit_status") String audit_status,
                                                                           @Field("user_name") String user_name,
                                                                           @Field("rd3_key") String rd3_key);

    /** 搜索线下商品信息*/
    @POST("index.php/Home/offline/search_goods")
    @FormUrlEncoded
    Observable<OfflineSearchGoodsBean> getOfflineSearchGoodsPost(@Field("page") int page,
                                                                 @Field("size") int size,
                                                                 @Field("cat_id") String cat_id,
                                                                 @Field("brand_id") String brand_id,
                                                                 @Field("excavator_id") String excavator_id,
                                                                 @Field("keyword") String keyword,
                                                                 @Field("warehouse_id") String warehouse_id,
                                                                 @Field("price_rank") String price_rank,
                                                                 @Field("back_id") String back_id,
                                                                 @Field("rd3_key") String rd3_key);

    /** 获取线下订单信息 */
    @POST("index.php/Home/offline/offline_order_list2")
    @FormUrlEncoded
    Observable<OfflineOrderBean> getOfflineOrderPost(@Field("page") int page,
                                                     @Field("size") int size,
                                                     @Field("keyword") String keyword,
                                                     @Field("user_name") String user_name,
                                                     @Field("account_id") String account_id,
                                                     @Field("audit_status") String audit_status,
                                                     @Field("offset_status") String offset_status,
                                                     @Field("stime") String stime,
                                                     @Field("etime") String etime,
                                                     @Field("warehouse_id") String warehouse_id,
                                                     @Field("shipping_status") String shipping_status,
                                                     @Field("customer_name") String customer_name,
                                                     @Field("order_sn") String order_sn,
                                                     @Field("original_order_sn") String original_order_sn,
                                                     @Field("remark") String remark,
                                                     @Field("add_user_type") String add_user_type,
                                                     @Field("add_user_id") String add_user_id,
                                                     @Field("business_manager_id") String business_manager_id,
                                                     @Field("department_id") String department_id,
                                                     @Field("status") String status,
                                                     @Field("rd3_key") String rd3_key);

    /** 获取线下订单详情 */
    @POST("index.php/Home/offline/offline_order_detail")
    @FormUrlEncoded
    Observable<OfflineOrderDetailBean> getOfflineOrderDetail(@Field("id") String id,
                                                             @Field("rd3_key") String rd3_key);

    /** 获取线下订单 -- 出库, 入库,出入库作废 */
    @POST("index.php/Home/offline/get_offlineorder_goods_back")
    @FormUrlEncoded
    Observable<OfflineOrderGoodsBackBean> getOfflineOrderGoodsBack(@Field("order_id") String order_id,
                                                                   @Field("rd3_key") String rd3_key);

    /** 获取线下订单 -- 单个出库, 入库,出入库作废 */
    @POST("index.php/Home/offline/show_return_ctn")
    @FormUrlEncoded
    Observable<OfflineOrderGoodsBackDetailBean> getOfflineOrderGoodsBackItem(@Field("order_id") String order_id,
                                                                             @Field("cog_id") String cog_id,
                                                                             @Field("rd3_key") String rd3_key);

    /** 获取线下订单快递公司名称 */
    @POST("index.php/Home/offline/shipping_list")
    @FormUrlEncoded
    Observable<OfflineOrderShippingBean> getOfflineOrderShipping(@Field("rd3_key") String rd3_key);

    /** 线下订单发货 */
    @POST("index.php/Home/Offline/deliver_goods")
    @FormUrlEncoded
    Observable<CommonSuccessBean> getOfflineOrderDeliver(
            @Field("order_id") String order_id,
            @Field("invoice_no") String invoice_no,
            @Field("shipping_id") String shipping_id,
            @Field("logistics_name") String logistics_name,
            @Field("telephone") String telephone,
            @Field("shipping_image") String shipping_image,
            @Field("logistics_id") String logistics_id,
            @Field("rd3_key") String rd3_key);

    /** 其他收入列表 */
    @POST("index.php/Home/Otherinc/get_list")
    @FormUrlEncoded
    Observable<OtherIncomeOrderBean> getOtherIncomeOrderListPost(@Field("status") String status,
                                                                 @Field("keyword") String keyword,
                                                                 @Field("account_type") String account_type,
                                                                 @Field("start_time") String start_time,
                                                                 @Field("end_time") String end_time,
                                                                 @Field("customer_name") String customer_name,
                                                                 @Field("add_user_id") String add_user_id,
                                                                 @Field("business_manager_id") String business_manager_id,
                                                                 @Field("offset_status") String offset_status,
                                                                 @Field("cat_id") String cat_id,
                                                                 @Field("page") int page,
                                                                 @Field("size") int size,
                                                                 @Field("rd3_key") String rd3_key);

    /** 其他收入类型内容 */
    @POST("index.php/Home/Otherinc/otherinc_list")
    @FormUrlEncoded
    Observable<OtherIncomeTypeBean> getOtherIncomeTypePost(@Field("rd3_key") String rd3_key);

    /** 其他收入item详情 */
    @POST("index.php/Home/Otherinc/otherinc_detail")
    @FormUrlEncoded
    Observable<OtherIncomeOrderDetailBean> getOtherIncomeOrderDetailPost(@Field("id") String id,
                                                                         @Field("rd3_key") String rd3_key);


    /** 其他支出列表 */
    @POST("index.php/Home/Otherexp/get_list")
    @FormUrlEncoded
    Observable<OtherSpendingOrderBean> getOtherSpendingOrderListPost(@Field("status") String status,
                                                                 @Field("keyword") String keyword,
                                                                 @Field("account_type") String account_type,
                                                                 @Field("start_time") String start_time,
                                                                 @Field("end_time") String end_time,
                                                                 @Field("offline_supplier_name") String offline_supplier_name,
                                                                 @Field("add_user_id") String add_user_id,
                                                                 @Field("business_manager_id") String business_manager_id,
                                                                 @Field("offset_status") String offset_status,
                                                                 @Field("cat_id") String cat_id,
                                                                 @Field("remark") String remark,
                                                                 @Field("page") int page,
                                                                 @Field("size") int size,
                                                                 @Field("rd3_key") String rd3_key);

    /** 其他支出类型 */
    @POST("index.php/Home/Otherexp/otherexp_list")
    @FormUrlEncoded
    Observable<OtherSpendingTypeBean> getOtherSpendingTypePost(@Field("rd3_key") String rd3_key);

    /** 其他支出详情 */
    @POST("index.php/Home/Otherexp/otherexp_detail")
    @FormUrlEncoded
    Observable<OtherSpendingOrderDetailBean> getOtherSpendingOrderDetailPost(@Field("id") String id,
                                                                             @Field("rd3_key") String rd3_key);

    /** 出入库列表 */
    @POST("index.php/Home/warehouse/manual_inventory_list")
    @FormUrlEncoded
    Observable<ManualOutInOrderListBean> getManualOutInOrderListPost(@Field("order_type") int order_type,
                                                                     @Field("warehouse_id") String warehouse_id,
                                                                     @Field("goods_field") String goods_field,
                                                                     @Field("order_sn") String order_sn,
                                                                     @Field("start_time") String start_time,
                                                                     @Field("end_time") String end_time,
                                                                     @Field("page") int page,
                                                                     @Field("size") int size,
                                                                     @Field("rd3_key") String rd3_key);

    /** 出入库详情 */
    @POST("index.php/Home/warehouse/manual_inventory_detail")
    @FormUrlEncoded
    Observable<ManualOutInOrderDetailBean> getManualOutInOrderDetailPost(@Field("manual_inventory_id") String manual_inventory_id,
                                                                         @Field("rd3_key") String rd3_key);

    /** 出入库单信息*/
    @POST("index.php/Home/Otherincome/get_detail")
    @FormUrlEncoded
    Observable<OutInWarehouseOrderDetailBean> getOutInWarehouseOrderDetailPost(@Field("id") String id,
                                                                               @Field("type") String type,
                                                                               @Field("rd3_key") String rd3_key);

    /** 生成收款单详情 */
    @POST("index.php/Home/Receiptreturn/add_order")
    @FormUrlEncoded
    Observable<GenerateDetailBean> getGenerateRefundReceiptPost(@Field("id") String id,
                                                                  @Field("order_sn") String order_sn,
                                                                  @Field("rd3_key") String rd3_key);

    /** 生成付款单详情 */
    @POST("index.php/Home/Paymentslipreturn/add_order")
    @FormUrlEncoded
    Observable<GeneratePayBillDetailBean> getGeneratePayBillReceiptPost(@Field("id") String id,
                                                                    @Field("order_sn") String order_sn,
                                                                    @Field("rd3_key") String rd3_key);

    //---------------------------------------
    /** 客服聊天 */
    @Headers("domain:https://chat.example")
    @POST("app.php/Index/speakcustomerlist.html")
    @FormUrlEncoded
    Observable<CustomerListBean> getCustomerListPost(@Field("yuntong_user_id") String yuntong_user_id);


    /** 客服聊天 */
    @Headers("domain:https://chat.example")
    @POST("app.php/Index/customerlist.html")
    @FormUrlEncoded
    Observable<NewsLeftBean> getCustomerlistByPost(@Field("port_type") String port_type,
                                                   @Field("yuntong_user_id") String yuntong_user_id);
    /** 立即回复列表 */
    @Headers("domain:https://chat.example")
    @POST("app.php/Index/customeraccess.html")
    @FormUrlEncoded
    Observable<NewsRightBean> getCustomerlistRightByPost(@Field("yuntong_user_id") String yuntong_user_id);

    /**
     * Fetches the main menu with a GET that has no parameters and no form body, so no rd3_key is
     * sent; if the server needs the session for this path, it must come from elsewhere in the
     * client. The path has no leading slash, so Retrofit resolves it against the base URL's path
     * instead of replacing it. Unlike the chat calls above, it has no "domain" header, so any
     * handling of that header does not apply and the request goes to the default base URL. The
     * result is read as CommonSuccessBean, so fields outside that type are not available to
     * callers.
     */
    @GET("bjws/app.menu/getMenu")
    Observable<CommonSuccessBean> getMainMenu();

}
