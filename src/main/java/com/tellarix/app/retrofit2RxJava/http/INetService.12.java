package com.tellarix.app.retrofit2RxJava.http;

import com.tellarix.app.analyze.bean.CustomerStatementBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.commodity.bean.WuLIuBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseGoodsBean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.CommonSuccessIdListBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.view.AdminAddOrEditBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueOrderDetailsBean;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.bean.InventoryClassifyBean;
import com.tellarix.app.function.purchase.bean.TransferreceiptSuccessBean;
import com.tellarix.app.homenew.bean.YunCangDetailsBean;
import com.tellarix.app.login.bean.AddUserOrderBean;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.mine.bean.AccountInfoBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.mine.yukeaccount.bean.GetWxShouFuTongBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountDetailBean;
import com.tellarix.app.persionchat.bean.UpLoadImageBean;
import com.tellarix.app.persionchat.bean.UpLoadMp3Bean;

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

/**
 * Network service interface, which declares HTTP endpoints for warehouse, account,
 * order, upload and project operations.
 * Each method posts form fields or multipart parts and returns an observable result.
 */
public interface INetService {
    /**
     * wg_ids is a single String field, so several ids have to be joined by the caller. A null
     * value leaves the field out entirely.
     */
    @POST("index.php/Home/warehouse/batch_del_warehouse_goods")
    @FormUrlEncoded
    Observable<CommonSuccessBean> setWarehouseGoodsDelPost(@Field("wg_ids") String wg_ids, @Field("rd3_key") String rd3_key);

    @POST("index.php/Home/warehouse/warehouse_goods_status")
    @FormUrlEncoded
    Observable<CommonSuccessBean> setWarehouseGoodsStatusPost(@Field("wg_id") String wg_id, @Field("rd3_key") String rd3_key);

    @POST("index.php/Home/account/yunke_user_del")
    @FormUrlEncoded
    Observable<CommonSuccessBean> setYuKeAccountDelPost(@Field("user_id") String user_id, @Field("rd3_key") String rd3_key);

    @POST("index.php/Home/account/yunke_user_edit")
    @FormUrlEncoded
    Observable<YuKeAccountDetailBean> setYuKeAccountDetailPost(@Field("user_id") String user_id, @Field("type") String type, @Field("rd3_key") String rd3_key);

    @POST("index.php/Home/account/yunke_user_insert")
    @FormUrlEncoded
    Observable<CommonSuccessBean> setYuKeAccountInsertPost(@Field("user_id") String user_id, @Field("type") String type, @Field("user_name") String user_name, @Field("mobile_phone") String mobile_phone, @Field("password") String password, @Field("action_code") String action_code, @Field("warehouse_id") String warehouse_id, @Field("department_id") String department_id, @Field("user_sn") String user_sn, @Field("sex") String sex, @Field("birthday") String birthday, @Field("is_app_login") String is_app_login, @Field("sms_mobile_code") String sms_mobile_code, @Field("credit_amount") String credit_amount, @Field("grade") String grade, @Field("is_update_price") String is_update_price, @Field("is_forbidden") String is_forbidden, @Field("discount_disable") String discount_disable, @Field("gift_disable") String gift_disable, @Field("remark") String remark, @Field("credit_amount_status") String credit_amount_status, @Field("rd3_key") String rd3_key);

    /**
     * A path with a leading slash resolves against the host root, which drops any path in the base
     * URL. Paths without one are appended to the base URL's path, so adding or removing the slash
     * can change the target URL.
     */
    @POST("/index.php/Home/Onlinechat/set_offline_status")
    @FormUrlEncoded
    Observable<CommonSuccessBean> set_offline_status(@Field("aurora_para") String aurora_para, @Field("port_type") String port_type);

    @POST("/index.php/Home/Public/shop_default_thumb")
    @FormUrlEncoded
    Observable<AccountInfoBean> shop_default_thumb(@Field("rd3_key") String rd3_key);

    @POST("/index.php/Home/shop/shop_wxsn_apply")
    @FormUrlEncoded
    Observable<CommonSuccessBean> shop_wxsn_apply(@Field("contactName") String contactName, @Field("contactPhone") String contactPhone, @Field("contactEmail") String contactEmail, @Field("organization_type") String organization_type, @Field("identity_img_two") String identity_img_two, @Field("identity_img_one") String identity_img_one, @Field("certificate_img") String certificate_img, @Field("legal_person") String legal_person, @Field("id_card_number") String id_card_number, @Field("id_card_valid_from") String id_card_valid_from, @Field("id_card_valid_to") String id_card_valid_to, @Field("organization_code") String organization_code, @Field("certificate_valid_from") String certificate_valid_from, @Field("certificate_valid_to") String certificate_valid_to, @Field("certificate_address") String certificate_address, @Field("company_bank_name") String company_bank_name, @Field("branch_bank_name") String branch_bank_name, @Field("account_number") String account_number, @Field("bank_name") String bank_name, @Field("country") String country, @Field("province") String province, @Field("city") String city, @Field("id_card_address") String id_card_address, @Field("bank_account_type") String bank_account_type, @Field("rd3_key") String rd3_key);

    @POST("/index.php/Home/shop/shop_wxsn_apply_return")
    @FormUrlEncoded
    Observable<GetWxShouFuTongBean> shop_wxsn_apply_return(@Field("rd3_key") String rd3_key);

    @POST("/index.php/Home/warehouse/storage_area_del")
    @FormUrlEncoded
    Observable<CommonSuccessBean> storage_area_del(@Field("storage_area_id") String storage_area_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/Inventory/storage_area_list")
    Observable<InventoryClassifyBean> storage_area_list(@Field("rd3_key") String rd3_key, @Field("warehouse_id") String warehouse_id);

    @POST("/index.php/Home/warehouse/storage_area_save")
    @FormUrlEncoded
    Observable<CommonSuccessBean> storage_area_save(@Field("storage_area_id") String storage_area_id, @Field("warehouse_id") String warehouse_id, @Field("storage_area_name") String storage_area_name, @Field("remark") String remark, @Field("status") String status, @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/submit_buy_accountnum")
    Observable<AddUserOrderBean> submit_buy_accountnum(@Field("rd3_key") String rd3_key, @Field("account_num") String account_num, @Field("type") String type, @Field("retain_accounts_ids") String retain_accounts_ids, @Field("account_num_period") String account_num_period);

    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/submit_buy_wapeibao")
    Observable<AddUserOrderBean> submit_buy_wapeibao(@Field("type") String type, @Field("yundian_period") String yundian_period, @Field("project_category") String project_category, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/submit_buy_yundian")
    Observable<AddUserOrderBean> submit_buy_yundian(@Field("type") String type, @Field("yundian_period") String yundian_period, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/submit_buy_yunke")
    Observable<AddUserOrderBean> submit_buy_yunke(@Field("rd3_key") String rd3_key, @Field("account_num") String account_num, @Field("account_num_period") String account_num_period, @Field("type") String type, @Field("retain_accounts_ids") String retain_accounts_ids);

    @FormUrlEncoded
    @POST("index.php/Home/Calculation/submit_calculation")
    Observable<CommonSuccessBean> submit_calculation(@Field("warehouse_id") String warehouse_id, @Field("type") String type, @Field("day") String day, @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/submit_cloundsteward")
    Observable<CommonSuccessBean> submit_cloundsteward(@Field("id") String id, @Field("meal_id") String meal_id, @Field("is_retain") String is_retain, @Field("account_num") String account_num, @Field("account_num_period") String account_num_period, @Field("period") String period, @Field("type") String type, @Field("account_ids") String account_ids, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/submit_cloundsteward_joint")
    Observable<CommonSuccessBean> submit_cloundsteward_joint(@Field("id") String id, @Field("period") String period, @Field("category") String category, @Field("is_yundian") String is_yundian, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/Transferdoc/submit_receipt_order")
    Observable<TransferreceiptSuccessBean> submit_receipt_order(@Field("order_id") String order_id, @Field("audit_type") String audit_type, @Field("business_type") String business_type, @Field("order_date") String order_date, @Field("business_manager_id") String business_manager_id, @Field("department_id") String department_id, @Field("ids") String ids, @Field("order_sn") String order_sn, @Field("remark") String remark, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/Offline/submit_return_order")
    Observable<OfflineOrderAddBean> submit_return_order(@Field("id") String id, @Field("offline_return_id") String offline_return_id, @Field("warehouse_id") String warehouse_id, @Field("order_sn") String order_sn, @Field("customer_id") String customer_id, @Field("account_id") String account_id, @Field("price_rank") String price_rank, @Field("ids") String ids, @Field("amount") String amount, @Field("income_amount") String income_amount, @Field("order_date") String order_date, @Field("account_date") String account_date, @Field("business_manager_id") String business_manager_id, @Field("department_id") String department_id, @Field("discounts") String discounts, @Field("order_discount") String order_discount, @Field("remark") String remark, @Field("account_money") String account_money, @Field("account_money_sn") String account_money_sn, @Field("account_remark") String account_remark, @Field("audit_type") String audit_type, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/Statistics/supplier_statement")
    Observable<CustomerStatementBean> supplier_statement(@Field("keywords") String keywords, @Field("type_id") String type_id, @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("page") int page, @Field("size") int size, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/Calculation/to_calculation")
    Observable<CommonSuccessBean> to_calculation(@Field("new_status") String new_status, @Field("order_date") String order_date, @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("index.php/Home/Transferdoc/transfer_receipt_doc_examine")
    Observable<CommonSuccessBean> transfer_receipt_doc_examine(@Field("id") String id, @Field("type") String type, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/Transferdoc/transferdoc_receipt_del")
    Observable<CommonSuccessBean> transferdoc_receipt_del(@Field("id") String id, @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("index.php/Home/Transferdoc/transferreceiptdoc_detail")
    Observable<TransferIssueOrderDetailsBean> transferreceiptdoc_detail(@Field("id") String id, @Field("rd3_key") String rd3_key);


    /**
     * The part name carries escaped quotes so the header Retrofit writes becomes form-data;
     * name="file"; filename="avatar.jpg". That makes the server see a file upload named "file",
     * and the file name is always "avatar.jpg" whatever image is sent. Removing the quoted
     * filename turns it into a plain field.
     */
    @Multipart
    @POST("index.php/Home/Photo/upload_image")
    Observable<UpLoadImageBean> upLoadImageByPost(@Part("filedir") String image, @Part("file\"; filename=\"avatar.jpg") RequestBody body, @Part("rd3_key") String rd3_key);

    /**
     * The "domain" header is only sent as a request header. The path has no leading slash, so
     * Retrofit resolves it against the base URL unless something handling requests acts on that
     * header.
     */
    @Headers({"domain:https://voice.mall.example"})
    @Multipart
    @POST("app.php/Index/voiceupload.html")
    Observable<UpLoadMp3Bean> upLoadMp3ByPost(@Part("file\"; filename=\"avatar.mp3") RequestBody body, @Part("yuntong_user_id") String yuntong_user_id);

    @FormUrlEncoded
    @POST("/index.php/Home/ProjectNew/update_choose_project")
    Observable<ProjectProductBean> update_choose_project(@Field("id") String id, @Field("meal_id") String meal_id, @Field("rd3_key") String rd3_key);

    @POST("index.php/Home/account/update_yuntong_user")
    @FormUrlEncoded
    Observable<CommonSuccessIdListBean> update_yuntong_user(@Field("yuntong_user_id") String yuntong_user_id, @Field("yuntong_user_name") String yuntong_user_name, @Field("mobile") String mobile, @Field("mobile_code") String mobile_code, @Field("is_view_cost") String is_view_cost, @Field("is_discover") String is_discover, @Field("offline_role_id") String offline_role_id, @Field("yunke_user_id") String yunke_user_id, @Field("warehouse_ids") String warehouse_ids, @Field("remarks") String remarks, @Field("sales_unit_price_greater_than_cost_price") String sales_unit_price_greater_than_cost_price, @Field("sales_order_discount_disable") String sales_order_discount_disable, @Field("otherincome_order_price_greater_than_cost_price") String otherincome_order_price_greater_than_cost_price, @Field("is_app_login") String is_app_login, @Field("is_web_login") String is_web_login, @Field("gift_disable") String gift_disable, @Field("is_update_price") String is_update_price, @Field("is_forbidden") String is_forbidden, @Field("bind_customer_id") String bind_customer_id, @Field("is_kefu_open") String is_kefu_open, @Field("rd3_key") String rd3_key);

    /**
     * Each map key becomes a part name and each value its body. Retrofit rejects a null map, or a
     * null key or value, before anything is sent. An empty map sends only rd3_key.
     */
    @Multipart
    @POST("/index.php/Home/Photo/upload_company_file")
    Observable<DelteContactBean> upload_company_file(@Part("rd3_key") String rd3_key, @PartMap Map<String, RequestBody> params);

    /**
     * filedir and rd3_key are sent as their own parts alongside the map entries. A map key equal
     * to "filedir" or "rd3_key" would add a second part with that name.
     */
    @Multipart
    @POST("/index.php/Home/Photo/upload_imgs_file")
    Observable<UpLoadImgeMultipartBean> upload_imgs_file(@Part("filedir") String filedir, @Part("rd3_key") String rd3_key, @PartMap Map<String, RequestBody> bugMap);

    @Multipart
    @POST("/index.php/Home/Photo/upload_machine_file")
    Observable<UpLoadImgeMultipartBean> upload_machine_file(@Part("rd3_key") String rd3_key, @PartMap Map<String, RequestBody> bugMap);

    @Multipart
    @POST("/index.php/Home/Photo/upload_memorandum_file")
    Observable<UpLoadImgeMultipartBean> upload_memorandum_file(@Part("rd3_key") String rd3_key, @PartMap Map<String, RequestBody> params);


    @Multipart
    @POST("/index.php/Home/Photo/upload_supplier_company_file")
    Observable<DelteContactBean> upload_supplier_company_file(@Part("rd3_key") String rd3_key, @PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("index.php/Home/Goods/warehouse_goods_erp_init_add")
    Observable<CommonSuccessBean> warehouse_goods_erp_init_add(@Field("warehouse_id") String warehouse_id, @Field("wg_ids") String wg_ids, @Field("init_goods_number") String init_goods_number, @Field("init_purchase_price") String init_purchase_price, @Field("goods_unit") String goods_unit, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/Goods/warehouse_goods_erp_init_edit")
    Observable<CommonSuccessBean> warehouse_goods_erp_init_edit(@Field("init_goods_id") String init_goods_id, @Field("warehouse_id") String warehouse_id, @Field("goods_id") String goods_id, @Field("init_goods_number") String init_goods_number, @Field("init_purchase_price") String init_purchase_price, @Field("goods_unit") String goods_unit, @Field("rd3_key") String rd3_key);

    @POST("/index.php/Home/warehouse/warehouse_goods_online_status")
    @FormUrlEncoded
    Observable<CommonSuccessBean> warehouse_goods_online_status(@Field("wg_id") String wg_id, @Field("rd3_key") String rd3_key);

    @POST("/index.php/Home/warehouse/warehouse_goods_yundian_status")
    @FormUrlEncoded
    Observable<CommonSuccessBean> warehouse_goods_yundian_status(@Field("wg_id") String wg_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/Goods/warehouse_init_goods_add")
    Observable<AddPurchaseInfoBean> warehouse_init_goods_add(@Field("wg_ids") String wg_ids, @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("index.php/Home/Goods/warehouse_init_goods_list")
    Observable<OfflineSearchGoodsBean> warehouse_init_goods_list(@Field("page") int page, @Field("size") int size, @Field("cat_id") String cat_id, @Field("brand_id") String brand_id, @Field("keyword") String keyword, @Field("warehouse_id") String warehouse_id, @Field("back_id") String back_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/warehouse/warehouse_list_all")
    Observable<WarehouseBean> warehouse_list_all(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/warehouse/warehouse_warning_goods")
    Observable<WarehouseGoodsBean> warehouse_warning_goods(@Field("page") int page, @Field("size") int size, @Field("warehouse_id") String warehouse_id, @Field("one_category") String one_category, @Field("two_category") String two_category, @Field("brand_id") String brand_id, @Field("keyword") String keyword, @Field("warning_type") String warning_type, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/warehouse/warehouse_warning_goods_all")
    Observable<WarehouseGoodsBean> warehouse_warning_goods_all(@Field("page") int page, @Field("size") int size, @Field("warehouse_id") String warehouse_id, @Field("one_category") String one_category, @Field("two_category") String two_category, @Field("brand_id") String brand_id, @Field("keyword") String keyword, @Field("warning_type") String warning_type, @Field("is_goods_erp_number") String is_goods_erp_number, @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("index.php/Home/Goods/wlgz_list")
    Observable<WuLIuBean> wlgz_list(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/Writeoff/writeoff_examine")
    Observable<CommonSuccessBean> writeoff_examine(@Field("id") String id, @Field("type") String type, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/Writeoff/submit_order")
    Observable<CommonSuccessBean> setVerificationSubmitPost(@Field("id") String id, @Field("order_sn") String order_sn, @Field("date") String date, @Field("type") String type, @Field("customer_id") String customer_id, @Field("offline_id") String offline_id, @Field("remark") String remark, @Field("lids") String lids, @Field("rids") String rids, @Field("business_manager_id") String business_manager_id, @Field("department_id") String department_id, @Field("audit_type") String audit_type, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/amount/add_partner")
    Observable<CommonSuccessBean> setTenPayWithdrawalPost(@Field("amount") String amount, @Field("remark") String remark, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/IndexDiscover/yuncang_goods_detail")
    Observable<YunCangDetailsBean> yuncang_goods_detail(@Field("goods_id") String goods_id, @Field("warehouse_id") String warehouse_id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/IndexDiscover/yuncang_list")
    Observable<GoodsListBean> yuncang_list(@Field("search_type") String search_type, @Field("keywords") String keywords, @Field("order") String order, @Field("sort") String sort, @Field("province_id") String province_id, @Field("city") String city, @Field("district_id") String district_id, @Field("page") int page, @Field("size") int size, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/yunguanjia_accountnum_order_status")
    Observable<CommonSuccessBean> yunguanjia_accountnum_order_status(@Field("id") String id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/yunguanjia_wapeibao_order_status")
    Observable<CommonSuccessBean> yunguanjia_wapeibao_order_status(@Field("id") String id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/yunguanjia_yundian_order_status")
    Observable<CommonSuccessBean> yunguanjia_yundian_order_status(@Field("id") String id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/yunguanjia_yunke_order_status")
    Observable<CommonSuccessBean> yunguanjia_yunke_order_status(@Field("id") String id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/account/yunke_user_app_login")
    Observable<CommonSuccessBean> yunke_user_app_login(@Field("user_id") String user_id, @Field("mobile_phone") String mobile_phone, @Field("sms_mobile_code") String sms_mobile_code, @Field("password") String password, @Field("warehouse_id") String warehouse_id, @Field("is_app_login") String is_app_login, @Field("grade") String grade, @Field("discount_disable") String discount_disable, @Field("gift_disable") String gift_disable, @Field("is_update_price") String is_update_price, @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("index.php/Home/account/yunke_user_list_all")
    Observable<YuKeAccountBean> yunke_user_list_all(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/account/yuntong_user_edit")
    Observable<AdminAddOrEditBean> yuntong_user_edit(@Field("yuntong_user_id") String yuntong_user_id, @Field("rd3_key") String rd3_key);

}
