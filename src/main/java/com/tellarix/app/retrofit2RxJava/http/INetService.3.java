package com.tellarix.app.retrofit2RxJava.http;

import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.CustomerStatementNewBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.function.quotationorder.bean.ConsAdjustmentListBean;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.home.bean.HomeIndexStatBean;
import com.tellarix.app.home.bean.MyCommonListBean;
import com.tellarix.app.homenew.bean.Business_target_infoBean;
import com.tellarix.app.homenew.bean.EditPerformanceSuceess;
import com.tellarix.app.homenew.bean.IndexCustomerAssetsBean;
import com.tellarix.app.homenew.bean.IndexScutomerDerviceBean;
import com.tellarix.app.homenew.bean.PerformanceDetailsBean;
import com.tellarix.app.homenew.bean.YunTongUserTypeBean;
import com.tellarix.app.inappliy.bean.AppliyFillBankInfoBean;
import com.tellarix.app.login.bean.CheckLoginBean;
import com.tellarix.app.login.bean.ProjectIndexBean;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.login.bean.Project_indexBean;
import com.tellarix.app.login.bean.UserListBean;
import com.tellarix.app.login.bean.YunKeDataListBean;
import com.tellarix.app.mine.administrator.bean.AdministratorQuanXianNewBean;
import com.tellarix.app.mine.bean.AccountInfoBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.bean.ReneSuccessBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.persionchat.bean.SpecialSubjectListBean;
import com.tellarix.app.persionchat.bean.UpLoadChatImageBean;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface INetService {
    // 营销段经销商列表
    @FormUrlEncoded
    @POST("/index.php/Home/Agents/agents_list")
    Observable<ConstactListBean> agents_list(@Field("province") String province,
                                             @Field("city") String city,
                                             @Field("district") String district,
                                             @Field("keyword") String keyword,
                                             @Field("rd3_key") String rd3_key,
                                             @Field("page") int page,
                                             @Field("size") int size);

    // 经销商详情
    @FormUrlEncoded
    @POST("/index.php/Home/Agents/agents_detail")
    Observable<EquipmentDetailsBean> agents_detail(@Field("rd3_key") String rd3_key,
                                                   @Field("id") String id);

    /**
     * Dates and flags are all Strings and are posted as given, with no client-side formatting. A
     * null field is left out of the form.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Agents/agents_edit")
    Observable<CommonSuccessBean> agents_edit(@Field("effective_start_time") String effective_start_time,
                                              @Field("effective_end_time") String effective_end_time,
                                              @Field("is_audit") String is_audit,
                                              @Field("agent_rank") String agent_rank,
                                              @Field("id") String id,
                                              @Field("rd3_key") String rd3_key);

    // 购买云店
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/buy_yundian_data")
    Observable<ProjectIndexBean> buy_yundian_data(@Field("rd3_key") String rd3_key);

    // 购买云店支付
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/buy_yundian_order")
    Observable<ProjectProductBean> buy_yundian_order(@Field("id") String id,
                                                     @Field("pay_id") String pay_id,
                                                     @Field("rd3_key") String rd3_key);

    // 申请入驻
    // 云店数据
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/apply_entry_yundian")
    Observable<ProjectIndexBean> apply_entry_yundian(@Field("rd3_key") String rd3_key);

    // 云店入驻设置
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/apply_entry_yundian_set")
    Observable<CommonSuccessBean> apply_entry_yundian_set(@Field("rz_shopName") String rz_shopName,
                                                          @Field("province") String province,
                                                          @Field("city") String city,
                                                          @Field("district") String district,
                                                          @Field("contactName") String contactName,
                                                          @Field("contactPhone") String contactPhone,
                                                          @Field("trademark_img") String trademark_img,
                                                          @Field("rd3_key") String rd3_key);

    // 购买云客
    // 云客数据
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/buy_yunke_data")
    Observable<YunKeDataListBean> buy_yunke_data(@Field("rd3_key") String rd3_key);
    // 云客支付生成订单
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/buy_yunke_order")
    Observable<ProjectProductBean> buy_yunke_order(@Field("rd3_key") String rd3_key,
                                                     @Field("pay_id") String pay_id,
                                                     @Field("id") String id);

    // 申请入驻
    // 瓦胚入驻数据
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/apply_entry_wapeibao")
    Observable<ProjectIndexBean> apply_entry_wapeibao(@Field("rd3_key") String rd3_key);

    // 瓦胚入驻设置
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/apply_entry_wapeibao_set")
    Observable<CommonSuccessBean> apply_entry_wapeibao_set(@Field("rz_shopName") String rz_shopName,
                                                           @Field("wpb_industry_id") String wpb_industry_id,
                                                           @Field("province") String province,
                                                           @Field("city") String city,
                                                           @Field("district") String district,
                                                           @Field("contactName") String contactName,
                                                           @Field("contactPhone") String contactPhone,
                                                           @Field("trademark_img") String trademark_img,
                                                           @Field("rd3_key") String rd3_key);

    // 购买瓦胚
    // 瓦胚数据
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/buy_wapeibao_data")
    Observable<ProjectIndexBean> buy_wapeibao_data(@Field("rd3_key") String rd3_key);
    // 瓦胚支付生成订单
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/buy_wapeibao_order")
    Observable<ProjectProductBean> buy_wapeibao_order(@Field("id") String id,
                                                     @Field("pay_id") String pay_id,
                                                     @Field("rd3_key") String rd3_key);

    /*
     *    成本核算
     */
    //成本核算列表
    @FormUrlEncoded
    @POST(" index.php/Home/Calculation/calculation_list")
    Observable<ConsAccountListBean> calculation_list(@Field("page") int page,
                                                     @Field("size") int size,
                                                     @Field("rd3_key") String rd3_key);

    //成本核算详情：
    @FormUrlEncoded
    @POST("index.php/Home/Calculation/calculation_detail")
    Observable<ConsAccountLisDetailsBean> calculation_detail(@Field("rd3_key") String rd3_key,
                                                             @Field("id") String id,
                                                             @Field("page") int page,
                                                             @Field("size") int size,
                                                             @Field("goods_sn") String goods_sn,
                                                             @Field("goods_keyword") String goods_keyword,
                                                             @Field("warehouse_id") String warehouse_id);

    //成本核算详情：成本计算过程
    @FormUrlEncoded
    @POST("index.php/Home/Calculation/calculation_goods_detail")
    Observable<CostAccountDetailsBean> calculation_goods_detail(@Field("rd3_key") String rd3_key,
                                                                     @Field("id") String id,
                                                                     @Field("type") int type,
                                                                     @Field("page") int page,
                                                                     @Field("size") int size);

    /**
     * The reply is parsed as AppliyFillBankInfoBean. type selects what the server returns.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/merchants/apply_merchants_userinfo_v1")
    Observable<AppliyFillBankInfoBean> apply_merchants_userinfo_v1(@Field("type") String type,
                                                                   @Field("rd3_key") String rd3_key);

    /**
     * type and order_type are Strings passed through unchanged. Their values are defined by the
     * server.
     */
    @FormUrlEncoded
    @POST("index.php/Home/AssemblyDemount/assemblyDemount_audit")
    Observable<CommonSuccessBean> assemblyDemount_audit(@Field("type") String type,
                                                        @Field("id") String id,
                                                        @Field("order_type") String order_type,
                                                        @Field("rd3_key") String rd3_key);

    /**
     * Parsed as SpecialSubjectListBean.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/onlinechat/assist_bargain_log_list")
    Observable<SpecialSubjectListBean> assist_bargain_log_list(@Field("order_id") String order_id,
                                                               @Field("rd3_key") String rd3_key);

    /**
     * account_money is sent as a String, so the client does no numeric formatting or rounding. The
     * server receives the text as given.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Receipt/auto_receipt_list")
    Observable<ReceiptDetailBean> auto_receipt_list(@Field("customer_id") String customer_id,
                                                    @Field("account_money") String account_money,
                                                    @Field("rd3_key") String rd3_key);

    /**
     * The response is parsed as Project_indexBean. aurora_para and port_type are posted as given.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Onlinechat/bind_customer_push_para")
    Observable<Project_indexBean> bind_customer_push_para(@Field("rd3_key") String rd3_key,
                                                          @Field("aurora_para") String aurora_para,
                                                          @Field("port_type") String port_type);

    /**
     * Parsed as PerformanceDetailsBean.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/IndexBusinessTarget/business_target_detail")
    Observable<PerformanceDetailsBean> business_target_detail(@Field("business_manager_id") String business_manager_id,
                                                              @Field("rd3_key") String rd3_key);

    /**
     * Reads the target data that business_target_set writes, for the same business_manager_id.
     */
    @FormUrlEncoded
    @POST("index.php/Home/IndexBusinessTarget/business_target_info")
    Observable<Business_target_infoBean> business_target_info(@Field("type") String type,
                                                              @Field("business_manager_id") String business_manager_id,
                                                              @Field("rd3_key") String rd3_key);

    /**
     * month_data is one String field. Any structure inside it has to be encoded by the caller.
     */
    @FormUrlEncoded
    @POST("index.php/Home/IndexBusinessTarget/business_target_set")
    Observable<EditPerformanceSuceess> business_target_set(@Field("business_manager_id") String business_manager_id,
                                                           @Field("month_data") String month_data,
                                                           @Field("rd3_key") String rd3_key);

    /**
     * Same field set as the other buy_*_order calls. Here rd3_key comes first in the list, which
     * the server does not care about because fields are matched by name.
     */
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/buy_accountnum_order")
    Observable<ProjectProductBean> buy_accountnum_order(@Field("rd3_key") String rd3_key,
                                                        @Field("pay_id") String pay_id,
                                                        @Field("id") String id);

    /**
     * The method name says "price" but the path is buy_accountnum_data. Callers find the method by
     * name, and the server routes by path, so renaming one does not rename the other.
     */
    @FormUrlEncoded
    @POST("index.php/Home/ProjectNew/buy_accountnum_data")
    Observable<UserListBean> buy_accountnum_price(@Field("rd3_key") String rd3_key);

    /**
     * order_amount is a String and is posted unchanged. Any decimal formatting has to happen
     * before the call.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Order/change_order_amount")
    Observable<CommonSuccessBean> change_order_amount(@Field("order_id") String order_id,
                                                      @Field("order_amount") String order_amount,
                                                      @Field("rd3_key") String rd3_key);

    /**
     * Parsed as OfflineSearchGoodsBean, the same type cost_adjust_goods_list uses.
     */
    @FormUrlEncoded
    @POST("index.php/Home/offline/change_warehouse_goods")
    Observable<OfflineSearchGoodsBean> change_warehouse_goods(@Field("wg_id") String wg_id,
                                                              @Field("warehouse_id") String warehouse_id,
                                                              @Field("rd3_key") String rd3_key);

    /**
     * The part name smuggles a filename into the Content-Disposition header: the embedded quotes
     * close name="file" and add filename="avatar.jpg". Without this the server receives the part
     * with no filename. Every upload is labelled avatar.jpg whatever the RequestBody holds. The
     * media type comes from the RequestBody itself.
     */
    @Multipart
    @POST("app.php/Index/customer_report_img.html")
    Observable<CommonSuccessBean> chatComplainUpLoadImageByPost(@Part("file\"; filename=\"avatar.jpg") RequestBody file);

    /**
     * Only the file part is a raw RequestBody. filedir and rd3_key are plain Strings, so they pass
     * through the registered converter rather than being sent verbatim. The file part uses the
     * same filename trick as chatComplainUpLoadImageByPost, so the server sees the name
     * avatar.jpg.
     */
    @Multipart
    @POST("/index.php/Home/Onlinechat/chat_upload")
    Observable<UpLoadChatImageBean> chat_upload(@Part("filedir") String filedir,
                                                @Part("file\"; filename=\"avatar.jpg") RequestBody file,
                                                @Part("rd3_key") String rd3_key);

    /**
     * nav_name and auth_type go to the server as given. The reply is a CommonSuccessBean.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Public/check_auth")
    Observable<CommonSuccessBean> check_auth(@Field("nav_name") String nav_name,
                                             @Field("auth_type") String auth_type,
                                             @Field("rd3_key") String rd3_key);

    /**
     * Parsed as ReneSuccessBean.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Shop/check_bank_need_bank_branch")
    Observable<ReneSuccessBean> check_bank_need_bank_branch(@Field("name") String name,
                                                            @Field("rd3_key") String rd3_key);

    /**
     * Needs only rd3_key. Parsed as HomeIndexStatBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Index/check_index")
    Observable<HomeIndexStatBean> check_index(@Field("rd3_key") String rd3_key);

    /**
     * Credentials and the SMS code travel as plain form fields in the body. Which of them the
     * server expects presumably depends on type. source is an int, so it is always included.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/user/check_login_notice")
    Observable<CheckLoginBean> check_login_notice(@Field("type") String type,
                                                  @Field("username") String username,
                                                  @Field("password") String password,
                                                  @Field("mobile") String mobile,
                                                  @Field("sms_mobile_code") String sms_mobile_code,
                                                  @Field("source") int source);

    /**
     * Parsed as ChooseSupplierListBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/shop/check_view_cost_status")
    Observable<ChooseSupplierListBean> check_view_cost_status(@Field("rd3_key") String rd3_key);

    /**
     * Parsed as AccountInfoBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/IndexDiscover/check_yuntong_user_master")
    Observable<AccountInfoBean> check_yuntong_user_master(@Field("rd3_key") String rd3_key);

    /**
     * Parsed as YunTongUserTypeBean.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/ProjectNew/check_yuntong_user_type")
    Observable<YunTongUserTypeBean> check_yuntong_user_type(@Field("rd3_key") String rd3_key);

    /**
     * Parsed as AdministratorQuanXianNewBean.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/account/children_nav_list_new")
    Observable<AdministratorQuanXianNewBean> children_nav_list_new(@Field("rd3_key") String rd3_key);

    /**
     * goods_id is one String. Any list format inside it is up to the caller.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Goods/clear_recycle_bin_goods")
    Observable<CommonSuccessBean> clear_recycle_bin_goods(@Field("goods_id") String goods_id,
                                                          @Field("rd3_key") String rd3_key);

    /**
     * The MY suffix exists only in the Java name. The endpoint is common_action, and the reply is
     * parsed as MyCommonListBean.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/Index/common_action")
    Observable<MyCommonListBean> common_actionMY(@Field("rd3_key") String rd3_key);

    /**
     * name and phone are posted unchanged.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/index/contact_click_push")
    Observable<CommonSuccessBean> contact_click_push(@Field("name") String name,
                                                     @Field("phone") String phone,
                                                     @Field("rd3_key") String rd3_key);

    /**
     * wg_ids and adjust_price are each one String field. Their formats, and how the two line up
     * with each other, are set by the caller. Null optional fields are left out of the form.
     */
    @FormUrlEncoded
    @POST("index.php/Home/CostAdjust/cost_adjust_add")
    Observable<CommonSuccessBean> cost_adjust_add(@Field("order_sn") String order_sn,
                                                  @Field("order_date") String order_date,
                                                  @Field("submit_type") String submit_type,
                                                  @Field("warehouse_id") String warehouse_id,
                                                  @Field("business_manager_id") String business_manager_id,
                                                  @Field("department_id") String department_id,
                                                  @Field("remark") String remark,
                                                  @Field("wg_ids") String wg_ids,
                                                  @Field("adjust_price") String adjust_price,
                                                  @Field("rd3_key") String rd3_key);

    /**
     * type is an int and is therefore always sent. Its meaning is defined by the server.
     */
    @FormUrlEncoded
    @POST("index.php/Home/CostAdjust/cost_adjust_audit")
    Observable<CommonSuccessBean> cost_adjust_audit(@Field("adjust_order_id") String adjust_order_id,
                                                    @Field("type") int type,
                                                    @Field("rd3_key") String rd3_key);

    /**
     * Deletes the adjustment order identified by adjust_order_id.
     */
    @FormUrlEncoded
    @POST("index.php/Home/CostAdjust/cost_adjust_del")
    Observable<CommonSuccessBean> cost_adjust_del(@Field("adjust_order_id") String adjust_order_id,
                                                  @Field("rd3_key") String rd3_key);

    /**
     * Takes the same fields as cost_adjust_add plus adjust_order_id, which identifies the order to
     * change.
     */
    @FormUrlEncoded
    @POST("index.php/Home/CostAdjust/cost_adjust_edit")
    Observable<CommonSuccessBean> cost_adjust_edit(@Field("adjust_order_id") String adjust_order_id,
                                                   @Field("order_sn") String order_sn,
                                                   @Field("order_date") String order_date,
                                                   @Field("submit_type") String submit_type,
                                                   @Field("warehouse_id") String warehouse_id,
                                                   @Field("business_manager_id") String business_manager_id,
                                                   @Field("department_id") String department_id,
                                                   @Field("remark") String remark,
                                                   @Field("wg_ids") String wg_ids,
                                                   @Field("adjust_price") String adjust_price,
                                                   @Field("rd3_key") String rd3_key);

    /**
     * wg_ids travels as one String. The reply is parsed as AddPurchaseInfoBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/CostAdjust/cost_adjust_goods_add")
    Observable<AddPurchaseInfoBean> cost_adjust_goods_add(@Field("wg_ids") String wg_ids,
                                                          @Field("rd3_key") String rd3_key);

    /**
     * page and size are ints and are always sent. Pass null for any String filter that should not
     * be sent.
     */
    @FormUrlEncoded
    @POST("index.php/Home/CostAdjust/cost_adjust_goods_list")
    Observable<OfflineSearchGoodsBean> cost_adjust_goods_list(@Field("page") int page,
                                                              @Field("size") int size,
                                                              @Field("cat_id") String cat_id,
                                                              @Field("brand_id") String brand_id,
                                                              @Field("keyword") String keyword,
                                                              @Field("warehouse_id") String warehouse_id,
                                                              @Field("back_id") String back_id,
                                                              @Field("rd3_key") String rd3_key);

    /**
     * Looks up a single adjustment order by adjust_order_id.
     */
    @FormUrlEncoded
    @POST("index.php/Home/CostAdjust/cost_adjust_info")
    Observable<ConsAdjustmentDetailsBean> cost_adjust_info(@Field("adjust_order_id") String adjust_order_id,
                                                           @Field("rd3_key") String rd3_key);

    /**
     * Every String filter can be null to leave it out. page and size are always included.
     */
    @FormUrlEncoded
    @POST("index.php/Home/CostAdjust/cost_adjust_list")
    Observable<ConsAdjustmentListBean> cost_adjust_list(@Field("page") int page,
                                                        @Field("size") int size,
                                                        @Field("keywords") String keywords,
                                                        @Field("order_sn") String order_sn,
                                                        @Field("start_time") String start_time,
                                                        @Field("end_time") String end_time,
                                                        @Field("audit_status") String audit_status,
                                                        @Field("warehouse_id") String warehouse_id,
                                                        @Field("admin_user_id") String admin_user_id,
                                                        @Field("business_manager_id") String business_manager_id,
                                                        @Field("rd3_key") String rd3_key);

    /**
     * Same filter set as the birthday and repurchase lists plus order_type. All three parse into
     * OfflineCustomerBean.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/IndexCustomer/customer_account_rem_list")
    Observable<OfflineCustomerBean> customer_account_rem_list(@Field("grade") String grade,
                                                              @Field("customer_name") String customer_name,
                                                              @Field("mobile_phone") String mobile_phone,
                                                              @Field("order_type") String order_type,
                                                              @Field("page") int page,
                                                              @Field("size") int size,
                                                              @Field("rd3_key") String rd3_key);

    /**
     * The reply is parsed as DelteContactBean, like the other offline delete calls.
     */
    @FormUrlEncoded
    @POST("index.php/Home/offline/customer_addr_del")
    Observable<DelteContactBean> customer_addr_del(@Field("rd3_key") String rd3_key,
                                                   @Field("addr_id") String addr_id);

    /**
     * Pages through the addresses of one customer. page and size are always sent.
     */
    @FormUrlEncoded
    @POST("index.php/Home/offline/customer_addr_list")
    Observable<ConstactListBean> customer_addr_list(@Field("rd3_key") String rd3_key,
                                                    @Field("customer_id") String customer_id,
                                                    @Field("page") int page,
                                                    @Field("size") int size);

    /**
     * The ints sex, province_id, city_id and district_id are always sent, even when unset, because
     * ints cannot be null. Only the String fields can be left out by passing null.
     */
    @FormUrlEncoded
    @POST("index.php/Home/offline/customer_addr_set")
    Observable<ConstactListBean> customer_addr_set(@Field("rd3_key") String rd3_key,
                                                   @Field("addr_id") String addr_id,
                                                   @Field("user_name") String user_name,
                                                   @Field("mobile") String mobile,
                                                   @Field("address") String address,
                                                   @Field("customer_id") String customer_id,
                                                   @Field("home_phone") String home_phone,
                                                   @Field("position") String position,
                                                   @Field("birthday") String birthday,
                                                   @Field("sex") int sex,
                                                   @Field("province_id") int province_id,
                                                   @Field("city_id") int city_id,
                                                   @Field("district_id") int district_id);

    /**
     * Marks one address as the default. Only addr_id and rd3_key are posted.
     */
    @FormUrlEncoded
    @POST("index.php/Home/offline/customer_addr_set_default")
    Observable<DelteContactBean> customer_addr_set_default(@Field("rd3_key") String rd3_key,
                                                           @Field("addr_id") String addr_id);

    /**
     * The same endpoint is declared again below with a different response type. The two must keep
     * the same path and fields.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/IndexCustomer/customer_assets_info")
    Observable<IndexCustomerAssetsBean> customer_assets_info(@Field("type") String type,
                                                             @Field("rd3_key") String rd3_key);

    // 与 customer_assets_info 同一接口，按另一种数据结构解析
    @FormUrlEncoded
    @POST("/index.php/Home/IndexCustomer/customer_assets_info")
    Observable<IndexScutomerDerviceBean> customer_assets_infoTwo(@Field("type") String type,
                                                                 @Field("rd3_key") String rd3_key);

    /**
     * Shares OfflineCustomerBean with the other reminder lists. A change to that bean affects all
     * of them.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/IndexCustomer/customer_birthday_rem_list")
    Observable<OfflineCustomerBean> customer_birthday_rem_list(@Field("grade") String grade,
                                                               @Field("customer_name") String customer_name,
                                                               @Field("mobile_phone") String mobile_phone,
                                                               @Field("page") int page,
                                                               @Field("size") int size,
                                                               @Field("rd3_key") String rd3_key);

    /**
     * Same fields and response type as customer_birthday_rem_list. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/IndexCustomer/customer_month_repurchase_list")
    Observable<OfflineCustomerBean> customer_month_repurchase_list(@Field("grade") String grade,
                                                                   @Field("customer_name") String customer_name,
                                                                   @Field("mobile_phone") String mobile_phone,
                                                                   @Field("page") int page,
                                                                   @Field("size") int size,
                                                                   @Field("rd3_key") String rd3_key);

    /**
     * audit_status is a String, so null leaves the filter out.
     */
    @FormUrlEncoded
    @POST("index.php/Home/IndexCustomerOrder/customer_order_list")
    Observable<OfflineOrderBean> customer_order_list(@Field("keyword") String keyword,
                                                     @Field("page") int page,
                                                     @Field("size") int size,
                                                     @Field("audit_status") String audit_status,
                                                     @Field("rd3_key") String rd3_key);

    /**
     * Mirrors customer_order_list but parses into SaleReturnOrderBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/IndexCustomerOrder/customer_return_order_list")
    Observable<SaleReturnOrderBean> customer_return_order_list(@Field("keyword") String keyword,
                                                               @Field("page") int page,
                                                               @Field("size") int size,
                                                               @Field("audit_status") String audit_status,
                                                               @Field("rd3_key") String rd3_key);

    /**
     * The method name differs from the endpoint. It posts to get_new_customer_statement and parses
     * the reply as CustomerStatementNewBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Statistics/get_new_customer_statement")
    Observable<CustomerStatementNewBean> customer_statement(@Field("keywords") String keywords,
                                                            @Field("type_id") String type_id,
                                                            @Field("start_time") String start_time,
                                                            @Field("end_time") String end_time,
                                                            @Field("page") int page,
                                                            @Field("size") int size,
                                                            @Field("rd3_key") String rd3_key);

    /**
     * Posts to account_type_del, although the method is named del_account_management.
     */
    @FormUrlEncoded
    @POST("index.php/Home/accountdetail/account_type_del")
    Observable<CommonSuccessBean> del_account_management(@Field("id") String id,
                                                         @Field("rd3_key") String rd3_key);

    /**
     * Same id-and-type pairing as assemblyDemount_audit, without order_type.
     */
    @FormUrlEncoded
    @POST("index.php/Home/AssemblyDemount/del_assemblyDemount")
    Observable<CommonSuccessBean> del_assemblyDemount(@Field("id") String id,
                                                      @Field("type") String type,
                                                      @Field("rd3_key") String rd3_key);

    /**
     * Both schedule_order_id and schedule_goods_id are posted. Together they identify the goods
     * line to remove.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Inventory/del_inventory_goods")
    Observable<CommonSuccessBean> del_inventory_goods(@Field("schedule_order_id") String schedule_order_id,
                                                      @Field("schedule_goods_id") String schedule_goods_id,
                                                      @Field("rd3_key") String rd3_key);

    /**
     * The path sits under billdelete, not Inventory.
     */
    @FormUrlEncoded
    @POST("index.php/Home/billdelete/del_inventory_plan_info")
    Observable<CommonSuccessBean> del_inventory_plan_info(@Field("id") String id,
                                                          @Field("rd3_key") String rd3_key);

    /**
     * Posts customer_id together with id.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/offline/del_offline_customer_machine")
    Observable<DelteContactBean> del_offline_customer_machine(@Field("rd3_key") String rd3_key,
                                                              @Field("customer_id") String customer_id,
                                                              @Field("id") String id);

    /**
     * Posts machine_id together with the image id.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/offline/del_offline_machine_img")
    Observable<DelteContactBean> del_offline_machine_img(@Field("rd3_key") String rd3_key,
                                                         @Field("id") String id,
                                                         @Field("machine_id") String machine_id);

    /**
     * The Java name differs from the endpoint, which is offline_role_del.
     */
    @FormUrlEncoded
    @POST("index.php/Home/account/offline_role_del")
    Observable<CommonSuccessBean> deleteMineRolePost(@Field("id") String id,
                                                     @Field("rd3_key") String rd3_key);

    /**
     * Keyed by service_id, not id.
     */
    @FormUrlEncoded
    @POST("/index.php/Home/ServiceOrder/delete_order")
    Observable<CommonSuccessBean> delete_order(@Field("service_id") String service_id,
                                               @Field("rd3_key") String rd3_key);

    /**
     * Removes the department identified by id.
     */
    @FormUrlEncoded
    @POST("index.php/Home/account/department_del")
    Observable<CommonSuccessBean> department_del(@Field("id") String id,
                                                 @Field("rd3_key") String rd3_key);

    /**
     * The path must match the server route character for character, including the spelling
     * department_eidt.
     */
    @FormUrlEncoded
    @POST("index.php/Home/account/department_eidt")
    Observable<CommonSuccessBean> department_eidt(@Field("id") String id,
                                                  @Field("name") String name,
                                                  @Field("department_sn") String department_sn,
                                                  @Field("rd3_key") String rd3_key);

    /**
     * The department list is parsed as RoleBean.
     */
    @FormUrlEncoded
    @POST("index.php/Home/account/department_list")
    Observable<RoleBean> department_list(@Field("rd3_key") String rd3_key);

}
