package com.tellarix.app.retrofit2RxJava.http;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.CommonSuccessIdBean;
import com.tellarix.app.common.bean.CommonUpLoadImgeBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.eventbus.bean.StickBean;
import com.tellarix.app.function.purchase.bean.PurchaseSupplieAddBean;
import com.tellarix.app.function.quotationorder.bean.GenerateSuccessBean;
import com.tellarix.app.mine.bean.OfflineCustomerDetailBean;
import com.tellarix.app.mine.bean.OfflineSuppliersDetailBean;
import com.tellarix.app.mine.bean.TenPayBean;
import com.tellarix.app.mine.merchant.bean.FunctionChangeBean;
import com.tellarix.app.mine.merchant.bean.PriceStateBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.persionchat.bean.JoinreceptionBean;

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
 * Retrofit interface for the app's server calls. Each method returns an RxJava 1 Observable that
 * performs the request once it is subscribed to. Paths without a leading slash resolve against the
 * base URL's path, while paths that start with "/" replace that path entirely. Most form calls end
 * with an rd3_key field, which is sent like any other form field.
 */
public interface INetService {

@FormUrlEncoded
@POST("index.php/Home/offline/insert_supplier")
Observable<PurchaseSupplieAddBean> setAddOfflineSuppliersPurchasePost(
        @Field("offline_name") String offline_name,
        @Field("offline_user_name") String offline_user_name,
        @Field("offline_tel") String offline_tel,
        @Field("notes") String notes,
        @Field("offline_id") String offline_id,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/offline/add_offline_customer_init")
Observable<CommonSuccessBean> setAddUserOfflineSuppliersInitPost(
        @Field("customer_id") String customer_id,
        @Field("init_amount") String init_amount,
        @Field("amount_type") String amount_type,
        @Field("order_date") String order_date,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/account/save_admin_nav")
Observable<CommonSuccessBean> setAdministratorAdminASavePost(
        @Field("ids") String ids,
        @Field("yuntong_user_id") String yuntong_user_id,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/account/security_privilege_password")
Observable<CommonSuccessBean> setAdministratorChangePwdPost(
        @Field("yuntong_user_id") String yuntong_user_id,
        @Field("password") String password,
        @Field("auth_password") String auth_password,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/account/security_password")
Observable<CommonSuccessBean> setAnQuanMiMaPost(
        @Field("mobile") String mobile,
        @Field("sms_mobile_code") String sms_mobile_code,
        @Field("password") String password,
        @Field("pwd_confirm") String pwd_confirm,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/account/save_security_pwd_status")
Observable<CommonSuccessBean> setAnQuanMiMaStatusPost(
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/account/apply_logout_off")
Observable<CommonSuccessBean> setApplyLogoutPost(
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/account/bind_customer_service")
Observable<CommonSuccessBean> setBindCustomerPost(
        @Field("mobile") String mobile,
        @Field("sms_mobile_code") String sms_mobile_code,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/Category/add_merchants_category")
Observable<CommonSuccessBean> setCategoryAddEditByPost(
        @Field("touch_icon") String touch_icon,
        @Field("cat_name") String cat_name,
        @Field("parent_id") String parent_id,
        @Field("measure_unit") String measure_unit,
        @Field("index_sort_order") String index_sort_order,
        @Field("sort_order") String sort_order,
        @Field("is_show") String is_show,
        @Field("is_online_show") String is_online_show,
        @Field("is_top_show") String is_top_show,
        @Field("keywords") String keywords,
        @Field("cat_desc") String cat_desc,
        @Field("cat_id") String cat_id,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/Category/batch_creation_categorys")
Observable<CommonSuccessBean> setCategoryBatchCreationByPost(
        @Field("cat_ids") String cat_ids,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/Category/del_merchanats_category")
Observable<CommonSuccessBean> setCategoryDelByPost(
        @Field("cat_id") String cat_id,
        @Field("rd3_key") String rd3_key);

/**
 * is_show is an int here, while setGoodsToggleByPost sends is_show as a String. Retrofit
 * form-encodes both through String.valueOf, so the wire format is the same.
 */
@FormUrlEncoded
@POST("index.php/Home/Category/toggle_merchants_category")
Observable<CommonSuccessBean> setCategoryShowByPost(
        @Field("cat_id") String cat_id,
        @Field("is_show") int is_show,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/account/check_old_phone")
Observable<CommonSuccessBean> setChangeCheckOldPhonePost(
        @Field("sms_mobile_code") String sms_mobile_code,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/user/update_password")
Observable<CommonSuccessBean> setChangeLoginPwdPost(
        @Field("old_password") String old_password,
        @Field("new_password") String new_password,
        @Field("real_password") String real_password,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/account/update_new_phone")
Observable<CommonSuccessBean> setChangeNewPhonePost(
        @Field("mobile") String mobile,
        @Field("sms_mobile_code") String sms_mobile_code,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/account/save_yuntong_name")
Observable<CommonSuccessBean> setChangeZhangHaoPost(
        @Field("yuntong_user_name") String yuntong_user_name,
        @Field("rd3_key") String rd3_key);

/**
 * The "domain" header is not a standard HTTP header. Some client-side interceptor must read it and
 * swap the host, because Retrofit itself sends it as a plain request header. Without such an
 * interceptor, this path would be posted to the default base URL.
 */
@FormUrlEncoded
@Headers("domain:https://chat.example")
@POST("app.php/Index/customer_report_submit.html")
Observable<CommonSuccessBean> setChatComplainSubmitByPost(
        @Field("customer_report_id") String customer_report_id,
        @Field("visitor_user_id") String visitor_user_id,
        @Field("customer_id") String customer_id,
        @Field("ec_shop_id") String ec_shop_id,
        @Field("source_type") String source_type,
        @Field("report_img") String report_img,
        @Field("contact_phone") String contact_phone,
        @Field("source_content") String source_content);

@FormUrlEncoded
@POST("index.php/Home/offline/check_goods_number")
Observable<CommonSuccessBean> setCheckGoodsNumber(
        @Field("goods_id") String goods_id,
        @Field("warehouse_id") String warehouse_id,
        @Field("number") String number,
        @Field("rd3_key") String rd3_key);

/**
 * Posts to the same Quotation/submit_order endpoint with the same fields as
 * setGenerateQuotationSubmitPost. The only difference is that the response is parsed as
 * CommonSuccessBean instead of GenerateSuccessBean.
 */
@FormUrlEncoded
@POST("index.php/Home/Quotation/submit_order")
Observable<CommonSuccessBean> setConfirmQuotationSubmitPost(
        @Field("id") String id,
        @Field("order_sn") String order_sn,
        @Field("customer_id") String customer_id,
        @Field("price_rank") String price_rank,
        @Field("ids") String ids,
        @Field("order_discount") String order_discount,
        @Field("customer_addr") String customer_addr,
        @Field("remark") String remark,
        @Field("order_date") String order_date,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/account/security_privilege_del")
Observable<CommonSuccessBean> setDelAdministratorPost(
        @Field("id") String id,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/Index/del_common_action")
Observable<CommonSuccessBean> setDelHomeCommonActionByPost(
        @Field("actions") String actions,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/offline/del_offline_customer")
Observable<CommonSuccessBean> setDelOfflineCustomerPost(
        @Field("customer_id") String customer_id,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/offline/del_offline_supplier")
Observable<CommonSuccessBean> setDelOfflineSuppliersPost(
        @Field("offline_id") String offline_id,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/Paymentslipreturn/submit_order")
Observable<CommonSuccessBean> setGeneratePayBillReceiptSubmitPost(
        @Field("paymentslip_return_order_id") String paymentslip_return_order_id,
        @Field("business_manager_id") String business_manager_id,
        @Field("department_id") String department_id,
        @Field("id") String id,
        @Field("order_date") String order_date,
        @Field("order_sn") String order_sn,
        @Field("offline_id") String offline_id,
        @Field("account_id") String account_id,
        @Field("amount") String amount,
        @Field("transaction_sn") String transaction_sn,
        @Field("remark") String remark,
        @Field("ids") String ids,
        @Field("rd3_key") String rd3_key);

/**
 * Same request as setConfirmQuotationSubmitPost, but the body is converted into
 * GenerateSuccessBean. Callers choose this variant when they need that bean's fields.
 */
@FormUrlEncoded
@POST("index.php/Home/Quotation/submit_order")
Observable<GenerateSuccessBean> setGenerateQuotationSubmitPost(
        @Field("id") String id,
        @Field("order_sn") String order_sn,
        @Field("customer_id") String customer_id,
        @Field("price_rank") String price_rank,
        @Field("ids") String ids,
        @Field("order_discount") String order_discount,
        @Field("customer_addr") String customer_addr,
        @Field("remark") String remark,
        @Field("order_date") String order_date,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/Receiptreturn/submit_order")
Observable<CommonSuccessBean> setGenerateRefundReceiptSubmitPost(
        @Field("receipt_order_return_id") String receipt_order_return_id,
        @Field("id") String id,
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

@FormUrlEncoded
@POST("index.php/Home/Goods/return_recycle_bin_goods")
Observable<CommonSuccessBean> setGoodsReturnByPost(
        @Field("goods_id") String goods_id,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/Goods/toggle_goods")
Observable<CommonSuccessBean> setGoodsToggleByPost(
        @Field("goods_id") String goods_id,
        @Field("is_show") String is_show,
        @Field("rd3_key") String rd3_key);

@Multipart
@POST("index.php/Home/Photo/upload_goods_file")
Observable<UpLoadImgeMultipartBean> setGoodsUpLoadImgByPost(
        @Part("rd3_key") String rd3_key,
        @PartMap Map<String, RequestBody> imagePathList);

@FormUrlEncoded
@POST("index.php/Home/Goods/update_goods_gallery")
Observable<CommonSuccessBean> setGoodsUpdateImgByPost(
        @Field("goods_id") String goods_id,
        @Field("imgs") String imgs,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/Goods/batch_update_goods_status")
Observable<CommonSuccessBean> setGoodsUpdateStatusByPost(
        @Field("ids") String ids,
        @Field("type") String type,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/Index/set_common_action")
Observable<CommonSuccessBean> setHomeCommonActionByPost(
        @Field("actions") String actions,
        @Field("rd3_key") String rd3_key);

/**
 * Uses the same "domain" header routing to the chat host as the complaint submission. This call
 * sends no rd3_key field.
 */
@FormUrlEncoded
@Headers("domain:https://chat.example")
@POST("app.php/Index/joinreception.html")
Observable<JoinreceptionBean> setJoinreceptionByPost(
        @Field("user_id") String user_id,
        @Field("customer_id") String customer_id,
        @Field("ec_shop_id") String ec_shop_id,
        @Field("port_type") String port_type,
        @Field("jrstate") String jrstate);

/**
 * is_watermark is an int, and all other fields are Strings. A primitive cannot be null, so this
 * field is always sent.
 */
@FormUrlEncoded
@POST("index.php/Home/shop/save_basic_setting")
Observable<CommonSuccessBean> setMerchantBasicInfoPost(
        @Field("rz_shopName") String rz_shopName,
        @Field("contactName") String contactName,
        @Field("contactPhone") String contactPhone,
        @Field("is_watermark") int is_watermark,
        @Field("goods_sort_rule") String goods_sort_rule,
        @Field("customer_sn_pre") String customer_sn_pre,
        @Field("is_costing_tail_autoadjust") String is_costing_tail_autoadjust,
        @Field("costing_tail_autoadjust_range") String costing_tail_autoadjust_range,
        @Field("credit_amount_status") String credit_amount_status,
        @Field("credit_amount") String credit_amount,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/shop/shop_auth_setup")
Observable<FunctionChangeBean> setMerchantFunctionInfoPost(
        @Field("field") String field,
        @Field("rd3_key") String rd3_key);

/**
 * The leading slash makes this path absolute, so any path segment in the base URL is dropped for
 * this call. The same applies to setProjectSubmitPost.
 */
@FormUrlEncoded
@POST("/index.php/Home/account/offline_role_eidt_new")
Observable<CommonSuccessBean> setMineSaveRolePost(
        @Field("id") String id,
        @Field("name") String name,
        @Field("department_id") String department_id,
        @Field("action_list") String action_list,
        @Field("rd3_key") String rd3_key);

/**
 * Routed to the chat host through the "domain" header. Only cr_id is sent, with no rd3_key. The
 * sibling call setNewsStickByPost differs only in its path.
 */
@FormUrlEncoded
@Headers("domain:https://chat.example")
@POST("app.php/Index/customercantop.html")
Observable<StickBean> setNewsNoStickByPost(
        @Field("cr_id") String cr_id);

@FormUrlEncoded
@Headers("domain:https://chat.example")
@POST("app.php/Index/customertop.html")
Observable<StickBean> setNewsStickByPost(
        @Field("cr_id") String cr_id);

/**
 * This overload and the next one share a name and an endpoint. They differ only in their parameter
 * lists, which have 8 and 9 Strings, so Java picks between them by argument count. Swapping
 * arguments of the same type compiles without error and sends values under the wrong field names.
 */
@FormUrlEncoded
@POST("index.php/Home/offline/add_order")
Observable<OfflineOrderAddBean> setOfflineOrderAdd(
        @Field("customer_id") String customer_id,
        @Field("price_rank") String price_rank,
        @Field("ids") String ids,
        @Field("custom_total_price") String custom_total_price,
        @Field("shipping_id") String shipping_id,
        @Field("sales_method_id") String sales_method_id,
        @Field("remark") String remark,
        @Field("rd3_key") String rd3_key);

/**
 * This nine-field variant adds xh_order_sn and account_id and drops sales_method_id. Everything
 * else is posted to the same add_order endpoint.
 */
@FormUrlEncoded
@POST("index.php/Home/offline/add_order")
Observable<OfflineOrderAddBean> setOfflineOrderAdd(
        @Field("xh_order_sn") String xh_order_sn,
        @Field("account_id") String account_id,
        @Field("customer_id") String customer_id,
        @Field("price_rank") String price_rank,
        @Field("ids") String ids,
        @Field("custom_total_price") String custom_total_price,
        @Field("shipping_id") String shipping_id,
        @Field("remark") String remark,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/offline/apply_return_ctn")
Observable<CommonSuccessBean> setOfflineOrderGoodsBackApply(
        @Field("cog_id") String cog_id,
        @Field("number") String number,
        @Field("amount") String amount,
        @Field("remark") String remark,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/offline/offline_supplier_detail")
Observable<OfflineSuppliersDetailBean> setOfflineSuppliersDetailPost(
        @Field("id") String id,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/Otherinc/submit_order")
Observable<CommonSuccessBean> setOtherIncomeOrderSubmitPost(
        @Field("order_sn") String order_sn,
        @Field("order_date") String order_date,
        @Field("account_date") String account_date,
        @Field("customer_id") String customer_id,
        @Field("account_id") String account_id,
        @Field("cat_id") String cat_id,
        @Field("amount") String amount,
        @Field("should_amount") String should_amount,
        @Field("remark") String remark,
        @Field("ids") String ids,
        @Field("business_manager_id") String business_manager_id,
        @Field("department_id") String department_id,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/Otherexp/submit_order")
Observable<CommonSuccessBean> setOtherSpendingOrderSubmitPost(
        @Field("business_manager_id") String business_manager_id,
        @Field("department_id") String department_id,
        @Field("order_sn") String order_sn,
        @Field("offline_id") String offline_id,
        @Field("account_id") String account_id,
        @Field("cat_id") String cat_id,
        @Field("amount") String amount,
        @Field("should_amount") String should_amount,
        @Field("remark") String remark,
        @Field("order_date") String order_date,
        @Field("account_date") String account_date,
        @Field("ids") String ids,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/Otherincome/add_otherincome")
Observable<CommonSuccessBean> setOutInWarehouseOrderSubmitPost(
        @Field("type") String type,
        @Field("order_date") String order_date,
        @Field("business_manager_id") String business_manager_id,
        @Field("department_id") String department_id,
        @Field("customer_id") String customer_id,
        @Field("offline_supplier_id") String offline_supplier_id,
        @Field("ids") String ids,
        @Field("order_sn") String order_sn,
        @Field("remark") String remark,
        @Field("cat_id") String cat_id,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/Paymentslip/submit_order")
Observable<CommonSuccessBean> setPayBillSubmitPost(
        @Field("sk_sn") String sk_sn,
        @Field("id") String id,
        @Field("offline_id") String offline_id,
        @Field("account_id") String account_id,
        @Field("amount") String amount,
        @Field("order_date") String order_date,
        @Field("transaction_sn") String transaction_sn,
        @Field("remark") String remark,
        @Field("ids") String ids,
        @Field("business_manager_id") String business_manager_id,
        @Field("department_id") String department_id,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/shop/shop_auth_price_status")
Observable<PriceStateBean> setPriceStatePost(
        @Field("seller_shopauth_bid") String seller_shopauth_bid,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/Project/choose_project")
Observable<CommonSuccessBean> setProjectChoicePost(
        @Field("id") String id,
        @Field("rd3_key") String rd3_key);

/**
 * The leading slash makes this path absolute rather than relative to the base URL's path.
 */
@FormUrlEncoded
@POST("/index.php/Home/ProjectNew/merchant_status_submit")
Observable<CommonSuccessBean> setProjectSubmitPost(
        @Field("shop_name") String shop_name,
        @Field("province") String province,
        @Field("city") String city,
        @Field("district") String district,
        @Field("industry_id") String industry_id,
        @Field("contacts_name") String contacts_name,
        @Field("id") String id,
        @Field("rd3_key") String rd3_key);

/**
 * The parallel fields wg_ids, goods_prices, goods_nums, discounts, discounts_rate, goods_unit and
 * is_gift are separate strings. The server can only pair them up if the caller builds them in the
 * same item order.
 */
@FormUrlEncoded
@POST("index.php/Home/purchase/recepit_submit")
Observable<CommonSuccessBean> setPurchaseConfim(
        @Field("cg_order_sn") String cg_order_sn,
        @Field("purchase_order_schedule_id") String purchase_order_schedule_id,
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
        @Field("rd3_key") String rd3_key);

/**
 * As with the receipt submission, the per-goods fields here must list items in the same order.
 * These fields include goods_ids, goods_prices, goods_nums, goods_unit, is_gift and warehouse_ids.
 */
@FormUrlEncoded
@POST("index.php/Home/purchase/recepit_return")
Observable<CommonSuccessBean> setPurchaseReturnConfirm(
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
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/offline/offline_customer_detail")
Observable<OfflineCustomerDetailBean> setQueryOfflineCustomerPost(
        @Field("customer_id") String customer_id,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/Receipt/submit_order")
Observable<CommonSuccessBean> setReceiptSubmitPost(
        @Field("business_manager_id") String business_manager_id,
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
 * source is a primitive int and is therefore always present. This call carries no rd3_key, unlike
 * most others.
 */
@FormUrlEncoded
@POST("index.php/Home/user/register")
Observable<CommonSuccessBean> setRegisterPost(
        @Field("mobile") String mobile,
        @Field("sms_mobile_code") String sms_mobile_code,
        @Field("password") String password,
        @Field("real_password") String real_password,
        @Field("source") int source);

@FormUrlEncoded
@POST("index.php/Home/Offline/submit_return_order")
Observable<CommonSuccessBean> setSaleOrderReturnPost(
        @Field("id") String id,
        @Field("order_sn") String order_sn,
        @Field("account_id") String account_id,
        @Field("warehouse_id") String warehouse_id,
        @Field("amount") String amount,
        @Field("income_amount") String income_amount,
        @Field("order_date") String order_date,
        @Field("remark") String remark,
        @Field("ids") String ids,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/Goods/add_qrcode_goods")
Observable<CommonSuccessBean> setSaoGoodsQrcodeAdd(
        @Field("wg_id") String wg_id,
        @Field("warehouse_id") String warehouse_id,
        @Field("rd3_key") String rd3_key);

/**
 * The part name smuggles a filename into the Content-Disposition header. Retrofit writes the
 * header as form-data; name="<value>", so this value produces name="file"; filename="avatar.jpg".
 * The escaped quotes must stay exactly as written, or the server will see no file part. The actual
 * content type comes from the RequestBody passed as avatar.
 */
@Multipart
@POST("index.php/Home/Photo/upload_store_logo")
Observable<CommonUpLoadImgeBean> setStoreHeadUpLoadImagePost(
        @Part("filedir") String filedir,
        @Part("rd3_key") String rd3_key,
        @Part("file\"; filename=\"avatar.jpg") RequestBody avatar);

@FormUrlEncoded
@POST("index.php/Home/Inventory/submit_inventory")
Observable<CommonSuccessIdBean> setSubmitInventoryPlanGoods(
        @Field("id") String id,
        @Field("ids") String ids,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/Inventory/add_inventory_plan")
Observable<CommonSuccessIdBean> setSubmitInventoryPlanList(
        @Field("id") String id,
        @Field("type") String type,
        @Field("is_on_sale") String is_on_sale,
        @Field("ids") String ids,
        @Field("cats") String cats,
        @Field("storage_ids") String storage_ids,
        @Field("xhids") String xhids,
        @Field("warehouse_id") String warehouse_id,
        @Field("time") String time,
        @Field("order_sn") String order_sn,
        @Field("remark") String remark,
        @Field("inventory_user_id") String inventory_user_id,
        @Field("rd3_key") String rd3_key);

@FormUrlEncoded
@POST("index.php/Home/amount/partner_total")
Observable<TenPayBean> setTenPayPost(
        @Field("rd3_key") String rd3_key);

}
