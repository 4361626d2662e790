package com.tellarix.app.retrofit2RxJava.http;
import com.tellarix.app.analyze.bean.MenuBean;
import com.tellarix.app.analyze.bean.PaymentListBean;
import com.tellarix.app.analyze.bean.PaymentListDetailBean;
import com.tellarix.app.analyze.bean.ReceiptListBean;
import com.tellarix.app.analyze.bean.ReceiptListDetailBean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.CommonUpLoadImgeBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.function.bean.ShippingTypeBean;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderBean;
import com.tellarix.app.function.paybillrefund.bean.PayBillReceiptBean;
import com.tellarix.app.function.paybillrefund.bean.PayBillReceiptDetailBean;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.bean.PurchaseBrandBean;
import com.tellarix.app.function.purchase.bean.PurchaseDetailBean;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.function.purchase.bean.PurchaseSalesReturnBean;
import com.tellarix.app.function.purchase.bean.ReceiptGoodsBean;
import com.tellarix.app.function.purchase.bean.SaoGoodsDetailBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnChooseAddBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnChooseBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnDetailBean;
import com.tellarix.app.function.quotationorder.bean.QuotationOrderBean;
import com.tellarix.app.function.quotationorder.bean.QuotationOrderDetailBean;
import com.tellarix.app.function.quotationorder.bean.QuotationSaleOrderBean;
import com.tellarix.app.function.receipt.bean.ReceiptBean;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillBean;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.function.receipt.bean.ReceiptSkSnBean;
import com.tellarix.app.function.receiptrefund.bean.ReceiptRefundBean;
import com.tellarix.app.function.receiptrefund.bean.ReceiptRefundDetailBean;
import com.tellarix.app.home.bean.SearchBean;
import com.tellarix.app.home.bean.ThirdActionBean;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.OfflineSupplierBean;
import com.tellarix.app.mine.bean.PriceRankBean;
import com.tellarix.app.mine.bean.ProblemBean;
import com.tellarix.app.mine.bean.ProblemDetailBean;
import com.tellarix.app.mine.merchant.bean.PriceSettingBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderQuery3Bean;
import com.tellarix.app.mine.offlineorder.bean.SaleOrderReturnBean;
import com.tellarix.app.mine.offlineorder.bean.SaleOrderReturnBeanSubmit;
import com.tellarix.app.persionchat.bean.PerformTransferBean;
import com.tellarix.app.persionchat.bean.ProductSearchBean;
import com.tellarix.app.persionchat.bean.ProductSendBean;
import com.tellarix.app.persionchat.bean.QuickReplyBean;
import com.tellarix.app.persionchat.bean.ShopSearchCityBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

public interface INetService {

    // 登录接口（GET）
    @GET("bjws/app.user/login")
    Observable<CommonSuccessBean> getVerfcationGetCache(@Query("tel") String phone, @Query("password") String password);

    // 登录接口（表单）
    @FormUrlEncoded
    @POST("bjws/app.user/login")
    Observable<CommonSuccessBean> getVerfcationCodePostMap(@FieldMap Map<String, String> map);


    /**
     * (客服)手机获取验证码
     */
    @POST("index.php/Home/user/send_sms")
    @FormUrlEncoded
    Observable<CommonSuccessBean> getSendSmsPost(@Field("mobile") String tel);


    /**
     * (客服)查看产品列表
     */
    @FormUrlEncoded
    @Headers({"domain:https://customer.vendor.example"})
    @POST("app.php/Index/searchgoods.html")
    Observable<ProductSearchBean> getProductSearchByPost(@Field("user_id") String user_id, @Field("ec_shop_id") String ec_shop_id, @Field("cat_id") String cat_id
            , @Field("words") String words, @Field("page") int page, @Field("limit") int limit);

    //物流方式列表
    @FormUrlEncoded
    @POST("index.php/Home/Means/shipping_list")
    Observable<ShippingTypeBean> getShippingTypeInfoPost(@Field("rd3_key") String rd3_key);

    /**
     * (客服) 发送商品
     */
    @FormUrlEncoded
    @Headers({"domain:https://customer.vendor.example"})
    @POST("app.php/Index/addcommodity.html")
    Observable<ProductSendBean> getSendProductInfoByPost(@Field("user_id") String user_id, @Field("customer_id") String customer_id, @Field("goods_id") String gids);


    /**
     * (客服)快捷回复列表
     */
    @FormUrlEncoded
    @Headers({"domain:https://customer.vendor.example"})
    @POST("app.php/Index/customerreply.html")
    Observable<QuickReplyBean> getQuickReplyByPost(@Field("yuntong_user_id") String app_id);

    /**
     * (客服)转接客户
     */
    @FormUrlEncoded
    @Headers({"domain:https://customer.vendor.example"})
    @POST("app.php/Index/pushcustomer.html")
    Observable<PerformTransferBean> getPerformTransferByPost(@Field("customer_id") String customer_id, @Field("visitor_user_id") String visitor_user_id,
                                                             @Field("yuntong_user_id") String yuntong_user_id);

    /**
     * (客服)按省份查店铺
     */
    @POST("app.php/Index/provincestore.html")
    Observable<ShopSearchCityBean> getShopSearchCityByPost();

    /**
     * (客服)获取第三方 chat action
     */
    @FormUrlEncoded
    @POST("index.php/Home/user/get_third_action_list")
    Observable<ThirdActionBean> getThirdActionByPost(@Field("rd3_key") String rd3_key);


    /**
     * 地区层级列表
     */
    @POST("index.php/Home/Region/region_level")
    Observable<AreaRegionBean> getServiceAreaRegionPost();

    /**
     * 商家中心 客服问题列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/account/yuntong_problem_list")
    Observable<ProblemBean> getProblemInfoPost(@Field("rd3_key") String rd3_key);

    /**
     * 商家中心 客服问题详情
     *
     * @param yuntong_problem_id 问题ID
     */
    @FormUrlEncoded
    @POST("index.php/Home/account/yuntong_problem_info")
    Observable<ProblemDetailBean> getProblemDetailPost(@Field("id") String yuntong_problem_id, @Field("rd3_key") String rd3_key);


    /**
     * 商家中心 价格设置列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/shop/shop_auth_price")
    Observable<PriceSettingBean> getPriceSettingListPost(@Field("seller_shopauth_id") String user_id, @Field("type") String type, @Field("rd3_key") String rd3_key);


    /**
     * 付款单列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/Paymentslip/get_list")
    Observable<ReceiptBean> getPayBillListPost(@Field("page") int page, @Field("size") int size, @Field("status") String status, @Field("keyword") String keyword,
                                               @Field("account_type") String accountType, @Field("start_time") String start_time,
                                               @Field("end_time") String end_time, @Field("offline_user_name") String offline_user_name,
                                               @Field("offline_tel") String offline_tel, @Field("remark") String remark,
                                               @Field("add_user_id") String add_user_id, @Field("business_manager_id") String business_manager_id,
                                               @Field("offset_status") String offset_status, @Field("rd3_key") String rd3_key);


    /**
     * 付款单 引单选择列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/Paymentslip/receipt_list")
    Observable<ReceiptChooiceBillBean> getPayChooiceBillPost(@Field("page") int page, @Field("size") int size, @Field("offline_id") String offline_id, @Field("rd3_key") String rd3_key);


    /**
     * 付款单 新增
     */
    @FormUrlEncoded
    @POST("index.php/Home/Paymentslip/add_order")
    Observable<ReceiptSkSnBean> getPayBillSksnPost(@Field("fk_sn") String sk_sn, @Field("rd3_key") String rd3_key);

    /**
     * 付款单详情
     */
    @FormUrlEncoded
    @POST("index.php/Home/Paymentslip/paymentslip_detail")
    Observable<ReceiptDetailBean> getPayBillDetailPost(@Field("id") String id, @Field("rd3_key") String rd3_key);

    /**
     * 付款退款单列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/Paymentslipreturn/get_list")
    Observable<PayBillReceiptBean> getPayBillReceiptListPost(@Field("page") int page, @Field("size") int size, @Field("status") String status, @Field("keyword") String keyword,
                                                             @Field("account_type") String accountType, @Field("start_time") String start_time,
                                                             @Field("end_time") String end_time, @Field("offline_user_name") String offline_user_name,
                                                             @Field("offline_tel") String offline_tel, @Field("remark") String remark,
                                                             @Field("add_user_id") String add_user_id, @Field("business_manager_id") String business_manager_id,
                                                             @Field("offset_status") String offset_status, @Field("rd3_key") String rd3_key);


    /**
     * 付款退款单详情
     */
    @FormUrlEncoded
    @POST("index.php/Home/Paymentslipreturn/paymentslipreturns_detail")
    Observable<PayBillReceiptDetailBean> getPayBillReceiptDetailPost(@Field("id") String id, @Field("rd3_key") String rd3_key);

    /**
     * 出入库单列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/Otherincome/get_list")
    Observable<OutInWarehouseOrderBean> getOutInWarehouseOrderListPost(@Field("type") String type, @Field("warehouse_id") String warehouse_id,
                                                                       @Field("keyword") String keyword, @Field("order_sn") String order_sn,
                                                                       @Field("start_time") String start_time, @Field("end_time") String end_time,
                                                                       @Field("audit_status") String audit_status, @Field("customer_keyword") String customer_keyword,
                                                                       @Field("remark") String remark, @Field("add_user_name") String add_user_name,
                                                                       @Field("business_manager_id") String business_manager_id, @Field("cat_id") String cat_id,
                                                                       @Field("supplier_keyword") String supplier_keyword, @Field("page") int page,
                                                                       @Field("size") int size, @Field("rd3_key") String rd3_key);

    /**
     * 往来单位汇总
     */
    @FormUrlEncoded
    @POST("index.php/Home/amount/partner_total")
    Observable<CommonSuccessBean> getPartnerTotal(@Field("rd3_key") String rd3_key);

    /**
     * 采购单详情
     */
    @FormUrlEncoded
    @POST("index.php/Home/purchase/recepit_info")
    Observable<PurchaseDetailBean> getPurchaseDetail(@Field("purchase_order_id") String purchase_order_id, @Field("rd3_key") String rd3_key);

    /**
     * 采购 品牌列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/purchase/brand_list")
    Observable<PurchaseBrandBean> getPurchaseBrandInfo(@Field("cat_id") String cat_id, @Field("rd3_key") String rd3_key);

    //    采购 采购退货单选择 步骤 2
    @FormUrlEncoded
    @POST("index.php/Home/purchase/recrpit_return_goods_choose")
    Observable<PurchaseReturnChooseBean> getPurchaseReturnChooseList(@Field("wg_ids") String wg_ids, @Field("purchase_goods_id") String purchase_goods_id, @Field("th_order_sn") String th_order_sn,
                                                                     @Field("purchase_order_id") String purchase_order_id, @Field("rd3_key") String rd3_key);

    /**
     * 收货商品列表搜索
     * （3）type : 1 已到货 2：在途中 3:已取消  4:入库商品
     * （4）bill_type : 1 采购单 2：采购入库单
     * （9）back_id: 回显ID 多个用,隔开
     */
    @FormUrlEncoded
    @POST("index.php/Home/purchase/receipt_goods_list")
    Observable<ReceiptGoodsBean> getReceiptGoodslist(@Field("page") int page, @Field("size") int size, @Field("type") String type, @Field("bill_type") String bill_type,
                                                     @Field("keyword") String keyword, @Field("cat_id") String cat_id,
                                                     @Field("brand_id") String brand_id, @Field("warehouse_id") String warehouse_id,
                                                     @Field("back_id") String back_id, @Field("rd3_key") String rd3_key);

    //扫码商品详情
    @FormUrlEncoded
    @POST("index.php/Home/Goods/qrcode_goods_detail")
    Observable<SaoGoodsDetailBean> getSaoGoodsDetail(@Field("goods_sn") String goods_sn, @Field("warehouse_id") String warehouse_id,
                                                     @Field("goods_id") String goods_id, @Field("bill_type") String bill_type, @Field("rd3_key") String rd3_key);
    //    采购 采购退货单选择 步骤 1
    @FormUrlEncoded
    @POST("index.php/Home/purchase/recrpit_return_goods")
    Observable<PurchaseSalesReturnBean> getPurchaseSalesReturnPost(@Field("purchase_order_id") String id, @Field("rd3_key") String rd3_key);

    //    采购 采购退货单选择 步骤 3
    @FormUrlEncoded
    @POST("index.php/Home/purchase/recrpit_return_goods_choose_add")
    Observable<PurchaseReturnChooseAddBean> getPurchaseReturnChooseAdd(@Field("wg_ids") String wg_ids, @Field("th_order_sn") String th_order_sn, @Field("rd3_key") String rd3_key);

    //    采购 采购退货单
    @FormUrlEncoded
    @POST("index.php/Home/purchase/recepit_return_list")
    Observable<PurchaseReturnBean> getPurchaseReturnList(@Field("page") int page, @Field("size") int size,
                                                         @Field("audit_status") String audit_status, @Field("return_state") String return_state,
                                                         @Field("order_status") String order_status, @Field("goods_sn") String goods_sn,
                                                         @Field("offline_name") String offline_name, @Field("offline_order_sn") String offline_order_sn,
                                                         @Field("offline_return_order_sn") String offline_return_order_sn, @Field("account_type") String account_type,
                                                         @Field("start_time") String start_time, @Field("end_time") String end_time,
                                                         @Field("warehouse_id") String warehouse_id, @Field("admin_user_id") String admin_user_id,
                                                         @Field("business_manager_id") String business_manager_id, @Field("remark") String remark, @Field("rd3_key") String rd3_key);

    //    采购 采购退货单详情
    @FormUrlEncoded
    @POST("index.php/Home/purchase/recepit_return_info")
    Observable<PurchaseReturnDetailBean> getPurchaseReturnDetail(@Field("purchase_return_id") String purchase_return_id, @Field("type") String type, @Field("rd3_key") String rd3_key);

    /**
     * 线下供应商列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/purchase/offline_supplier_list")
    Observable<OfflineSupplierBean> getPurchaseOfflineSuppliersPost(@Field("keyword") String keyword, @Field("page") int page, @Field("size") int size, @Field("rd3_key") String rd3_key);

    /**
     * 采购单列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/purchase/recepit_list")
    Observable<PurchaseRecepitBean> getPurchaseRecepitList(@Field("page") int page, @Field("size") int size,
                                                           @Field("storage_state") String storage_state, @Field("audit_status") String audit_status,
                                                           @Field("pay_state") String pay_state, @Field("goods_sn") String goods_sn
            , @Field("offline_name") String offline_name
            , @Field("offline_order_sn") String offline_order_sn, @Field("account_type") String account_type
            , @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("warehouse_id") String warehouse_id
            , @Field("remark") String remark, @Field("business_manager_id") String business_manager_id
            , @Field("admin_user_id") String admin_user_id
            , @Field("rd3_key") String rd3_key);


    //    采购 结算账户
    @FormUrlEncoded
    @POST("index.php/Home/purchase/settle_account_list")
    Observable<PurchaseAccountBean> getPurchaseAccountPost(@Field("rd3_key") String rd3_key);

    //    收款单 结算账户
    @FormUrlEncoded
    @POST("index.php/Home/Receipt/account_list")
    Observable<PurchaseAccountBean> getPureAccountPost(@Field("rd3_key") String rd3_key, @Field("type") String type);


    //    收款单 引单选择列表
    @FormUrlEncoded
    @POST("index.php/Home/Receipt/receipt_list")
    Observable<ReceiptChooiceBillBean> getReceiptChooiceBillPost(@Field("page") int page, @Field("size") int size, @Field("customer_id") String customer_id, @Field("rd3_key") String rd3_key);

    /**
     * 收款单详情
     */
    @FormUrlEncoded
    @POST("index.php/Home/Receipt/receipt_detail")
    Observable<ReceiptDetailBean> getReceiptDetailPost(@Field("id") String id, @Field("rd3_key") String rd3_key);

    /**
     * 收款单列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/Receipt/get_list")
    Observable<ReceiptBean> getReceiptListPost(@Field("page") int page, @Field("size") int size, @Field("status") String status, @Field("keyword") String keyword,
                                               @Field("account_type") String accountType, @Field("start_time") String start_time,
                                               @Field("end_time") String end_time, @Field("customer_name") String customer_name,
                                               @Field("remark") String remark, @Field("add_user_id") String add_user_id,
                                               @Field("business_manager_id") String business_manager_id, @Field("offset_status") String offset_status, @Field("rd3_key") String rd3_key);

    /**
     * 收款退款单详情
     */
    @FormUrlEncoded
    @POST("index.php/Home/Receiptreturn/receiptreturn_detail")
    Observable<ReceiptRefundDetailBean> getReceiptRefundDetailPost(@Field("id") String id, @Field("rd3_key") String rd3_key);
    /**
     * 收款退款单列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/Receiptreturn/get_list")
    Observable<ReceiptRefundBean> getReceiptRefundListPost(@Field("page") int page, @Field("size") int size, @Field("status") String status, @Field("keyword") String keyword,
                                                           @Field("account_type") String accountType, @Field("start_time") String start_time,
                                                           @Field("end_time") String end_time, @Field("customer_name") String customer_name,
                                                           @Field("remark") String remark, @Field("add_user_id") String add_user_id,
                                                           @Field("business_manager_id") String business_manager_id, @Field("offset_status") String offset_status, @Field("rd3_key") String rd3_key);

    /**
     * 收款单 新增
     */
    @FormUrlEncoded
    @POST("index.php/Home/Receipt/add_order")
    Observable<ReceiptSkSnBean> getReceiptSksnPost(@Field("sk_sn") String sk_sn, @Field("rd3_key") String rd3_key);

    /**
     * 报价单详情
     */
    @FormUrlEncoded
    @POST("index.php/Home/Quotation/quotation_detail")
    Observable<QuotationOrderDetailBean> getQuotationOrderDetailPost(@Field("id") String id, @Field("rd3_key") String rd3_key);

    /**
     * 报价单列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/Quotation/get_list")
    Observable<QuotationOrderBean> getQuotationOrderListPost(@Field("order_sn") String order_sn, @Field("keyword") String keyword,
                                                            @Field("start_time") String start_time, @Field("end_time") String end_time,
                                                            @Field("remark") String remark, @Field("add_user_type") String add_user_type,
                                                            @Field("add_user_id") String add_user_id, @Field("user_name") String user_name,
                                                            @Field("customer_name") String customer_name, @Field("warehouse_id") String warehouse_id,
                                                            @Field("page") int page, @Field("size") int size, @Field("rd3_key") String rd3_key);

    /**
     * 报价单 生成销货单
     */
    @FormUrlEncoded
    @POST("index.php/Home/Quotation/add_offline_customer_order")
    Observable<QuotationSaleOrderBean> getQuotationSaleOrderListPost(@Field("quo_id") String quo_id, @Field("order_sn") String order_sn, @Field("rd3_key") String rd3_key);

    /**
     * @param is_uninventory 1有库存，不管导单数量，只显示普通商品
     * 2，有库存，没有导单数量，只显示普通商品
     * 3，无库存，有导单数量，显示普通商品，临时商品
     * 4，无库存，没有导单数量，显示普通商品，临时商品
     */
    @FormUrlEncoded
    @POST("index.php/Home/offline/offline_order_detail2")
    Observable<OfflineOrderDetailBean> getSaleOrderDetail(@Field("id") String id, @Field("is_uninventory") String is_uninventory, @Field("type") String type, @Field("rd3_key") String rd3_key);

    /**
     * 新增商品列表选择
     * [
     * 0: {
     * （1）wg_ids  往来ID  多个用逗号隔开
     * （2）xh_order_sn  销货单号
     * （3 ）price_rank : 价格等级
     * }
     * ]
     */
    @FormUrlEncoded
    @POST("index.php/Home/offline/add_order_info")
    Observable<OfflineOrderQuery3Bean> getSaleOrderList(@Field("wg_ids") String wg_ids, @Field("xh_order_sn") String xh_order_sn, @Field("price_rank") String price_rank, @Field("rd3_key") String rd3_key);

    /**
     * 销货单 新增退货单
     * <p>
     * [
     * （1）id :	//id
     * （2）order_sn :销货单号
     * （3）ids	:导单商品IDs（不可为空）
     * ]
     */
    @FormUrlEncoded
    @POST("index.php/Home/Offline/add_return_order")
    Observable<SaleOrderReturnBean> getSaleOrderReturnPost(@Field("id") String id, @Field("order_sn") String order_sn, @Field("ids") String ids, @Field("price_rank") String price_rank, @Field("rd3_key") String rd3_key);

    /**
     * 销货单 新增退货单（提交）
     * <p>
     * [
     * （1）id :	//id
     * （2）order_sn :销货单号
     * （3）ids	:导单商品IDs（不可为空）
     * ]
     */
    @FormUrlEncoded
    @POST("index.php/Home/Offline/add_return_order")
    Observable<SaleOrderReturnBeanSubmit> getSaleOrderReturnPostSubmit(@Field("id") String id, @Field("order_sn") String order_sn, @Field("ids") String ids, @Field("rd3_key") String rd3_key);


    /**
     * 统计 付款单列表
     *
     * @param unpaidStr 未审核的单 多个用空格
     */
    @FormUrlEncoded
    @POST("index.php/Home/Statistics/get_paymentslip_list")
    Observable<PaymentListBean> getStatisticPaymentListPost(@Field("end_balance") String end_balance, @Field("offline_supplier_name") String offline_supplier_name, @Field("start_time") String start_time,
                                                            @Field("end_time") String end_time, @Field("unpaidStr") String unpaidStr, @Field("page") int page,
                                                            @Field("size") int size, @Field("rd3_key") String rd3_key);

    /**
     * 统计 收款单列表
     *
     * @param unpaidStr 未审核的单 多个用空格
     */
    @FormUrlEncoded
    @POST("index.php/Home/Statistics/get_receipt_list")
    Observable<ReceiptListBean> getStatisticReceiptListPost(@Field("end_balance") String end_balance, @Field("customer_name") String offline_supplier_name, @Field("start_time") String start_time,
                                                            @Field("end_time") String end_time, @Field("unpaidStr") String unpaidStr, @Field("page") int page,
                                                            @Field("size") int size, @Field("rd3_key") String rd3_key);

    /**
     * 供应商 二级
     * <p>
     * * 付款单详情
     */
    @FormUrlEncoded
    @POST("index.php/Home/Statistics/get_new_paymentslip_detail")
    Observable<PaymentListDetailBean> getStatisticPaymentDetailPost(@Field("type_id") String type_id, @Field("offline_supplier_id") String offline_supplier_id, @Field("start_time") String start_time,
                                                                    @Field("end_time") String end_time, @Field("page") int page,
                                                                    @Field("size") int size,
                                                                    @Field("rd3_key") String rd3_key);


    /**
     * 客户 二级
     * <p>
     * * 收款单详情
     */
    @FormUrlEncoded
    @POST("index.php/Home/Statistics/get_new_receipt_detail")
    Observable<ReceiptListDetailBean> getStatisticReceiptDetailPost(@Field("type_id") String type_id, @Field("customer_id") String offline_supplier_id, @Field("start_time") String start_time,
                                                                    @Field("end_time") String end_time, @Field("page") int page,
                                                                    @Field("size") int size,
                                                                    @Field("rd3_key") String rd3_key);


    // 统计 功能菜单
    @FormUrlEncoded
    @POST("index.php/Home/Statistics/function_list")
    Observable<MenuBean> getStatisticMenuListPost(@Field("rd3_key") String rd3_key);

    // 商品关键词搜索
    @FormUrlEncoded
    @POST("index.php/Home/Goods/good_keywords_search")
    Observable<SearchBean> getSearchListPost(@Field("keyword") String keyword, @Field("rd3_key") String rd3_key);

    /**
     * 上报设备信息
     */
    @FormUrlEncoded
    @Headers({"domain:https://customer.vendor.example"})
    @POST("app.php/Tpush/add_device.html")
    Observable<String> getSplashAndroidInfoPost(@Field("device_id") String device_id, @Field("device_name") String device_name, @Field("device_brand") String device_brand
            , @Field("token") String token, @Field("sdk_version") String sdk_version, @Field("device_os") String device_os);

    /**
     * 上传多个文件
     */
    @POST("index.php/Home/Photo/upload_file_list")
    @Multipart
    Observable<UpLoadImgeMultipartBean> getUpLoadImageMultipartPost(@Part("filedir") String file_path, @Part("rd3_key") String rd3_key, @PartMap Map<String, RequestBody> params);

    /**
     * 上传图片
     */
    @POST("index.php/Home/Photo/upload_image")
    @Multipart
    Observable<CommonUpLoadImgeBean> getUpLoadImagePost(@Part("filedir") String file_path, @Part("rd3_key") String rd3_key,
                                                        @Part("file\"; filename=\"avatar.jpg") RequestBody fileJson);


    /**
     * This form POST sends only rd3_key and returns the raw body as a String, so callers parse the
     * result themselves; a String-capable converter must be registered or the call fails at
     * conversion.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Excavator/index")
    Observable<String> getTypeInfo(@Field("rd3_key") String rd3_key);

    /**
     * 价格等级列表
     */
    @FormUrlEncoded
    @POST("index.php/Home/offline/price_rank_list")
    Observable<PriceRankBean> getPriceRankInfoPost(@Field("rd3_key") String rd3_key);

}
