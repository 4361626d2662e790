package com.tellarix.app.retrofit2RxJava.http;
import com.tellarix.app.commodity.bean.AddGoodsActionBean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.accountmanagement.bean.AccountDetailBean;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.accountmanagement.bean.AccountTypeBean;
import com.tellarix.app.function.otherincome.bean.OtherIncomeOrderDetailBean;
import com.tellarix.app.function.outinwarehouse.bean.TransFerissUrOrderListBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueAddOrderBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueOrderDetailsBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferreceChooseBillsBean;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.function.purchase.bean.ReceiptGoodsBean;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillBean;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.login.bean.Project_indexBean;
import com.tellarix.app.mine.administrator.bean.AdministratorQuanXianNewBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.ServiceDetailsBean;
import com.tellarix.app.mine.bean.ServiceOrderListBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.mine.offlineorder.bean.PickBean;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit endpoints for the Home module. Every call posts form fields and ends with rd3_key. Each
 * returned RxJava 1 Observable is cold: nothing is sent until subscription, and each new
 * subscription sends the request again.
 */
public interface INetService {

    /**
     * A path that starts with "/" replaces the whole path of the base URL and keeps only its host.
     * A path without the slash is resolved against the base URL's own path. Keep that difference
     * in mind when moving the base URL.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Otherincreturn/otherinc_detail")
    Observable<OtherIncomeOrderDetailBean> Otherincreturnotherinc_detail(@Field("id") String id,
                                                                     @Field("rd3_key") String rd3_key);
    @FormUrlEncoded
    @POST("/index.php/Home/Otherincreturn/otherinc_examine")
    Observable<CommonSuccessBean> Otherincreturnotherinc_examine(@Field("id") String id,@Field("type") String type,
                                                                     @Field("rd3_key") String rd3_key);
    /**
     * Form fields are encoded in parameter order. A String argument passed as null is left out of
     * the body, not sent as an empty value, so the server cannot tell "unset" from "omitted".
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Otherincreturn/submit_order")
    Observable<CommonSuccessBean> Otherincreturnsubmit_order(@Field("order_sn") String order_sn,@Field("order_date") String order_date,
                                                             @Field("account_date") String account_date,@Field("customer_id") String customer_id,
                                                             @Field("account_id") String account_id,@Field("cat_id") String cat_id,
                                                             @Field("amount") String amount,@Field("should_amount") String should_amount,
                                                             @Field("remark") String remark,@Field("ids") String ids,
                                                             @Field("business_manager_id") String business_manager_id,@Field("department_id") String department_id,
                                                             @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("/index.php/Home/OutstorageType/get_cat_sn")
    Observable<CommonSuccessBean> OutstorageTypeget_cat_sn(@Field("rd3_key") String rd3_key);

    /**
     * This path has no leading slash, while the matching return endpoint below has one. The two
     * resolve the same only when the base URL has no path of its own.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Paymentslip/auto_receipt_list")
    Observable<ReceiptDetailBean> Payauto_receipt_list(@Field("offline_id") String offline_id, @Field("account_money") String account_money,

                                               @Field("rd3_key") String rd3_key);

    /**
     * This endpoint returns the same bean type as the Paymentslip call above, so callers can share
     * parsing for both.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Paymentslipreturn/auto_receipt_list")
    Observable<ReceiptDetailBean> Paymentreturn_receipt_list(@Field("offline_id") String offline_id, @Field("account_money") String account_money,

                                               @Field("rd3_key") String rd3_key);

    /**
     * This path has neither a leading slash nor the index.php segment that its neighbours carry.
     * It reaches the same controller only if the base URL supplies that prefix.
     */
    @FormUrlEncoded
    @POST("Home/Paymentslip/new_submit_order")
    Observable<CommonSuccessBean> Paymentslipnew_submit_order(@Field("sk_sn") String sn,@Field("id") String id,
                                                              @Field("offline_id") String supplier_id,@Field("account_id") String account_id,
                                                              @Field("amount") String receipt_amount,@Field("discount_amount") String discount_amount,
                                                              @Field("audit_type") String audit_type,@Field("order_date") String order_date,
                                                              @Field("transaction_sn") String transaction_sn,@Field("remark") String remark,
                                                              @Field("ids") String ids ,@Field("business_manager_id") String business_manager_id,
                                                              @Field("department_id") String department_id,@Field("account_id_ids") String account_id_ids,


                                                             @Field("rd3_key") String rd3_key);


    /**
     * sk_date is sent under the field name order_date. The value is not renamed to sk_date.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Paymentslip/preserve_order")
    Observable<CommonSuccessBean> Paymentslippreserve_order(@Field("sk_sn") String sn,@Field("id") String id,
                                                            @Field("offline_id") String offline_id,@Field("account_id") String account_id,
                                                            @Field("amount") String amount,@Field("order_date") String sk_date,
                                                            @Field("transaction_sn") String transaction_sn,@Field("remark") String remark,
                                                            @Field("ids") String ids,@Field("business_manager_id") String business_manager_id,
                                                            @Field("department_id") String department_id,
                                                            @Field("rd3_key") String rd3_key);


    /**
     * page and size are primitive ints, so they are always present in the body. A 0 is sent as "0"
     * and is never omitted the way a null String is.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Paymentslipreturn/new_receipt_list")
    Observable<ReceiptChooiceBillBean> Paymentslipreturnnew_receipt_list(@Field("page") int page,@Field("size") int size,@Field("offline_id") String offline_id, @Field("rd3_key") String rd3_key);

    /**
     * The argument order here starts with business_manager_id and department_id, which differs
     * from the other preserve_order calls. Positional callers must follow this signature, not a
     * neighbouring one.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Paymentslipreturn/preserve_order")
    Observable<CommonSuccessBean> Paymentslipreturnpreserve_order(@Field("business_manager_id") String business_manager_id,@Field("department_id") String department_id,

                                                                  @Field("id") String id,@Field("order_date") String order_date,
                                                                  @Field("order_sn") String order_sn,@Field("offline_id") String offline_id,
                                                                  @Field("account_id") String account_id,@Field("amount") String amount,
                                                                  @Field("transaction_sn") String transaction_sn,@Field("remark") String remark,
                                                                  @Field("ids") String ids,
                                                                  @Field("rd3_key") String rd3_key);



    /**
     * Amounts and dates travel as Strings. The client does no numeric or date formatting here, so
     * the caller's string is posted verbatim.
     */
    @FormUrlEncoded
    @POST("index.php/Home/PurchaseSchedule/add_order")
    Observable<CommonSuccessBean> PurchaseScheduleAddOder(@Field("purchase_order_schedule_id") String purchase_order_schedule_id,
                                                          @Field("audit_type") String audit_type,@Field("supplier_id") String supplier_id,
                                                          @Field("warehouse_id") String warehouse_id,@Field("remark") String remark,
                                                          @Field("ids") String ids,@Field("business_manager_id") String business_manager_id,
                                                          @Field("department_id") String department_id,@Field("order_date") String order_date,
                                                          @Field("order_sn") String order_sn,@Field("goods_amount") String goods_amount,
                                                          @Field("paid_amount") String paid_amount,@Field("total_discount_value") String total_discount_value,
                                                          @Field("rd3_key") String rd3_key);

    /**
     * type is posted as given. Its allowed values are defined by the server, not by this
     * interface.
     */
    @FormUrlEncoded
    @POST("index.php/Home/PurchaseSchedule/order_detail")
    Observable<PurachseOrderDetailsBean> PurchaseScheduleDetails(@Field("purchase_order_schedule_id") String purchase_order_schedule_id,
                                                                 @Field("type") String type, @Field("rd3_key") String rd3_key);
    /**
     * The field names are used exactly as written in the annotations, including any spacing inside
     * the quotes.
     */
    @FormUrlEncoded
    @POST("index.php/Home/PurchaseSchedule/order_list")
    Observable<PurchaseRecepitBean> PurchaseScheduleOrderList(@Field("page") int page, @Field("size") int size,
                                                              @Field("audit_status") String audit_status,
                                                              @Field("order_sn") String order_sn,
                                                              @Field("goods_sn") String goods_sn,
                                                              @Field("type") String type,
                                                              @Field("start_time") String start_time,
                                                              @Field("end_time") String end_time,
                                                              @Field("supplier_name") String supplier_name,
                                                              @Field("warehouse_id") String warehouse_id,
                                                              @Field("admin_user_id ") String admin_user_id,
                                                              @Field("business_manager_id") String business_manager_id,
                                                              @Field("remark") String remark,
                                                              @Field("into_status") String into_status,
                                                              @Field("rd3_key") String rd3_key);

    /**
     * This call returns the same detail bean as order_detail, so one parser serves both.
     */
    @FormUrlEncoded
    @POST("index.php/Home/PurchaseSchedule/order_into")
    Observable<PurachseOrderDetailsBean> PurchaseScheduleOrderinfo(@Field("purchase_order_schedule_id") String purchase_order_schedule_id,
                                                                   @Field("rd3_key") String rd3_key);
    @FormUrlEncoded
    @POST("index.php/Home/PurchaseSchedule/order_del")
    Observable<CommonSuccessBean> PurchaseScheduledel(@Field("purchase_order_schedule_id") String purchase_order_schedule_id,@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/PurchaseSchedule/order_examine")
    Observable<CommonSuccessBean> PurchaseScheduleorder_examine(@Field("purchase_order_schedule_id") String purchase_order_schedule_id,@Field("type") String type,
                                                              @Field("rd3_key") String rd3_key);



    /**
     * The print data comes back as a PrintBean, which is shared with other order types.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Quotation/order_print")
    Observable<PrintBean> Quotationorder_print(@Field("order_id") String order_id,
                                                                @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("index.php/Home/Receiptreturn/new_receipt_list")
    Observable<ReceiptChooiceBillBean> ReceiptreturnList(@Field("page") int page, @Field("size") int size,@Field("customer_id") String customer_id, @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("/index.php/Home/Receiptreturn/auto_receipt_list")
    Observable<ReceiptDetailBean> Receiptreturn_receipt_list(@Field("customer_id") String customer_id, @Field("account_money") String account_money,
                                                             @Field("rd3_key") String rd3_key);


    /**
     * service_place_type and order_status are filters sent as Strings. A null filter is dropped
     * from the request entirely.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/ServiceOrder/order_list")
    Observable<ServiceOrderListBean> ServiceOrderList(@Field("page") int page, @Field("size") int size,
                                        @Field("start_time") String start_time, @Field("end_time") String end_time,
                                        @Field("keywords") String keywords,@Field("service_place_type") String service_place_type,
                                        @Field("order_status") String order_status,@Field("rd3_key") String rd3_key);



    @FormUrlEncoded
    @POST("/index.php/Home/ServiceOrder/order_info")
    Observable<ServiceDetailsBean> ServiceOrderorder_info(@Field("service_id") String service_id,
                                                      @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("/index.php/Home/ServiceOrder/add_order")
    Observable<CommonSuccessBean> Serviceadd_order(@Field("service_id") String service_id,@Field("order_sn") String order_sn,
                                               @Field("order_date") String order_date,@Field("service_place_type") String service_place_type,
                                               @Field("remark") String remark,@Field("customer_id") String customer_id,
                                               @Field("customer_name") String customer_name,@Field("customer_mobile") String customer_mobile,
                                               @Field("customer_country") String customer_country,@Field("customer_province") String customer_province,
                                               @Field("customer_city") String customer_city,@Field("customer_district") String customer_district,
                                               @Field("customer_address") String customer_address,@Field("service_equipment") String service_equipment,
                                               @Field("service_name") String service_name,@Field("business_manager_id") String business_manager_id,

                                               @Field("business_manager_name") String business_manager_name,
                                               @Field("guarantee_date") String guarantee_date,
                                               @Field("reservation_service_date") String reservation_service_date,
                                               @Field("reservation_service_place") String reservation_service_place,
                                               @Field("car_desc") String car_desc,
                                               @Field("departure_mileage") String departure_mileage,
                                               @Field("end_mileage") String end_mileage,
                                               @Field("departure_place_time") String departure_place_time,
                                               @Field("departure_place_country") String departure_place_country,
                                               @Field("departure_place_province") String departure_place_province,
                                               @Field("departure_place_city") String departure_place_city,
                                               @Field("departure_place_district") String departure_place_district,
                                               @Field("departure_place_address") String departure_place_address,
                                               @Field("end_place_time") String end_place_time,
                                               @Field("end_place_country") String end_place_country,
                                               @Field("end_place_province") String end_place_province,
                                               @Field("end_place_city") String end_place_city,
                                               @Field("end_place_district") String end_place_district,
                                               @Field("end_place_address") String end_place_address,
                                               @Field("projects") String projects,
                                               @Field("good_ids") String good_ids,
                                               @Field("end_time") String end_time,
                                               @Field("end_country") String end_country,
                                               @Field("end_province") String end_province,
                                               @Field("end_city") String end_city,
                                               @Field("end_district") String end_district,
                                               @Field("end_address") String end_address,
                                               @Field("start_time") String start_time,
                                               @Field("start_country") String start_country,
                                               @Field("start_province") String start_province,
                                               @Field("start_city") String start_city,
                                               @Field("start_district") String start_district,
                                               @Field("start_address") String start_address,
                                               @Field("audit_type") String audit_type,
                                                   @Field("rd3_key") String rd3_key);



    /**
     * back_id and type are passed through unchanged and narrow the goods list on the server.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Transferdoc/choose_goods")
    Observable<ReceiptGoodsBean> TransferdocChooseGoods(@Field("page") int page, @Field("size") int size,@Field("type") String type,
                                                        @Field("keyword") String keyword,@Field("cat_id") String cat_id,@Field("brand_id") String brand_id,
                                                        @Field("warehouse_id") String warehouse_id,@Field("back_id") String back_id, @Field("rd3_key") String rd3_key);


    /**
     * This call and the receipt variant below both return TransferIssueAddOrderBean. Only the path
     * separates issue from receipt.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Transferdoc/add_issue_order")
    Observable<TransferIssueAddOrderBean> Transferdocadd_issue_order( @Field("order_sn") String order_sn, @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("index.php/Home/Transferdoc/transferissuedoc_detail")
    Observable<TransferIssueOrderDetailsBean> Transferdocadd_submit_Details( @Field("id") String id, @Field("rd3_key") String rd3_key);



    @FormUrlEncoded
    @POST("index.php/Home/Transferdoc/transferdoc_del")
    Observable<CommonSuccessBean> Transferdocadd_submit_del( @Field("id") String id, @Field("rd3_key") String rd3_key);
    @FormUrlEncoded
    @POST("index.php/Home/Transferdoc/transfer_issue_doc_examine")
    Observable<CommonSuccessBean> Transferdocadd_submit_examine( @Field("id") String id,  @Field("type") String type,@Field("rd3_key") String rd3_key);
    /**
     * Submitting returns the add-order bean, not CommonSuccessBean, so callers read the result
     * from the same type used when opening the form.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Transferdoc/submit_issue_order")
    Observable<TransferIssueAddOrderBean> Transferdocadd_submit_issue_order( @Field("order_id") String order_id,
                                                                             @Field("audit_type") String audit_type,
                                                                             @Field("business_type") String business_type,
                                                                             @Field("order_sn") String order_sn,
                                                                             @Field("order_date") String order_date,
                                                                             @Field("business_manager_id") String business_manager_id,
                                                                             @Field("department_id") String department_id,
                                                                             @Field("remark") String remark,
                                                                             @Field("ids") String ids,
                                                                             @Field("goods_warehouse_id") String goods_warehouse_id,
                                                                             @Field("enter_warehouse_id") String enter_warehouse_id,
                                                                             @Field("rd3_key") String rd3_key
                                                                             );


    /**
     * page and size come after the filters in this signature, unlike most list calls where they
     * come first.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Transferdoc/get_list")
    Observable<TransFerissUrOrderListBean> TransferdocgetList(@Field("order_sn") String order_sn,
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
                                                              @Field("page") int page, @Field("size") int size,
                                                              @Field("rd3_key") String rd3_key
                                                             );

    /**
     * The path string is used exactly as written, including its leading character, when Retrofit
     * resolves it against the base URL.
     */
    @FormUrlEncoded
    @POST(" index.php/Home/Transferdoc/get_issue_list")
    Observable<TransferreceChooseBillsBean> Transferdocget_issue_list(@Field("order_sn") String order_sn,
                                                                      @Field("business_type") String business_type,
                                                           @Field("keyword") String keyword,
                                                           @Field("start_time") String start_time,
                                                           @Field("end_time") String end_time,
                                                           @Field("page") int page, @Field("size") int size,
                                                           @Field("rd3_key") String rd3_key
                                                              );


    /**
     * pick_image is sent as a plain form String. No multipart upload is involved, so any image
     * must already be encoded as text by the caller.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Transferdoc/pick_goods")
    Observable<PickBean> Transferdocpick_goods( @Field("type") String type,@Field("order_id") String order_id,@Field("pick_image") String pick_image,
                                                @Field("rd3_key") String rd3_key);


    /**
     * The storage area list is parsed into AccountManagementBean, which is shared with the account
     * endpoints.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/warehouse/storage_area_list")
    Observable<AccountManagementBean> Warestorage_area_list(@Field("page") int page, @Field("size") int size, @Field("warehouse_id") String warehouse_id, @Field("storage_area_name") String storage_area_name
            , @Field("status") String status, @Field("rd3_key") String rd3_key);

    /**
     * lids and rids are two separate id lists. Each is posted as a single String, so any joining
     * into a list is done by the caller.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Writeoff/preserve_order")
    Observable<CommonSuccessBean> Writeoffpreserve_order( @Field("order_sn") String order_sn,
                                                                  @Field("date") String date,
                                                                  @Field("type") String type,
                                                                  @Field("customer_id") String customer_id,
                                                                  @Field("offline_id") String offline_id,
                                                          @Field("remark") String remark,
                                                          @Field("lids") String lids,
                                                          @Field("rids") String rids,
                                                          @Field("business_manager_id") String business_manager_id,
                                                                  @Field("department_id") String department_id,
                                                                  @Field("rd3_key") String rd3_key
    );


    /**
     * The paths under accountdetail mix leading-slash and relative forms. See the note at the top
     * of the interface on how each is resolved.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/accountdetail/account_init_del")
    Observable<CommonSuccessBean> account_init_del(@Field("id") String id, @Field("rd3_key") String rd3_key);


    /**
     * init_id selects the entry, while type is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/accountdetail/account_init_list")
    Observable<AccountTypeBean> account_init_list(@Field("type") String type,@Field("init_id") String init_id, @Field("rd3_key") String rd3_key);
    @FormUrlEncoded
    @POST("/index.php/Home/accountdetail/account_init_management")
    Observable<AccountManagementBean> account_init_management(@Field("rd3_key") String rd3_key);
    @FormUrlEncoded
    @POST("/index.php/Home/accountdetail/account_init_management_info")
    Observable<AccountDetailBean> account_init_management_info(@Field("id") String id, @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("/index.php/Home/ProjectNew/account_list")
    Observable<Project_indexBean> account_list(@Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/accountdetail/account_type_info")
    Observable<AccountTypeBean> account_type_info(@Field("rd3_key") String rd3_key);
    @FormUrlEncoded
    @POST("index.php/Home/accountdetail/account_type_list")
    Observable<AccountManagementBean> account_type_list( @Field("rd3_key") String rd3_key);
    @FormUrlEncoded
    @POST("index.php/Home/accountdetail/account_type_state")
    Observable<CommonSuccessBean> account_type_state(@Field("id") String id, @Field("rd3_key") String rd3_key);

    @FormUrlEncoded
    @POST("index.php/Home/accountdetail/del_account_management")
    Observable<CommonSuccessBean> accountdetaildel_account_management(@Field("account_id") String account_id, @Field("rd3_key") String rd3_key);



    /**
     * This is the second-generation add endpoint, add_order2. The inline comments give the
     * business meaning of each field. ids and the amount fields are Strings prepared by the
     * caller.
     */
    @FormUrlEncoded
    @POST("index.php/Home/offline/add_order2")
    Observable<OfflineOrderAddBean> addSaleOrder(
            @Field("xh_order_sn") String xh_order_sn,//订单编号
            @Field("offline_order_id") String offline_order_id, //线下订单id
            @Field("customer_id") String customer_id,//线下客户id
            @Field("account_id") String account_id,//账户id
            @Field("price_rank") String price_rank,//价格等级
            @Field("ids") String ids,//商品id
            @Field("income_amount") String income_amount,//实收
            @Field("order_discount") String order_discount,//订单折扣金额
            @Field("shipping_id") String shipping_id,//物流id
            @Field("order_date") String order_date,//单据日期
            @Field("account_date") String account_date,//记账日期
            @Field("business_manager_id") String business_manager_id,//业务专员
            @Field("department_id") String department_id,//归属部门
            @Field("discounts") String discounts,//优惠金额
            @Field("goods_total_price") String goods_total_price,//货品总金额
            @Field("remark") String remark,//订单备注
            @Field("customer_addr") String customer_addr,//客户地址
            @Field("account_money") String account_money,//收款金额
            @Field("account_money_sn") String account_money_sn,//收款流水号
            @Field("account_remark") String account_remark,//收款备注
            @Field("audit_type") String audit_type,//审核类型
            @Field("quotation_order_id") String quotation_order_id,//报价单id
            @Field("rd3_key") String rd3_key
    );

    /**
     * init_amount is a String, so the server receives exactly the caller's decimal text.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/accountdetail/add_account_init_management")
    Observable<CommonSuccessBean> add_account_init_management(@Field("init_id") String init_id, @Field("account_id") String account_id,
                                                              @Field("init_amount")String init_amount  ,
                                                              @Field("rd3_key") String rd3_key);

    /**
     * Passing an id sends it along with the name and status. Whether that means create or edit is
     * decided by the server.
     */
    @FormUrlEncoded
    @POST("index.php/Home/accountdetail/add_account_type")
    Observable<CommonSuccessBean> add_account_type( @Field("id") String id,@Field("name")String name,@Field("status")String status ,@Field("rd3_key") String rd3_key);


   /**
    * The address calls return ServiceOrderListBean, which is shared with the service order list.
    */
   @FormUrlEncoded
    @POST("/index.php/Home/ServiceOrder/add_address")
    Observable<ServiceOrderListBean> add_address(@Field("city_name") String city_name, @Field("district_name") String district_name,
                                                 @Field("address_name") String address_name, @Field("rd3_key") String rd3_key);


   @FormUrlEncoded
    @POST("index.php/Home/Goods/add_goods_action")
    Observable<AddGoodsActionBean> add_goods_action( @Field("rd3_key") String rd3_key);


    /**
     * submit_type is posted alongside ids and account_id_ids. Its values are defined by the
     * server.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Paymentslipreturn/add_new_paymentslip_return")
    Observable<CommonSuccessBean> add_new_paymentslip_return(@Field("order_sn") String order_sn,@Field("order_date") String order_date,
                                                             @Field("offline_supplier_id") String offline_supplier_id,@Field("account_id") String account_id,
                                                             @Field("return_amount") String return_amount,@Field("business_manager_id") String business_manager_id,
                                                             @Field("department_id") String department_id,@Field("transaction_sn") String transaction_sn,
                                                             @Field("discount_amount") String discount_amount,@Field("remark") String remark,
                                                             @Field("submit_type") String submit_type,@Field("ids") String ids,@Field("account_id_ids") String account_id_ids,


                                                           @Field("rd3_key") String rd3_key);


    /**
     * Unlike the payment-slip return above, this call takes an id as its first field and uses
     * customer_id instead of offline_supplier_id.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Receiptreturn/add_new_receipt_return")
    Observable<CommonSuccessBean> add_new_receipt_return(@Field("id") String id,@Field("order_sn") String order_sn,
                                                         @Field("order_date") String order_date,@Field("customer_id") String customer_id,
                                                         @Field("account_id") String account_id,@Field("return_amount") String return_amount,
                                                         @Field("business_manager_id") String business_manager_id,@Field("department_id") String department_id,
                                                         @Field("transaction_sn") String transaction_sn,@Field("discount_amount") String discount_amount,
                                                         @Field("remark") String remark,@Field("submit_type") String submit_type,
                                                         @Field("ids") String ids,@Field("account_id_ids") String account_id_ids,

                                                    @Field("rd3_key") String rd3_key);


    /**
     * wg_ids is one String, so several ids must be joined by the caller before posting.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/ServiceOrder/add_order_goods")
    Observable<ServiceOrderListBean> add_order_goods(@Field("wg_ids") String wg_ids, @Field("price_rank") String price_rank,
                                                 @Field("rd3_key") String rd3_key);


   /**
    * As with get_issue_list, the path string is used exactly as written, leading character
    * included.
    */
   @FormUrlEncoded
    @POST(" index.php/Home/Transferdoc/add_receipt_order")
    Observable<TransferIssueAddOrderBean> add_receipt_order( @Field("order_sn") String order_sn, @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("/index.php/Home/ServiceOrder/address_list")
    Observable<ServiceOrderListBean> address_list(@Field("page") int page, @Field("size") int size,
             @Field("rd3_key") String rd3_key);


    /**
     * The Java method name ends in "newt" while the path ends in admin_nav_list_new. Callers refer
     * to the method name.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/account/admin_nav_list_new")
    Observable<AdministratorQuanXianNewBean> admin_nav_list_newt(@Field("yuntong_user_id") String yuntong_user_id, @Field("rd3_key") String rd3_key);

    /**
     * The customer list is parsed into EquipmentDetailsBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Offline/admin_offline_customer_list")
    Observable<EquipmentDetailsBean> admin_offline_customer_list(@Field("page") int page,@Field("size") int size,@Field("admin_id") String admin_id, @Field("province") String province,
                                                                 @Field("city") String city,
                                                                 @Field("district") String district,
                                                                 @Field("keyword") String keyword,
                                                                 @Field("start_time") String start_time,
                                                                 @Field("end_time") String end_time,
                                                                 @Field("rd3_key") String rd3_key);


    @FormUrlEncoded
    @POST("/index.php/Home/Agents/agents_audit_setting")
    Observable<OfflineCustomerBean> agents_audit_setting(@Field("rd3_key") String rd3_key);


    /**
     * rd3_key comes first here, unlike every other call in this interface. Positional callers must
     * pass the key before the id.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Agents/agents_del")
    Observable<CommonSuccessBean> agents_del(@Field("rd3_key") String rd3_key,@Field("id") String id);

}
