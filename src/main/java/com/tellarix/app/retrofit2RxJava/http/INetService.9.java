package com.tellarix.app.retrofit2RxJava.http;

import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferreceChooseBillsBean;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.homenew.bean.MaoLiDetailsBean;
import com.tellarix.app.login.bean.ProjectIndexBean;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.login.bean.Project_indexBean;
import com.tellarix.app.mine.administrator.bean.RoleListBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineOrderbean;
import com.tellarix.app.mine.offlineorder.bean.PickBean;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;
import com.tellarix.app.mine.tenpay.bean.AmountPartnerBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface INetService {

    //支出单统计图表
    @FormUrlEncoded
    @POST("index.php/Home/IndexSaledata/offline_exp_order_chart2")
    Observable<MaoLiDetailsBean> offline_exp_order_chart2(@Field("data_type") String data_type,
                                                          @Field("type") String type,
                                                          @Field("rd3_key") String rd3_key);



    /**销售单统计图表2*/
    @FormUrlEncoded
    @POST("/index.php/Home/indexSaledata/offline_order_chart2")
    Observable<MaoLiDetailsBean> offline_order_chart2(@Field("data_type") String data_type,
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






    /**销售单统计图表*/
    @FormUrlEncoded
    @POST("index.php/Home/IndexSaledata/offline_order_chart")
    Observable<MaoLiDetailsBean> offline_order_chart(@Field("data_type") String data_type,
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

    /**退货单统计图表*/
    @FormUrlEncoded
    @POST("index.php/Home/IndexSaledata/offline_return_order_chart")
    Observable<MaoLiDetailsBean> offline_return_order_chart(@Field("data_type") String data_type,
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
     * Return-order chart, second variant. It takes the same filter fields as
     * offline_return_order_chart but posts to the "2" action. Both endpoints are parsed into
     * MaoLiDetailsBean, so a change to that bean affects every chart method here. stime and etime
     * go to the server as plain strings, so callers must format them the way the server expects.
     */
    @FormUrlEncoded
    @POST("index.php/Home/IndexSaledata/offline_return_order_chart2")
    Observable<MaoLiDetailsBean> offline_return_order_chart2(@Field("data_type") String data_type,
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

    /**单据-作废*/
    @FormUrlEncoded
    @POST("index.php/Home/billdelete/offline_inventory_order_del")
    Observable<CommonSuccessBean> offline_inventory_order_del(@Field("id") String id,
                                                              @Field("rd3_key") String rd3_key);

    /**收款单-作废*/
    @FormUrlEncoded
    @POST("index.php/Home/billdelete/offline_receipt_order_del")
    Observable<CommonSuccessBean> offline_receipt_order_del(@Field("id") String id,
                                                            @Field("rd3_key") String rd3_key);

    /**退款单-作废*/
    @FormUrlEncoded
    @POST("index.php/Home/billdelete/offline_receipt_order_return_del")
    Observable<CommonSuccessBean> offline_receipt_order_return_del(@Field("id") String id,
                                                                   @Field("rd3_key") String rd3_key);

    /**退付款单-作废*/
    @FormUrlEncoded
    @POST("index.php/Home/billdelete/offline_paymentslip_order_return_del")
    Observable<CommonSuccessBean> offline_paymentslip_order_return_del(@Field("id") String id,
                                                                       @Field("rd3_key") String rd3_key);
    /**付款单-作废*/
    @FormUrlEncoded
    @POST("index.php/Home/billdelete/offline_paymentslip_order_del")
    Observable<CommonSuccessBean> offline_paymentslip_order_del(@Field("id") String id,
                                                                @Field("rd3_key") String rd3_key);

    /**供应商-作废*/
    @FormUrlEncoded
    @POST("index.php/Home/billdelete/offline_supplier_del")
    Observable<CommonSuccessBean> offline_supplier_del(@Field("id") String id,
                                                       @Field("rd3_key") String rd3_key);

    /**供应商审核*/
    @FormUrlEncoded
    @POST("index.php/Home/Goods/offline_supplier_examine")
    Observable<CommonSuccessBean> offline_supplier_examine(@Field("id") String id,
                                                           @Field("type") String type,
                                                           @Field("rd3_key") String rd3_key);

    /**其他收入-作废*/
    @FormUrlEncoded
    @POST("index.php/Home/billdelete/offline_otherinc_order_del")
    Observable<CommonSuccessBean> offline_otherinc_order_del(@Field("id") String id,
                                                             @Field("rd3_key") String rd3_key);

    /**其他支出-作废*/
    @FormUrlEncoded
    @POST("index.php/Home/billdelete/offline_otherexp_order_del")
    Observable<CommonSuccessBean> offline_otherexp_order_del(@Field("id") String id,
                                                             @Field("rd3_key") String rd3_key);

    /**抵销单-作废*/
    @FormUrlEncoded
    @POST("index.php/Home/billdelete/offline_writeoff_order_del")
    Observable<CommonSuccessBean> offline_writeoff_order_del(@Field("id") String id,
                                                             @Field("rd3_key") String rd3_key);

    /**
     * The leading slash makes this path start at the host root instead of the base URL's path. The
     * two only resolve the same when the base URL has no path of its own. Only id and rd3_key are
     * sent. A null id is dropped from the body, so the server gets no id key at all.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/billdelete/offline_otherinc_return_order_del")
    Observable<CommonSuccessBean> offline_otherinc_return_order_del(@Field("id") String id,
                                                                    @Field("rd3_key") String rd3_key);
    /**
     * Like the method above, the leading slash anchors this path at the host root. The request
     * carries only id and rd3_key. The reply is the shared CommonSuccessBean, so callers must read
     * success from that bean; an HTTP 200 alone does not show the void went through.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/billdelete/offline_otherexp_return_order_del")
    Observable<CommonSuccessBean> offline_otherexp_return_order_del(@Field("id") String id,
                                                                    @Field("rd3_key") String rd3_key);

    /**
     * This path has no leading slash, so it resolves relative to the base URL's path. It targets
     * offline_otherincome_order_del, a different action from offline_otherinc_order_del above; the
     * two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("index.php/Home/billdelete/offline_otherincome_order_del")
    Observable<CommonSuccessBean> offline_otherincome_order_del(@Field("id") String id,
                                                                @Field("rd3_key") String rd3_key);
    /**
     * Voids a quotation order. The path is relative, and the form carries only id and rd3_key. The
     * result comes back in CommonSuccessBean, as with the other billdelete calls.
     */
    @FormUrlEncoded
    @POST("index.php/Home/billdelete/offline_quotation_order_del")
    Observable<CommonSuccessBean> offline_quotation_order_del(@Field("id") String id,
                                                               @Field("rd3_key") String rd3_key);
    /**
     * The Java method is named offline_supplier_list_all, but the request goes to
     * offline_supplier_list_all2. Renaming either side will not change the other. rd3_key comes
     * first and keyword second in the signature, which differs from most methods here, so callers
     * must pass arguments in this order. A null keyword is left out of the body.
     */
    @FormUrlEncoded
    @POST("index.php/Home/offline/offline_supplier_list_all2")
    Observable<ChooseSupplierListBean> offline_supplier_list_all(@Field("rd3_key") String rd3_key,
                                                     @Field("keyword") String keyword);


    // 线下---------------------销售单-----------------------------
    @FormUrlEncoded
    @POST("index.php/Home/offline/preserve_order")
    Observable<OfflineOrderAddBean> preserve_order(@Field("xh_order_sn") String xh_order_sn,
                                                   @Field("customer_id") String customer_id,
                                                   @Field("account_id") String account_id,
                                                   @Field("price_rank") String price_rank,
                                                   @Field("ids") String ids,
                                                   @Field("income_amount") String income_amount,
                                                   @Field("order_discount") String order_discount,
                                                   @Field("shipping_id") String shipping_id,
                                                   @Field("order_date") String order_date,
                                                   @Field("account_date") String account_date,
                                                   @Field("business_manager_id") String business_manager_id,
                                                   @Field("department_id") String department_id,
                                                   @Field("discounts") String discounts,
                                                   @Field("goods_total_price") String goods_total_price,
                                                   @Field("customer_addr") String customer_addr,
                                                   @Field("remark") String remark,
                                                   @Field("account_money") String account_money,
                                                   @Field("account_money_sn") String account_money_sn,
                                                   @Field("account_remark") String account_remark,
                                                   @Field("rd3_key") String rd3_key);

    /**销售单审核*/
    @FormUrlEncoded
    @POST("index.php/Home/offline/offline_order_examine")
    Observable<CommonSuccessBean> offline_order_examine(@Field("id") String id,
                                                        @Field("type") String type,
                                                        @Field("rd3_key") String rd3_key);

    // 线下 --------------------退货单------------------------------
    @FormUrlEncoded
    @POST("index.php/Home/offline/offline_return_order_list")
    Observable<SaleReturnOrderBean> offline_return_order_lists(@Field("rd3_key") String rd3_key,
                                                 @Field("mode") String mode,
                                                 @Field("user_name") String user_name,
                                                 @Field("stime") String stime,
                                                 @Field("etime") String etime,
                                                 @Field("keywords") String keywords,
                                                 @Field("remark") String remark,
                                                 @Field("add_user_type") String add_user_type,
                                                 @Field("add_user_id") String add_user_id,
                                                 @Field("business_manager_id") String business_manager_id,
                                                 @Field("account_id") String account_id,
                                                 @Field("warehouse_id") String warehouse_id,
                                                 @Field("offset_status") String offset_status,
                                                 @Field("page") int page,
                                                 @Field("size") int size);

    /**
     * Fetches one return order's details by id. rd3_key is the first parameter here, unlike the
     * examine and void calls where id comes first. Positional callers must match this order,
     * because swapping two Strings still compiles.
     */
    @FormUrlEncoded
    @POST("index.php/Home/offline/offline_returnorder_detail")
    Observable<SaleReturnDetailsBean> offline_returnorder_detail(@Field("rd3_key") String rd3_key,
                                                                 @Field("id") String id);

    /**退货单审核*/
    @FormUrlEncoded
    @POST("index.php/Home/offline/offline_return_order_examine")
    Observable<CommonSuccessBean> offline_return_order_examine(@Field("id") String id,
                                                               @Field("type") String type,
                                                               @Field("rd3_key") String rd3_key);

    /**供应商期初保存*/
    @FormUrlEncoded
    @POST("index.php/Home/offline/preserve_offline_supplier_init")
    Observable<CommonSuccessBean> preserve_offline_supplier_init(@Field("offline_id") String offline_id,
                                                                 @Field("init_amount") String init_amount,
                                                                 @Field("amount_type") String amount_type,
                                                                 @Field("date_time") String date_time,
                                                                 @Field("rd3_key") String rd3_key);


    /**退货单保存*/
    @FormUrlEncoded
    @POST("index.php/Home/Offline/preserve_return_order")
    Observable<OfflineOrderAddBean> preserve_return_order(@Field("id") String id,
                                                          @Field("warehouse_id") String warehouse_id,
                                                          @Field("order_sn") String order_sn,
                                                          @Field("customer_id") String customer_id,
                                                          @Field("account_id") String account_id,
                                                          @Field("price_rank") String price_rank,
                                                          @Field("ids") String ids,
                                                          @Field("amount") String amount,
                                                          @Field("income_amount") String income_amount,
                                                          @Field("order_date") String order_date,
                                                          @Field("account_date") String account_date,
                                                          @Field("business_manager_id") String business_manager_id,
                                                          @Field("department_id") String department_id,
                                                          @Field("discounts") String discounts,
                                                          @Field("order_discount") String order_discount,
                                                          @Field("remark") String remark,
                                                          @Field("account_money") String account_money,
                                                          @Field("account_money_sn") String account_money_sn,
                                                          @Field("account_remark") String account_remark,
                                                          @Field("rd3_key") String rd3_key);

    // 工管机设备列表
    @FormUrlEncoded
    @POST("/index.php/Home/offline/offline_machine_img_list")
    Observable<OfflineCustomerBean> offline_machine_img_list(@Field("rd3_key") String rd3_key,
                                                             @Field("customer_id") String customer_id,
                                                             @Field("id") String id,
                                                             @Field("page") int page,
                                                             @Field("size") int size);

    /**备忘录*/
    @FormUrlEncoded
    @POST("/index.php/Home/offline/offline_memorandum_list")
    Observable<ConstactListBean> offline_memorandum_list(@Field("rd3_key") String rd3_key,
                                                         @Field("customer_id") String customer_id,
                                                         @Field("add_user_name") String add_user_name,
                                                         @Field("page") int page,
                                                         @Field("size") int size);

    // 添加备忘录
    @FormUrlEncoded
    @POST("/index.php/Home/offline/offline_memorandum_add")
    Observable<CommonSuccessBean> offline_memorandum_add(@Field("rd3_key") String rd3_key,
                                                         @Field("customer_id") String customer_id,
                                                         @Field("content") String content,
                                                         @Field("add_time") String add_time,
                                                         @Field("business_manager_id") String business_manager_id,
                                                         @Field("imgs") String imgs,
                                                         @Field("visit_type") String visit_type,
                                                         @Field("address") String address,
                                                         @Field("type") String type);

    /**
     * Loads a single memorandum by record_id. The reply is typed as OfflineCustomerBean, the same
     * type as the machine image list, not ConstactListBean like the memorandum list. Changes to
     * that bean touch both screens.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/offline/offline_memorandum_detail")
    Observable<OfflineCustomerBean> offline_memorandum_detail(@Field("rd3_key") String rd3_key,
                                                              @Field("record_id") String record_id);

    // 编辑备忘录
    @FormUrlEncoded
    @POST("/index.php/Home/offline/offline_memorandum_edit")
    Observable<CommonSuccessBean> offline_memorandum_edit(@Field("rd3_key") String rd3_key,
                                                          @Field("record_id") String record_id,
                                                          @Field("customer_id") String customer_id,
                                                          @Field("content") String content,
                                                          @Field("add_time") String add_time,
                                                          @Field("business_manager_id") String business_manager_id,
                                                          @Field("imgs") String imgs,
                                                          @Field("visit_type") String visit_type,
                                                          @Field("address") String address,
                                                          @Field("type") String type);

    // 删除备忘录
    @FormUrlEncoded
    @POST("/index.php/Home/offline/offline_memorandum_del")
    Observable<CommonSuccessBean> offline_memorandum_del(@Field("rd3_key") String rd3_key,
                                                         @Field("record_id") String record_id);
    // 历史拜访记录
    @FormUrlEncoded
    @POST("/index.php/Home/Offline/offline_memorandum_line_list")
    Observable<EquipmentDetailsBean> offline_memorandum_line_list(@Field("page") int page,
                                                                  @Field("size") int size,
                                                                  @Field("customer_id") String customer_id,
                                                                  @Field("rd3_key") String rd3_key);

    //线下物流列表
    @FormUrlEncoded
    @POST("/index.php/Home/offline/logistics_list")
    Observable<OfflineOrderShippingBean> offlinelogistics_list(@Field("keyword") String keyword,
                                                               @Field("rd3_key") String rd3_key);

    // 线下角色列表
    @FormUrlEncoded
    @POST("/index.php/Home/account/offline_role_add_new")
    Observable<RoleListBean> offline_role_add_new(@Field("id") String id,
                                                  @Field("rd3_key") String rd3_key);

    //新增/编辑角色
    @FormUrlEncoded
    @POST("/index.php/Home/account/offline_role_eidt_new")
    Observable<CommonSuccessBean> offline_role_eidt_new(@Field("id") String id,
                                                        @Field("name") String name,
                                                        @Field("department_id") String department_id,
                                                        @Field("action_list") String action_list,
                                                        @Field("rd3_key") String rd3_key);

    //发货列表
    @FormUrlEncoded
    @POST("/index.php/Home/Offline/order_shipping_list")
    Observable<OfflineOrderBean> order_shipping_list(@Field("stime") String stime,
                                                     @Field("etime") String etime,
                                                     @Field("user_name") String user_name,
                                                     @Field("page") int page,
                                                     @Field("size") int size,
                                                     @Field("shipping_id") String shipping_id,
                                                     @Field("shipping_status") String shipping_status,
                                                     @Field("order_sn") String order_sn,
                                                     @Field("rd3_key") String rd3_key);


    //线上发货
    @FormUrlEncoded
    @POST("/index.php/Home/Order/one_delivery")
    Observable<CommonSuccessBean> one_delivery(@Field("order_id") String order_id,
                                               @Field("invoice_no") String invoice_no,
                                               @Field("action_note") String action_note,
                                               @Field("logistics_name") String logistics_name,
                                               @Field("telephone") String telephone,
                                               @Field("shipping_image") String shipping_image,
                                               @Field("delivery") String delivery,
                                               @Field("rd3_key") String rd3_key);

    //拣货列表全部订单
    @FormUrlEncoded
    @POST("/index.php/Home/Offline/pcik_order_list")
    Observable<OfflineOrderBean> pcik_order_list(@Field("stime") String stime,
                                                 @Field("etime") String etime,
                                                 @Field("order_type") String order_type,
                                                 @Field("page") int page,
                                                 @Field("size") int size,
                                                 @Field("pick_status") String pick_status,
                                                 @Field("order_sn") String order_sn,
                                                 @Field("user_name") String user_name,
                                                 @Field("rd3_key") String rd3_key);
    //拣货列表已拣货
    @FormUrlEncoded
    @POST("/index.php/Home/Offline/pick_action_list")
    Observable<OfflineOrderBean> pick_action_list(@Field("rd3_key") String rd3_key);

    // 拣货结果上传
    @FormUrlEncoded
    @POST("/index.php/Home/Offline/pick_goods_all_order")
    Observable<OfflineOrderBean> pick_goods_all_order(@Field("order_type") String order_type,
                                                      @Field("order_id") String order_id,
                                                      @Field("pick_image") String pick_image,
                                                      @Field("rd3_key") String rd3_key);
    //拣货商品列表接口
    @FormUrlEncoded
    @POST("index.php/Home/Offline/pick_goods")
    Observable<PickBean> pick_goods(@Field("order_id") String order_id,
                                    @Field("pick_image") String pick_image,
                                    @Field("rd3_key") String rd3_key);
    //退款退货
    @FormUrlEncoded
    @POST("/index.php/Home/Order/operate_refound")
    Observable<CommonSuccessBean> operate_refound(@Field("ret_id") String ret_id,
                                                  @Field("order_id") String order_id,
                                                  @Field("action_note") String action_note,
                                                  @Field("refound_amount") String refound_amount,
                                                  @Field("refund") String refund,
                                                  @Field("refund_note") String refund_note,
                                                  @Field("rd3_key") String rd3_key);

    //采购订单搜索列表
    @FormUrlEncoded
    @POST("index.php/Home/IndexSearch/purchase_order_list")
    Observable<PurchaseRecepitBean> purchase_schedule_order_list(@Field("keyword") String keyword,
                                                                 @Field("audit_status") String audit_status,
                                                                 @Field("page") int page,
                                                                 @Field("size") int size,
                                                                 @Field("rd3_key") String rd3_key);

    //1.调拨 获取出入库订单
    @FormUrlEncoded
    @POST("index.php/Home/public/order_change_warehouse")
    Observable<TransferreceChooseBillsBean> order_change_warehouse(@Field("order_type") String order_type,
                                                            @Field("goods_id") String goods_id,
                                                            @Field("warehouse_id") String warehouse_id,
                                                            @Field("rd3_key") String rd3_key);

    // 线上订单列表
    @FormUrlEncoded
    @POST("/index.php/Home/Order/order_list")
    Observable<OnLineOrderbean> order_list(@Field("page") int page,
                                           @Field("size") int size,
                                           @Field("order_status") String order_status,
                                           @Field("order_pay_status") String order_pay_status,
                                           @Field("payment") String payment,
                                           @Field("mobile_phone") String mobile_phone,
                                           @Field("user_name") String user_name,
                                           @Field("order_sn") String order_sn,
                                           @Field("consignee") String consignee,
                                           @Field("start_time") String start_time,
                                           @Field("end_time") String end_time,
                                           @Field("is_settle") String is_settle,
                                           @Field("warehouse_id") String warehouse_id,
                                           @Field("wl_invoice_no") String wl_invoice_no,
                                           @Field("wl_name") String wl_name,
                                           @Field("wl_address") String wl_address,
                                           @Field("wl_telephone") String wl_telephone,
                                           @Field("keywords") String keywords,
                                           @Field("user_id") String user_id,
                                           @Field("rd3_key") String rd3_key);

    /**
     * Loads one online order by order_id for the detail screen. The leading slash anchors the path
     * at the host root, like the other Order endpoints. A null order_id is dropped from the body
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Order/order_info")
    Observable<OnLineDetailsBean> order_info(@Field("order_id") String order_id,
                                             @Field("rd3_key") String rd3_key);

    //线下打印销售单
    @FormUrlEncoded
    @POST("index.php/Home/offline/order_print")
    Observable<PrintBean> order_print(@Field("order_id") String order_id,
                                      @Field("rd3_key") String rd3_key);

    //线下退货单打印
    @FormUrlEncoded
    @POST("index.php/Home/offline/order_return_print")
    Observable<PrintBean> order_return_print(@Field("id") String id,
                                             @Field("rd3_key") String rd3_key);

    //线下打印排程单
    @FormUrlEncoded
    @POST("index.php/Home/purchase/order_schedule_print ")
    Observable<PrintBean> order_schedule_print(@Field("order_id") String order_id,
                                               @Field("rd3_key") String rd3_key);

    //采购订单审核&反审核
    @FormUrlEncoded
    @POST("index.php/Home/purchase/purchase_order_examine")
    Observable<CommonSuccessBean> purchase_order_examine(@Field("id") String id,
                                                         @Field("type") String type,
                                                         @Field("rd3_key") String rd3_key);

    //采购订单-作废
    @FormUrlEncoded
    @POST("index.php/Home/billdelete/purchase_order_del")
    Observable<CommonSuccessBean> purchase_order_del(@Field("id") String id,
                                                     @Field("rd3_key") String rd3_key);

    //采购退货单-作废
    @FormUrlEncoded
    @POST("index.php/Home/billdelete/purchase_order_return_del")
    Observable<CommonSuccessBean> purchase_order_return_del(@Field("id") String id,
                                                            @Field("rd3_key") String rd3_key);

    //采购退货单审核&反审核
    @FormUrlEncoded
    @POST("index.php/Home/purchase/purchase_return_order_examine")
    Observable<CommonSuccessBean> purchase_return_order_examine(@Field("id") String id,
                                                                @Field("type") String type,
                                                                @Field("rd3_key") String rd3_key);

    //付款单审核&反审核
    @FormUrlEncoded
    @POST("index.php/Home/Paymentslip/paymentslip_examine")
    Observable<CommonSuccessBean> paymentslip_examine(@Field("id") String id,
                                                      @Field("type") String type,
                                                      @Field("rd3_key") String rd3_key);

    //退付款单审核&反审核
    @FormUrlEncoded
    @POST("index.php/Home/Paymentslipreturn/paymentslipreturn_examine")
    Observable<CommonSuccessBean> paymentslipreturn_examine(@Field("id") String id,
                                                            @Field("type") String type,
                                                            @Field("rd3_key") String rd3_key);

    //其他收入审核&反审核
    @FormUrlEncoded
    @POST("index.php/Home/Otherincome/otherincome_examine")
    Observable<CommonSuccessBean> otherincome_examine(@Field("type") String type,
                                                      @Field("id") String id,
                                                      @Field("order_type") String order_type,
                                                      @Field("rd3_key") String rd3_key);

    //其他支出审核&反审核
    @FormUrlEncoded
    @POST("index.php/Home/Otherexp/otherexp_examine")
    Observable<CommonSuccessBean> otherexp_examine(@Field("id") String id,
                                                   @Field("type") String type,
                                                   @Field("rd3_key") String rd3_key);

    //其他收入退款 审核&反审核
    @FormUrlEncoded
    @POST("index.php/Home/Otherinc/otherinc_examine")
    Observable<CommonSuccessBean> otherinc_examine(@Field("id") String id,
                                                   @Field("type") String type,
                                                   @Field("rd3_key") String rd3_key);

    //其他账款库存类型列表
    @FormUrlEncoded
    @POST("/index.php/Home/OutstorageType/outstorage_type_list")
    Observable<IncomeListBean> outstorage_type_list(@Field("rd3_key") String rd3_key,
                                                    @Field("page") int page,
                                                    @Field("size") int size);
    //新增/编辑其他账款库存类型
    @FormUrlEncoded
    @POST("/index.php/Home/OutstorageType/outstorage_type_save")
    Observable<CommonSuccessBean> outstorage_type_save(@Field("id") String id,
                                                       @Field("cat_sn") String cat_sn,
                                                       @Field("cat_name") String cat_name,
                                                       @Field("state") String state,
                                                       @Field("sort") String sort,
                                                       @Field("rd3_key") String rd3_key);
    //删除其他账款库存类型
    @FormUrlEncoded
    @POST("/index.php/Home/OutstorageType/outstorage_type_del")
    Observable<CommonSuccessBean> outstorage_type_del(@Field("id") String id,
                                                      @Field("rd3_key") String rd3_key);

    //新版账户管理 客户
    @FormUrlEncoded
    @POST("index.php/Home/amount/partner_list_new")
    Observable<AmountPartnerBean> partner_list_new(@Field("page") int page,
                                                   @Field("size") int size,
                                                   @Field("rd3_key") String rd3_key);

    // 项目管理-项目首页
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/project_index")
    Observable<ProjectIndexBean> project_index(@Field("rd3_key") String rd3_key);

    // 项目管理-项目商品列表-项目商品详情
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/project_product_detail")
    Observable<ProjectProductBean> project_product_detail(@Field("id") String id,
                                                          @Field("rd3_key") String rd3_key);

    // 项目管理-项目订单列表-项目商品列表
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/project_order")
    Observable<ProjectProductBean> project_order(@Field("id") String id,
                                                 @Field("rd3_key") String rd3_key);

    //项目管理-首页
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/project_index_combo")
    Observable<Project_indexBean> project_index_combo(@Field("rd3_key") String rd3_key);

    //项目管理-项目订单状态   （拣货员 审核-拒绝）
    @FormUrlEncoded
    @POST("/index.php/Home/ProjectNew/project_order_status")
    Observable<CommonSuccessBean> project_order_status(@Field("order_sn") String order_sn,
                                                       @Field("rd3_key") String rd3_key);
    //项目管理-审核-拒绝
    @FormUrlEncoded
    @POST("/index.php/Home/ProjectNew/project_status")
    Observable<CommonSuccessBean> project_status(@Field("rd3_key") String rd3_key);


}
