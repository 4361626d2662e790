package com.tellarix.app.retrofit2RxJava.http;

import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.ReceiptListBean;
import com.tellarix.app.analyze.bean.SaleCustomerBean;
import com.tellarix.app.analyze.bean.SaleDetailsBean;
import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseGoodsBean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.bean.MerchantsunitBean;
import com.tellarix.app.function.inventoryplan.bean.ChangeCountBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryVerificationBean;
import com.tellarix.app.function.inventoryplan.bean.ScanGoodsListBean;
import com.tellarix.app.homenew.bean.CustomerBean;
import com.tellarix.app.homenew.bean.IndexBusinessTargeBean;
import com.tellarix.app.homenew.bean.IndexCustomerBean;
import com.tellarix.app.homenew.bean.IndexGoodsListBean;
import com.tellarix.app.homenew.bean.IndexSaleDataBean;
import com.tellarix.app.homenew.bean.IndexWarehouseBean;
import com.tellarix.app.homenew.bean.MaoLiDetailsBean;
import com.tellarix.app.homenew.bean.Merchants_cloud_infoBean;
import com.tellarix.app.homenew.bean.MerchantsanalyseBean;
import com.tellarix.app.homenew.bean.NoviceSearchBean;
import com.tellarix.app.homenew.bean.PerformanceListBean;
import com.tellarix.app.homenew.bean.YunDianListBean;
import com.tellarix.app.inappliy.bean.AppliyInServiceAreaBean;
import com.tellarix.app.login.bean.LoginBean;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.login.bean.SelectProjectBean;
import com.tellarix.app.login.bean.YunKeDataListBean;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.bean.ProJectListNewBean;
import com.tellarix.app.mine.bean.ProjectDetailBean;
import com.tellarix.app.mine.bean.ProjectListBean;
import com.tellarix.app.mine.bean.ServiceOrderListBean;
import com.tellarix.app.mine.offlineorder.bean.GetCheckListBean;
import com.tellarix.app.persionchat.bean.DeviceDetailsBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface INetService {



    /**
     * 获取商家列表
     */
    @FormUrlEncoded
    Observable<CommonSuccessBean> getmerchantsPost(
            @Field("page") int page,
            @Field("size") int size,
            @Field("order") String order,
            @Field("lat") String lat,
            @Field("lng") String lng

    );



    /**
     * 获取个人详情信息
     */
    @Headers({"domain:https://customer.partsmall.example"})
    @FormUrlEncoded
    @POST("app.php/Index/getserviceinfo.html    ")
    Observable<DeviceDetailsBean> getserviceinfo( //
                                                  @Field("yuntong_user_id") String yuntong_user_id, //
                                                  @Field("service_id") String service_id //

    );


    /**
     * 获取工程登录接口管理者列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/Project/project_list")
    Observable<SelectProjectBean> gettProjectListInfoPost(
            @Field("rd3_key") String rd3_key);

    /**
     * 获取工程列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/Project/my_project")
    Observable<ProjectListBean> gettMyProjectInfoPost(
            @Field("rd3_key") String rd3_key);

    /**
     * 获取工程详情
     */
    @FormUrlEncoded
    @POST("index.php/Home/Project/project_detail")
    Observable<ProjectDetailBean> gettProjectDetailInfoPost(
            @Field("id") String id,
            @Field("rd3_key") String rd3_key);

     /**
     * 挖机型号
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Goods/goods_excavator_info")
    Observable<GetCheckListBean> goods_excavator_info(
            @Field("goods_id") String goods_id,
            @Field("rd3_key") String rd3_key);


    /**
     * 商品适用机器设置
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Goods/goods_excavator_set")
    Observable<String> goods_excavator_set(
            @Field("goods_id") String goods_id,
            @Field("excavator_ids") String excavator_ids,
            @Field("rd3_key") String rd3_key);

    /**
     * 自定义商品属性
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Goods/goods_field_custom_save")
    Observable<CommonSuccessBean> goods_field_custom_save(
            @Field("goods_fields") String goods_fields,
            @Field("rd3_key") String rd3_key);

    /**
     * 删除期初商品
     */
    @FormUrlEncoded
    @POST("index.php/Home/Goods/warehouse_goods_erp_init_del")
    Observable<CommonSuccessBean> goods_init_del(
            @Field("init_goods_id") String init_goods_id,
            @Field("rd3_key") String rd3_key);

    /**
     * 保存商品价格
     */
    @FormUrlEncoded
    @POST("index.php/Home/Goods/goods_price_save")
    Observable<CommonSuccessBean> goods_price_save(
            @Field("goods_id") String goods_id,
            @Field("warehouse_ids") String warehouse_ids,
            @Field("shop_price") String shop_price,
            @Field("dealer_price") String dealer_price,
            @Field("agent_two_price") String agent_two_price,
            @Field("agent_one_price") String agent_one_price,
            @Field("purchase_price") String purchase_price,
            @Field("rd3_key") String rd3_key);





    /**
     * 获取商品流水列表
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Goods/goods_record_list")
    Observable<GoodsListBean> goods_record_list(
            @Field("page") int page,
            @Field("size") int size,
            @Field("goods_id") String goods_id,
            @Field("order_type") String order_type,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time,
            @Field("warehouse_id") String warehouse_id,
            @Field("rd3_key") String rd3_key);

    /**
     * 挖机垫付记录--收款统计  总的
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Statistics/inc_statement_list")
    Observable<ReceiptListBean> inc_statement_list(
            @Field("cat_name") String cat_name,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time,
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key);

    /**
     * 垫付详情
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Statistics/inc_statement_detail")
    Observable<ReceiptListBean> inc_statement_detail(
            @Field("cat_id") String cat_id,
            @Field("keyword") String keyword,
            @Field("order_type") String order_type,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time,
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key);


    /**
     *  查找核查家信息
     */
    @FormUrlEncoded
    @POST("/index.php/home/merchantcloud/merchants_cloud_info")
    Observable<Merchants_cloud_infoBean> merchants_cloud_infoDetails(
            @Field("inside_date_type") String inside_date_type,
            @Field("rd3_key") String rd3_key);

    /**
     *  查找核查家信息
     */
    @FormUrlEncoded
    @POST("/index.php/Home/IndexCompany/index_company_detail")
    Observable<Merchants_cloud_infoBean> index_company_detail(
            @Field("id") String id,
            @Field("rd3_key") String rd3_key);


    /**
     *  获取核查家待办总览信息
     */
    @FormUrlEncoded
    @POST("/index.php/Home/IndexBusinessTarget/index_business_target_info")
    Observable<IndexBusinessTargeBean> index_business_target_info(
            @Field("type") String type,
            @Field("rd3_key") String rd3_key);


    /**
     *  核查家的表现/核查家到访订货标准
     */
    @FormUrlEncoded
    @POST("index.php/Home/IndexBusinessTarget/index_business_target_detail")
    Observable<PerformanceListBean> index_business_target_detail(
            @Field("type") String type,
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key);

    /**
     *  核查家搜索
     */
    @FormUrlEncoded
    @POST("index.php/Home/IndexCompany/index_company_search")
    Observable<MerchantsanalyseBean> index_company_search(
            @Field("keyword") String keyword,
            @Field("province") String province,
            @Field("city") String city,
            @Field("district") String district,
            @Field("search_scope") String search_scope,
            @Field("company_type") String company_type,
            @Field("agreement_status") String agreement_status,
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key);


    /**
     *  核查家发现搜索好友列表
     */
    @FormUrlEncoded
    @POST("home/merchantcloud/merchants_list")
    Observable<YunDianListBean> merchants_list(
            @Field("sale") String sale,
            @Field("new_order") String new_order,
            @Field("province_id") String province_id,
            @Field("city") String city,
            @Field("keyword") String keyword,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key);



    /**
     * 核查家总览    意向客户
     */
    @FormUrlEncoded
    @POST("/index.php/home/merchantcloud/merchants_cloud_info")
    Observable<Merchants_cloud_infoBean> merchants_cloud_info(
            @Field("data_type") String data_type,
            @Field("type") String type,
            @Field("rd3_key") String rd3_key);


    /**
     * 核查家客户数据
     */
    @FormUrlEncoded
    @POST("home/merchantcloud/merchants_cloud_customer")
    Observable<CustomerBean> merchants_cloud_customer(
            @Field("date_type") String date_type,
            @Field("type") String type,
            @Field("rd3_key") String rd3_key);


    /**
     * 核查家我的收藏列表
     */
    @FormUrlEncoded
    @POST("home/merchantcloud/merchants_cloud_mycollect_list")
    Observable<YunDianListBean> merchants_cloud_mycollect_list(
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key);

    /**
     * 核查家线上分析数据
     */
    @FormUrlEncoded
    @POST("home/merchantcloud/merchants_cloud_online_analyse")
    Observable<MerchantsanalyseBean> merchants_cloud_online_analyse(
            @Field("date_type") String date_type,
            @Field("type") String type,
            @Field("rd3_key") String rd3_key);


    /**
     *  核查家发现收藏/取消收藏接口
     */
    @FormUrlEncoded
    @POST("home/merchantcloud/merchants_cloud_collect")
    Observable<YunDianListBean> merchants_cloud_collect(
            @Field("shop_id") String shop_id,
            @Field("idot") String idot,
            @Field("rd3_key") String rd3_key);


    /**
     *  核查家发现搜索好友列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/IndexDiscover/index_yundian")
    Observable<YunDianListBean> index_yundian(
            @Field("keywords") String keywords,
            @Field("is_collect") String is_collect,
            @Field("order") String order,
            @Field("province_id") String province_id,
            @Field("city") String city,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key);


    /**
     * 获取类型和提醒方式
     */
    @FormUrlEncoded
    @POST("/index.php/Home/offline/memorandum_type_list")
    Observable<AddMemorAndTypeBean> memorandum_type_list(
            @Field("rd3_key") String rd3_key);


    /**
     *  所有品牌列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/Brand/merchants_brand_list_all")
    Observable<ChooseSupplierListBean> merchants_brand_list_all(
            @Field("rd3_key") String rd3_key,
            @Field("keyword") String keyword);


    /**
     *  线下客户所有新名单
     */
    @FormUrlEncoded
    @POST("index.php/Home/offline/offline_customer_list_all2")
    Observable<ChooseSupplierListBean> offline_customer_list_all(
            @Field("rd3_key") String rd3_key,
            @Field("keyword") String keyword);


    /**
     * 其他收入选择商品列表
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Otherincome/income_goods_list")
    Observable<OfflineSearchGoodsBean> income_goods_list(
            @Field("page") int page,
            @Field("size") int size,
            @Field("cat_id") String cat_id,
            @Field("brand_id") String brand_id,
            @Field("keyword") String keyword,
            @Field("warehouse_id") String warehouse_id,
            @Field("back_id") String back_id,
            @Field("rd3_key") String rd3_key);





    /**
     * 发票报单详情
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Invoice/invoice_detail")
    Observable<MerchantsunitBean> invoice_detail(
            @Field("invoice_id") String invoice_id,
            @Field("rd3_key") String rd3_key);


    /**
     * 开票申请
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Invoice/invoice_list")
    Observable<IncomeListBean> invoice_list(
            @Field("keyword") String keyword,
            @Field("status") String status,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time,
            @Field("rd3_key") String rd3_key,
            @Field("page") int page,
            @Field("size") int size);


    /**
     * 填写开票资料提交
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Invoice/invoice_submit")
    Observable<CommonSuccessBean> invoice_submit(
            @Field("invoice_id") String invoice_id,
            @Field("invoice_file") String invoice_file,
            @Field("rd3_key") String rd3_key);


    /**
     * 商品是否关联活动检测
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Goods/is_activity_goods")
    Observable<CommonSuccessBean> is_activity_goods(
            @Field("goods_id") String goods_id,
            @Field("warehouse_id") String warehouse_id,
            @Field("rd3_key") String rd3_key);

    /**
     * 选择客户信息---所有的类目
     */
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/joint_wapeibao_category")
    Observable<YunKeDataListBean> joint_wapeibao_category(
            @Field("rd3_key") String rd3_key);


    /**
     * 领取数据额度 查询数据额度
     */
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/line_pay_data")
    Observable<ProjectProductBean> line_pay_data(
            @Field("rd3_key") String rd3_key);

    /**
     * 体验账号登录
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/login_experience")
    Observable<LoginBean> login_experience(
            @Field("industry") String industry);

    /**
     * 选择快递公司
     */
    @FormUrlEncoded
    @POST("index.php/Home/Order/logistics_list")
    Observable<AppliyInServiceAreaBean> logistics_list(
            @Field("name") String name,
            @Field("rd3_key") String rd3_key);


    /**
     * 利润图表2
     */
    @FormUrlEncoded
    @POST("index.php/Home/indexSaledata/maoli_chart2")
    Observable<MaoLiDetailsBean> maoli_chart2(
            @Field("data_type") String data_type,
            @Field("type") String type,
            @Field("province_id") String province_id,
            @Field("city_id") String city_id,
            @Field("district_id") String district_id,
            @Field("grade") String grade,
            @Field("tag_type") String tag_type,
            @Field("customer_id") String customer_id,
            @Field("stime") String stime,
            @Field("etime") String etime,
            @Field("rd3_key") String rd3_key);


    /**
     * 利润图表
     */
    @FormUrlEncoded
    @POST("index.php/Home/IndexSaledata/maoli_chart")
    Observable<MaoLiDetailsBean> maoli_chart(
            @Field("data_type") String data_type,
            @Field("type") String type,
            @Field("province_id") String province_id,
            @Field("city_id") String city_id,
            @Field("district_id") String district_id,
            @Field("grade") String grade,
            @Field("tag_type") String tag_type,
            @Field("customer_id") String customer_id,
            @Field("stime") String stime,
            @Field("etime") String etime,
            @Field("rd3_key") String rd3_key);



    /**
     * 配件目录搜索
     */
    @FormUrlEncoded
    @POST("/index.php/Home/PartCatalogue/mechanical_part_search")
    Observable<NoviceSearchBean> mechanical_part_search(
            @Field("code") String code,
            @Field("page") String page,
            @Field("rd3_key") String rd3_key);

    /**
     *  商家状态
     */
    @FormUrlEncoded
    @POST("/index.php/Home/ProjectNew/merchant_status")
    Observable<CommonSuccessBean> merchant_status(
            @Field("rd3_key") String rd3_key);


    /**
     *  删除线下客户
     */
    @FormUrlEncoded
    @POST("index.php/Home/billdelete/offline_customer_del")
    Observable<CommonSuccessBean> offline_customer_del(
            @Field("id") String id,
            @Field("rd3_key") String rd3_key);


    /**
     *  线下客户设备详情
     */
    @FormUrlEncoded
    @POST("/index.php/Home/offline/offline_customer_machine_detail")
    Observable<EquipmentDetailsBean> offline_customer_machine_detail(
            @Field("rd3_key") String rd3_key,
            @Field("customer_id") String customer_id,
            @Field("id") String id);

    /**
     * 线下客户设备列表
     */
    @FormUrlEncoded
    @POST("/index.php/Home/offline/offline_customer_machine_list")
    Observable<ConstactListBean> offline_customer_machine_list(
            @Field("rd3_key") String rd3_key,
            @Field("customer_id") String customer_id,
            @Field("page") int page,
            @Field("size") int size);


    /**
     * 消息分类数量列表
     */
    @FormUrlEncoded
    @POST("/index.php/Home/PushMsg/msg_count_list")
    Observable<AccountManagementBean> msg_count_list(
            @Field("rd3_key") String rd3_key);

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("/index.php/Home/PushMsg/msg_list")
    Observable<IncomeListBean> msg_list(
            @Field("push_rule_id") String push_rule_id,
            @Field("rd3_key") String rd3_key,
            @Field("page") int page,
            @Field("size") int size);


    /**
     * 消息数量
     */
    @FormUrlEncoded
    @POST("/index.php/Home/PushMsg/msg_count")
    Observable<CommonSuccessBean> msg_count(
            @Field("rd3_key") String rd3_key);


    /**
     * 我的项目
     */
    @FormUrlEncoded
    @POST("/index.php/Home/ProjectNew/my_project")
    Observable<ProJectListNewBean> my_project(
            @Field("rd3_key") String rd3_key);

    /**
     * 负库存商品列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/warehouse/negative_stock_list")
    Observable<WarehouseGoodsBean> negative_stock_list(
            @Field("page") int page,
            @Field("size") int size,
            @Field("warehouse_id") String warehouse_id,
            @Field("one_category") String one_category,
            @Field("two_category") String two_category,
            @Field("brand_id") String brand_id,
            @Field("keyword") String keyword,
            @Field("rd3_key") String rd3_key);


    /**
     * 提交收款单
     */
    @FormUrlEncoded
    @POST("/Home/Receipt/new_submit_order")
    Observable<CommonSuccessBean> new_submit_order(
            @Field("business_manager_id") String business_manager_id,
            @Field("department_id") String department_id,
            @Field("sk_sn") String sk_sn,
            @Field("id") String id,
            @Field("customer_id") String customer_id,
            @Field("account_id") String account_id,
            @Field("amount") String amount,
            @Field("discount_amount") String discount_amount,
            @Field("audit_type") String audit_type,
            @Field("order_date") String order_date,
            @Field("transaction_sn") String transaction_sn,
            @Field("remark") String remark,
            @Field("ids") String ids,
            @Field("account_id_ids") String account_id_ids,
            @Field("rd3_key") String rd3_key);


    /**
     * 线下客户审核
     */
    @FormUrlEncoded
    @POST("index.php/Home/Goods/offline_curtomer_examine")
    Observable<CommonSuccessBean> offline_curtomer_examine(
            @Field("id") String id,
            @Field("type") String type,
            @Field("rd3_key") String rd3_key);


    /**
     * 线下客户所有设备
     */
    @FormUrlEncoded
    @POST("/index.php/Home/offline/offline_customer_machine_list_all")
    Observable<ServiceOrderListBean> offline_customer_machine_list_all(
            @Field("customer_id") String customer_id,
            @Field("rd3_key") String rd3_key);
    /**
     * 线下订单图表
     */
    @FormUrlEncoded
    @POST("index.php/Home/IndexSaledata/offline_exp_order_chart")
    Observable<MaoLiDetailsBean> offline_exp_order_chart(
            @Field("data_type") String data_type,
            @Field("type") String type,
            @Field("rd3_key") String rd3_key
    );


    /**
     * 新增线下设备
     */
    @FormUrlEncoded
    @POST("/index.php/Home/offline/insert_offline_customer_machine")
    Observable<ConstactListBean> insert_offline_customer_machine(
            @Field("customer_id") String customer_id,
            @Field("id") String id,
            @Field("machinename") String machinename,
            @Field("production_date") String production_date,
            @Field("machine_number") String machine_number,
            @Field("engine_model") String engine_model,
            @Field("hydraulic_model") String hydraulic_model,
            @Field("imgs") String imgs,
            @Field("add_time") String add_time,
            @Field("number") String number,
            @Field("excavator_ids") String excavator_ids,
            @Field("distribution_model") String distribution_model,
            @Field("traveling_motor_model") String traveling_motor_model,
            @Field("rotary_motor_model") String rotary_motor_model,
            @Field("remark") String remark,
            @Field("rd3_key") String rd3_key);


    /**
     * 新增线下设配 多图上传
     */
    @Multipart
    @POST("/index.php/Home/offline/insert_offline_customer_machine_img")
    Observable<ConstactListBean> insert_offline_customer_machine_img(
            @Part("id") String id,
            @Part("rd3_key") String rd3_key,
            @PartMap Map<String, RequestBody> maps);


    /**
     * 盘库单审核
     */
    @FormUrlEncoded
    @POST("index.php/Home/Inventory/inventory_order_examine")
    Observable<CommonSuccessBean> inventory_order_examine(
            @Field("id") String id,
            @Field("type") String type,
            @Field("rd3_key") String rd3_key);


    /**
     * 编辑盘点计划
     */
    @FormUrlEncoded
    @POST("index.php/Home/Inventory/inventory_exec_goods_status")
    Observable<ChangeCountBean> inventory_exec_goods_status(
            @Field("type") String type,
            @Field("schedule_order_id") String schedule_order_id,
            @Field("wg_id") String wg_id,
            @Field("num") String num,
            @Field("rd3_key") String rd3_key);

    /**
     * 扫码商品
     */
    @FormUrlEncoded
    @POST("index.php/Home/Inventory/inventory_choose_schedule_goods")
    Observable<ScanGoodsListBean> inventory_choose_schedule_goods(
            @Field("schedule_order_id") String schedule_order_id,
            @Field("wg_id") String wg_id,
            @Field("rd3_key") String rd3_key);

    /**
     * 库区盘点计划
     */
    @FormUrlEncoded
    @POST("index.php/Home/Inventory/inventory_storage_area")
    Observable<InventoryVerificationBean> inventory_storage_area(
            @Field("storage_area_name") String storage_area_name,
            @Field("wg_id") String wg_id,
            @Field("rd3_key") String rd3_key);

    /**
     * 审核盘点计划
     */
    @FormUrlEncoded
    @POST("index.php/Home/Inventory/inventory_plan_examine")
    Observable<CommonSuccessBean> inventory_plan_examine(
            @Field("id") String id,
            @Field("type") String type,
            @Field("rd3_key") String rd3_key);


    /**
     * amount 的接口 合计等
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Statistics/goods_receipt_summary")
    Observable<SaleCustomerBean> goods_receipt_summary(
            @Field("keywords") String keywords,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time,
            @Field("is_total") String is_total,
            @Field("warehouse_id") String warehouse_id,
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key);


    /**
     * amount 的接口 合计等
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Statistics/goods_receipt_summary")
    Observable<SaleDetailsBean> goods_receipt_summaryTotal(
            @Field("keywords") String keywords,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time,
            @Field("is_total") String is_total,
            @Field("warehouse_id") String warehouse_id,
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key);

    /**
     * 首页销量01
     */
    @FormUrlEncoded
    @POST("index.php/Home/IndexSaledata/index_saledata")
    Observable<IndexSaleDataBean> index_saledata(
            @Field("data_type") String data_type,
            @Field("type") String type,
            @Field("rd3_key") String rd3_key);


    /**
     * 业务运营数据，客户标签性别
     */
    @FormUrlEncoded
    @POST("/index.php/Home/IndexCustomer/index_customer_info")
    Observable<IndexCustomerBean> index_customer_info(
            @Field("rd3_key") String rd3_key);


    /**
     * 首页仓库信息
     */
    @FormUrlEncoded
    @POST("/index.php/Home/IndexWarehouse/index_warehouse_list")
    Observable<IndexWarehouseBean> index_warehouse_list(
            @Field("warehouse_id") String warehouse_id,
            @Field("rd3_key") String rd3_key);

    /**
     * 超储长库龄信息列表
     */
    @FormUrlEncoded
    @POST("/index.php/Home/IndexUnsalable/index_unsalable_list")
    Observable<IndexGoodsListBean> index_unsalable_list(
            @Field("range") String range,
            @Field("page") int page,
            @Field("size") int size,
            @Field("keyword") String keyword,
            @Field("cat_id") String cat_id,
            @Field("rd3_key") String rd3_key);


    /**
     * 销量详情
     */
    @FormUrlEncoded
    @POST("/index.php/Home/indexSaledata/index_saledata_more")
    Observable<IndexSaleDataBean> index_saledata_more(
            @Field("data_type") String data_type,
            @Field("type") String type,
            @Field("province_id") String province_id,
            @Field("city_id") String city_id,
            @Field("district_id") String district_id,
            @Field("grade") String grade,
            @Field("tag_type") String tag_type,
            @Field("customer_id") String customer_id,
            @Field("stime") String stime,
            @Field("etime") String etime,
            @Field("rd3_key") String rd3_key);


}
