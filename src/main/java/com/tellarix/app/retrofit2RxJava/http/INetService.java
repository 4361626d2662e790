package com.tellarix.app.retrofit2RxJava.http;

import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.CustomerSaleDetailsBean;
import com.tellarix.app.analyze.bean.CustomerStatementBean;
import com.tellarix.app.analyze.bean.CustomerStatementNewBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.analyze.bean.MenuBean;
import com.tellarix.app.analyze.bean.PaymentListBean;
import com.tellarix.app.analyze.bean.PaymentListDetailBean;
import com.tellarix.app.analyze.bean.ReceiptListBean;
import com.tellarix.app.analyze.bean.ReceiptListDetailBean;
import com.tellarix.app.analyze.bean.SaleCustomerBean;
import com.tellarix.app.analyze.bean.SaleDetailsBean;
import com.tellarix.app.analyze.bean.SaleDetailsItemBean;
import com.tellarix.app.analyze.bean.SalesConstDetailsBean;
import com.tellarix.app.analyze.bean.SalesprofitSummaryBean;
import com.tellarix.app.analyze.bean.SupplierProcurementDetailsBeanNew;
import com.tellarix.app.analyze.bean.SupplierprocurmentItemBean;
import com.tellarix.app.commodity.bean.AddGoodsActionBean;
import com.tellarix.app.commodity.bean.CheckShopStatusBean;
import com.tellarix.app.commodity.bean.GetGoodsCustomBean;
import com.tellarix.app.commodity.bean.GoodsAddSuccessBean;
import com.tellarix.app.commodity.bean.GoodsDetailBean;
import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.commodity.bean.SafeguardListBean;
import com.tellarix.app.commodity.bean.WuLIuBean;
import com.tellarix.app.commodity.brand.bean.BrandAddNameBean;
import com.tellarix.app.commodity.brand.bean.BrandBean;
import com.tellarix.app.commodity.brand.bean.BrandDetailsBean;
import com.tellarix.app.commodity.brand.bean.BrandGuanLianBean;
import com.tellarix.app.commodity.classify.bean.CategoryAllInfoBean;
import com.tellarix.app.commodity.classify.bean.CategoryDetailBean;
import com.tellarix.app.commodity.classify.bean.CategoryInfoBean;
import com.tellarix.app.commodity.classify.bean.CategoryModelBean;
import com.tellarix.app.commodity.classify.bean.CheckFirstCreateBean;
import com.tellarix.app.commodity.classify.bean.ModelCategory2Bean;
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
import com.tellarix.app.common.bean.CommonSuccessIdBean;
import com.tellarix.app.common.bean.CommonSuccessIdListBean;
import com.tellarix.app.common.bean.CommonUpLoadImgeBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.bean.VersionBean;
import com.tellarix.app.common.view.AdminAddOrEditBean;
import com.tellarix.app.eventbus.NewsRightBean;
import com.tellarix.app.eventbus.bean.NewsLeftBean;
import com.tellarix.app.eventbus.bean.StickBean;
import com.tellarix.app.function.accountmanagement.bean.AccountDetailBean;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.accountmanagement.bean.AccountTypeBean;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.bean.MerchantsunitBean;
import com.tellarix.app.function.bean.FunctionBean;
import com.tellarix.app.function.bean.ShippingTypeBean;
import com.tellarix.app.function.commodityinitial.bean.CommodityInitialBean;
import com.tellarix.app.function.commodityinitial.bean.CommodityInitialDetailBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.function.inventoryplan.bean.ChangeCountBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanClassfiyInfoBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanDetailBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryVerificationBean;
import com.tellarix.app.function.inventoryplan.bean.ScanGoodsListBean;
import com.tellarix.app.function.manual.bean.ManualOutInOrderDetailBean;
import com.tellarix.app.function.manual.bean.ManualOutInOrderListBean;
import com.tellarix.app.function.otherincome.bean.GenerateIncomeOrderBean;
import com.tellarix.app.function.otherincome.bean.OtherIncomeOrderBean;
import com.tellarix.app.function.otherincome.bean.OtherIncomeOrderDetailBean;
import com.tellarix.app.function.otherincome.bean.OtherIncomeTypeBean;
import com.tellarix.app.function.otherspending.bean.GeneratePaymentOrderBean;
import com.tellarix.app.function.otherspending.bean.OtherSpendingOrderBean;
import com.tellarix.app.function.otherspending.bean.OtherSpendingOrderDetailBean;
import com.tellarix.app.function.otherspending.bean.OtherSpendingTypeBean;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderAddBean;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderBean;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderDetailBean;
import com.tellarix.app.function.outinwarehouse.bean.TransFerissUrOrderListBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueAddOrderBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueOrderDetailsBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferreceChooseBillsBean;
import com.tellarix.app.function.paybillrefund.bean.GeneratePayBillDetailBean;
import com.tellarix.app.function.paybillrefund.bean.PayBillReceiptBean;
import com.tellarix.app.function.paybillrefund.bean.PayBillReceiptDetailBean;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoBean;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.bean.AssemblyDisassemblyDetailsBean;
import com.tellarix.app.function.purchase.bean.ConfirmOrderSnBean;
import com.tellarix.app.function.purchase.bean.InventoryBean;
import com.tellarix.app.function.purchase.bean.InventoryClassifyBean;
import com.tellarix.app.function.purchase.bean.InventoryDetailBean;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.bean.PurchaseBrandBean;
import com.tellarix.app.function.purchase.bean.PurchaseDetailBean;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.function.purchase.bean.PurchaseSalesReturnBean;
import com.tellarix.app.function.purchase.bean.PurchaseSupplieAddBean;
import com.tellarix.app.function.purchase.bean.ReceiptGoodsBean;
import com.tellarix.app.function.purchase.bean.SaoGoodsDetailBean;
import com.tellarix.app.function.purchase.bean.TransferreceiptSuccessBean;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnChooseAddBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnChooseBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnDetailBean;
import com.tellarix.app.function.quotationorder.bean.ConfirmQuotationAddBean;
import com.tellarix.app.function.quotationorder.bean.ConsAdjustmentListBean;
import com.tellarix.app.function.quotationorder.bean.GenerateSuccessBean;
import com.tellarix.app.function.quotationorder.bean.QuotationOrderBean;
import com.tellarix.app.function.quotationorder.bean.QuotationOrderDetailBean;
import com.tellarix.app.function.quotationorder.bean.QuotationSaleOrderBean;
import com.tellarix.app.function.receipt.bean.GetOrderSnBean;
import com.tellarix.app.function.receipt.bean.ReceiptBean;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillBean;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.function.receipt.bean.ReceiptSkSnBean;
import com.tellarix.app.function.receiptrefund.bean.GenerateDetailBean;
import com.tellarix.app.function.receiptrefund.bean.ReceiptRefundBean;
import com.tellarix.app.function.receiptrefund.bean.ReceiptRefundDetailBean;
import com.tellarix.app.function.verificationsheet.bean.VerificationDetailBean;
import com.tellarix.app.function.verificationsheet.bean.VerificationSheetBean;
import com.tellarix.app.home.bean.AdDetailBean;
import com.tellarix.app.home.bean.AdListBean;
import com.tellarix.app.home.bean.ArticleCarouselBean;
import com.tellarix.app.home.bean.HomeCommonActionBean;
import com.tellarix.app.home.bean.HomeCommonActivionListBean;
import com.tellarix.app.home.bean.HomeIndexStatBean;
import com.tellarix.app.home.bean.HomeSalesVolumeBean;
import com.tellarix.app.home.bean.MyCommonListBean;
import com.tellarix.app.home.bean.SearchBean;
import com.tellarix.app.home.bean.ThirdActionBean;
import com.tellarix.app.homenew.bean.Business_target_infoBean;
import com.tellarix.app.homenew.bean.CustomerBean;
import com.tellarix.app.homenew.bean.EditPerformanceSuceess;
import com.tellarix.app.homenew.bean.Get_receipt_totalBean;
import com.tellarix.app.homenew.bean.GrossprofitBean;
import com.tellarix.app.homenew.bean.IndexBusinessTargeBean;
import com.tellarix.app.homenew.bean.IndexCustomerAssetsBean;
import com.tellarix.app.homenew.bean.IndexCustomerBean;
import com.tellarix.app.homenew.bean.IndexGoodsListBean;
import com.tellarix.app.homenew.bean.IndexJianHuoBean;
import com.tellarix.app.homenew.bean.IndexSaleDataBean;
import com.tellarix.app.homenew.bean.IndexSaleRackIngBean;
import com.tellarix.app.homenew.bean.IndexScutomerDerviceBean;
import com.tellarix.app.homenew.bean.IndexWarehouseBean;
import com.tellarix.app.homenew.bean.LingJianListBean;
import com.tellarix.app.homenew.bean.MaoLiDetailsBean;
import com.tellarix.app.homenew.bean.Merchants_cloud_infoBean;
import com.tellarix.app.homenew.bean.MerchantsanalyseBean;
import com.tellarix.app.homenew.bean.NoviceDetailsBean;
import com.tellarix.app.homenew.bean.NoviceSearchBean;
import com.tellarix.app.homenew.bean.PerformanceDetailsBean;
import com.tellarix.app.homenew.bean.PerformanceListBean;
import com.tellarix.app.homenew.bean.SalePurChaseOrderBean;
import com.tellarix.app.homenew.bean.YunCangDetailsBean;
import com.tellarix.app.homenew.bean.YunDianListBean;
import com.tellarix.app.homenew.bean.YunTongUserTypeBean;
import com.tellarix.app.inappliy.bean.AppliyFillBankInfoBean;
import com.tellarix.app.inappliy.bean.AppliyFillInfoBean;
import com.tellarix.app.inappliy.bean.AppliyFillStoreInfoBean;
import com.tellarix.app.inappliy.bean.AppliyFillTwoInfoBean;
import com.tellarix.app.inappliy.bean.AppliyInCheckSuccessBean;
import com.tellarix.app.inappliy.bean.AppliyInServiceAreaBean;
import com.tellarix.app.inappliy.bean.AppliyInV2Bean;
import com.tellarix.app.inappliy.bean.BusinessLicenseBean;
import com.tellarix.app.inappliy.bean.CommonUploadImgBean;
import com.tellarix.app.inappliy.bean.IDCardBean;
import com.tellarix.app.inappliy.bean.ShopCategortyBean;
import com.tellarix.app.login.bean.AddUserOrderBean;
import com.tellarix.app.login.bean.ChangePasswordBean;
import com.tellarix.app.login.bean.CheckLoginBean;
import com.tellarix.app.login.bean.LoginBean;
import com.tellarix.app.login.bean.ProjectIndexBean;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.login.bean.Project_indexBean;
import com.tellarix.app.login.bean.SelectProjectBean;
import com.tellarix.app.login.bean.UserListBean;
import com.tellarix.app.login.bean.YunKeDataListBean;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorQuanXianBean;
import com.tellarix.app.mine.administrator.bean.AdministratorQuanXianNewBean;
import com.tellarix.app.mine.administrator.bean.RoleListBean;
import com.tellarix.app.mine.bean.AccountInfoBean;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.IndustryBean;
import com.tellarix.app.mine.bean.LogoutBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineCustomerDetailBean;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.bean.OfflineSupplierBean;
import com.tellarix.app.mine.bean.OfflineSuppliersDetailBean;
import com.tellarix.app.mine.bean.PriceRankBean;
import com.tellarix.app.mine.bean.ProJectListNewBean;
import com.tellarix.app.mine.bean.ProblemBean;
import com.tellarix.app.mine.bean.ProblemDetailBean;
import com.tellarix.app.mine.bean.ProjectDetailBean;
import com.tellarix.app.mine.bean.ProjectListBean;
import com.tellarix.app.mine.bean.ReneSuccessBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.bean.ServiceDetailsBean;
import com.tellarix.app.mine.bean.ServiceOrderListBean;
import com.tellarix.app.mine.bean.TenPayBean;
import com.tellarix.app.mine.bean.VtRenewBean;
import com.tellarix.app.mine.merchant.bean.BasicBean;
import com.tellarix.app.mine.merchant.bean.FunctionChangeBean;
import com.tellarix.app.mine.merchant.bean.FunctionInfoBean;
import com.tellarix.app.mine.merchant.bean.PriceSettingBean;
import com.tellarix.app.mine.merchant.bean.PriceStateBean;
import com.tellarix.app.mine.offlineorder.bean.GetCheckListBean;
import com.tellarix.app.mine.offlineorder.bean.MallReturnBean;
import com.tellarix.app.mine.offlineorder.bean.MallReturnDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderGoodsBackBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderGoodsBackDetailBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderQuery3Bean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineOrderbean;
import com.tellarix.app.mine.offlineorder.bean.PickBean;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;
import com.tellarix.app.mine.offlineorder.bean.SaleOrderReturnBean;
import com.tellarix.app.mine.offlineorder.bean.SaleOrderReturnBeanSubmit;
import com.tellarix.app.mine.offlineorder.bean.TypeHotBean;
import com.tellarix.app.mine.offlineorder.bean.TypeRightBean;
import com.tellarix.app.mine.role.bean.AddRoleBean;
import com.tellarix.app.mine.role.bean.EditRoleBean;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.supplier.bean.SupplierInitialColumnTableBean;
import com.tellarix.app.mine.tenpay.bean.AmountPartnerBean;
import com.tellarix.app.mine.user.bean.CustomerInitDetailBean;
import com.tellarix.app.mine.yukeaccount.bean.GetWxShouFuTongBean;
import com.tellarix.app.mine.yukeaccount.bean.VisitCallRecordBean;
import com.tellarix.app.mine.yukeaccount.bean.VisitMemoRecordBean;
import com.tellarix.app.mine.yukeaccount.bean.VisitRecordBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountDetailBean;
import com.tellarix.app.persionchat.bean.AdressBean;
import com.tellarix.app.persionchat.bean.ChatComplainBean;
import com.tellarix.app.persionchat.bean.ChatHistoryMsgBean;
import com.tellarix.app.persionchat.bean.ClasslySearchBean;
import com.tellarix.app.persionchat.bean.CustomerListBean;
import com.tellarix.app.persionchat.bean.DeviceDetailsBean;
import com.tellarix.app.persionchat.bean.JoinreceptionBean;
import com.tellarix.app.persionchat.bean.PerformTransferBean;
import com.tellarix.app.persionchat.bean.ProductSearchBean;
import com.tellarix.app.persionchat.bean.ProductSendBean;
import com.tellarix.app.persionchat.bean.QuickReplyBean;
import com.tellarix.app.persionchat.bean.ShopSearchCityBean;
import com.tellarix.app.persionchat.bean.SpecialSubjectListBean;
import com.tellarix.app.persionchat.bean.UpLoadChatImageBean;
import com.tellarix.app.persionchat.bean.UpLoadImageBean;
import com.tellarix.app.persionchat.bean.UpLoadMp3Bean;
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

/**
 * Retrofit form-post endpoints for the assembly, expense, fund transfer, income, index,
 * inventory, merchant and order return services.
 */
public interface INetService {
    //      拆卸组合商品单/生成单号
    @FormUrlEncoded
    @POST("index.php/Home/AssemblyDemount/get_order_sn")
    Observable<ConfirmOrderSnBean> AssemblyDemountget_order_sn(
            @Field("type") int type,
            @Field("rd3_key") String rd3_key
    );

    //    拆卸组合商品单/列表
    @FormUrlEncoded
    @POST("index.php/Home/AssemblyDemount/get_list")
    Observable<TransFerissUrOrderListBean> AssemblyDemountGetList(
            @Field("type") String type,
            @Field("keyword") String keyword,
            @Field("order_sn") String order_sn,
            @Field("audit_status") String audit_status,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time,
            @Field("page") int page,
            @Field("size") int size,
            @Field("remark") String remark,
            @Field("warehouse_id") String warehouse_id,
            @Field("admin_user_id") String admin_user_id,
            @Field("business_manager_id") String business_manager_id,
            @Field("rd3_key") String rd3_key
    );

    //    拆卸组合商品单/获取详情
    @FormUrlEncoded
    @POST("index.php/Home/AssemblyDemount/get_details")
    Observable<AssemblyDisassemblyDetailsBean> AssemblyDemountget_details(
            @Field("id") String order_id,
            @Field("rd3_key") String rd3_key
    );

    //  拆卸组合商品单/商品列表
    @FormUrlEncoded
    @POST("index.php/Home/AssemblyDemount/get_goods_list")
    Observable<ReceiptGoodsBean> AssemblyDemountget_goods_list(
            @Field("page") int page,
            @Field("size") int size,
            @Field("type") String type,
            @Field("keyword") String keyword,
            @Field("cat_id") String cat_id,
            @Field("brand_id") String brand_id,
            @Field("warehouse_id") String warehouse_id,
            @Field("back_id") String back_id,
            @Field("rd3_key") String rd3_key
    );

    //  拆卸组合商品单/拣货
    @FormUrlEncoded
    @POST("/index.php/Home/AssemblyDemount/pick_goods")
    Observable<AssemblyDisassemblyDetailsBean> AssemblyDemountpick_goods(
            @Field("type") String type,
            @Field("order_id") String order_id,
            @Field("pick_image") String pick_image,
            @Field("rd3_key") String rd3_key
    );


    //  字段/线下销售订单/添加
    @FormUrlEncoded
    @POST("index.php/Home/offline/add_order2")
    Observable<CommonSuccessBean> EditSaleOrder (
            @Field("xh_order_sn") String xh_order_sn,
            @Field("offline_order_id") String offline_order_id,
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
            @Field("audit_type") String audit_type,
            @Field("rd3_key") String rd3_key
    );

    //  收支明细 财务费用分类
    @FormUrlEncoded
    @POST("index.php/Home/IncType/inc_type_list")
    Observable<IncomeListBean> IncTypeinc_type_list(
            @Field("rd3_key") String rd3_key,
            @Field("page") int page,
            @Field("size") int size
    );

    //  收支明细 财务费用分类 添加
    @FormUrlEncoded
    @POST("/index.php/Home/IncType/inc_type_add")
    Observable<CommonSuccessBean> IncTypeinc_inc_type_add(
            @Field("cat_sn") String cat_sn,
            @Field("cat_name") String cat_name,
            @Field("state") String state,
            @Field("sort") String sort,
            @Field("rd3_key") String rd3_key
    );

    //  收支明细 财务费用分类 修改
    @FormUrlEncoded
    @POST("/index.php/Home/IncType/inc_type_edit")
    Observable<CommonSuccessBean> IncTypeinc_inc_type_edit(
            @Field("id") String id,
            @Field("cat_sn") String cat_sn,
            @Field("cat_name") String cat_name,
            @Field("state") String state,
            @Field("sort") String sort,
            @Field("rd3_key") String rd3_key
    );

    //  收支明细 财务费用分类 删除
    @FormUrlEncoded
    @POST("/index.php/Home/IncType/inc_type_del")
    Observable<CommonSuccessBean> IncTypeinc_type_del(
            @Field("id") String id,
            @Field("rd3_key") String rd3_key
    );

    //  收支明细 财务费用分类 生成单号
    @FormUrlEncoded
    @POST("/index.php/Home/IncType/get_cat_sn")
    Observable<CommonSuccessBean> IncTypeget_cat_sn(
            @Field("rd3_key") String rd3_key
    );



    //收支明细 金额调拨
    @FormUrlEncoded
    @POST("/index.php/Home/FundTransfer/get_list")
    Observable<OtherSpendingOrderBean> FundTransfergetList(
            @Field("audit_status") String audit_status,
            @Field("order_sn") String order_sn,
            @Field("pay_settacct_id") String pay_settacct_id,
            @Field("rec_settacct_id") String rec_settacct_id,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time,
            @Field("business_manager_id") String business_manager_id,
            @Field("department_id") String department_id,
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key
    );

    //收支明细 金额调拨 单据详情
    @FormUrlEncoded
    @POST("/index.php/Home/FundTransfer/get_details")
    Observable<OtherSpendingOrderDetailBean> FundTransferget_details(
            @Field("id") String id,
            @Field("rd3_key") String rd3_key
    );


    //收支明细 金额调拨 点击生成单号
    @FormUrlEncoded
    @POST("/index.php/Home/FundTransfer/get_order_sn")
    Observable<GetOrderSnBean> FundTransferget_get_order_sn(
            @Field("rd3_key") String rd3_key
    );

    //收支明细 金额调拨 保存
    @FormUrlEncoded
    @POST("/index.php/Home/FundTransfer/save_fundsTransfer")
    Observable<CommonSuccessBean> FundTransfersave_fundsTransfer(
            @Field("id") String id,
            @Field("order_sn") String order_sn,
            @Field("order_date") String order_date,
            @Field("order_remark") String order_remark,
            @Field("business_manager_id") String business_manager_id,
            @Field("department_id") String department_id,
            @Field("account_list") String account_list,
            @Field("audit_status") String audit_status,
            @Field("rd3_key") String rd3_key
    );

    //收支明细 金额调拨 删除
    @FormUrlEncoded
    @POST("/index.php/Home/FundTransfer/del_fundsTransfer")
    Observable<CommonSuccessBean> FundTransferdel_fundsTransfer(
            @Field("id") String id,
            @Field("rd3_key") String rd3_key
    );


    //收支明细 金额调拨 审核
    @FormUrlEncoded
    @POST("/index.php/Home/FundTransfer/funds_transfer_audit")
    Observable<CommonSuccessBean> FundTransferfunds_transfer_audit(
            @Field("id") String id,
            @Field("type") String type,
            @Field("rd3_key") String rd3_key
    );


    //  管家婆/首页/商品销售数据排行
    @FormUrlEncoded
    @POST("index.php/Home/IndexSalerank/index_data")
    Observable<IndexSaleRackIngBean> IndexSalerankindex_data(
            @Field("data_type") String data_type,
            @Field("type") String type,
            @Field("rd3_key") String rd3_key
    );

    //  管家婆/首页/商品销售数据排行
    @FormUrlEncoded
    @POST("index.php/Home/IndexSalerank/index")
    Observable<IndexScutomerDerviceBean> IndexSalerankIndex(
            @Field("data_type") String data_type,
            @Field("type") String type,
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key
    );

    //  管家婆/首页/商品毛利数据排行
    @FormUrlEncoded
    @POST("index.php/Home/IndexProfitrank/index_data")
    Observable<GrossprofitBean> IndexProfitrankindex_data(
            @Field("data_type") String data_type,
            @Field("type") String type,
            @Field("rd3_key") String rd3_key
    );

    //  管家婆/首页/商品毛利数据排行
    @FormUrlEncoded
    @POST("index.php/Home/IndexProfitrank/index")
    Observable<IndexScutomerDerviceBean> IndexProfitrankindex(
            @Field("data_type") String data_type,
            @Field("type") String type,
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key
    );

    //  管家婆/首页/商品拣货数据排行
    @FormUrlEncoded
    @POST("index.php/Home/IndexPackrank/index")
    Observable<IndexJianHuoBean> IndexPackrankindex(
            @Field("type") String type,
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key
    );

    //  管家婆/首页/商品拣货数据排行 头部数据
    @FormUrlEncoded
    @POST("index.php/Home/IndexPackrank/index_data")
    Observable<IndexJianHuoBean> IndexPackrankindex_data(
            @Field("type") String type,
            @Field("rd3_key") String rd3_key
    );

    //  字段/库存盘点单/生成单号 进行盘点
    @FormUrlEncoded
    @POST("index.php/Home/Inventory/preserve_order")
    Observable<CommonSuccessBean> Inventorypreserve_order (
            @Field("type") int type,
            @Field("order_date") String order_date,
            @Field("business_manager_id") String business_manager_id,
            @Field("department_id") String department_id,
            @Field("ids") String ids,
            @Field("remark") String remark,
            @Field("order_sn") String order_sn,
            @Field("rd3_key") String rd3_key
    );

    //  商家单位 获取列表
    @FormUrlEncoded
    @POST("index.php/Home/Merchantsunit/get_list")
    Observable<MerchantsunitBean> Merchantsunitget_list (
            @Field("keyword") String keyword,
            @Field("rd3_key") String rd3_key,
            @Field("page") int page,
            @Field("size") int size
    );

    //  商家单位 删除
    @FormUrlEncoded
    @POST("index.php/Home/Merchantsunit/del_data")
    Observable<AccountManagementBean> MerchantsunitDel (
            @Field("id") String id,
            @Field("rd3_key") String rd3_key
    );

    //  商家单位 修改 添加
    @FormUrlEncoded
    @POST("index.php/Home/Merchantsunit/submit_data")
    Observable<CommonSuccessBean> Merchantsunitsubmit_data (
            @Field("id") String id,
            @Field("name") String name,
            @Field("sort") String sort,
            @Field("rd3_key") String rd3_key
    );

    //    线上商城/销售退货/等待仓库收货
    @FormUrlEncoded
    @POST("/index.php/Home/Order/return_list_v2")
    Observable<MallReturnBean> OrderReturnList(
            @Field("is_settle") String is_settle,
            @Field("handle_type") String handle_type,
            @Field("keyword") String keyword,
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key
    );

    //  线上商城/销售退货/等待仓库收货/ 列表
    @FormUrlEncoded
    @POST("/index.php/Home/Order/return_list2")
    Observable<MallReturnBean> OrderReturnList2 (
            @Field("handle_type") String handle_type,
            @Field("keyword") String keyword,
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key
    );

    //    线上商城/销售退货/等待仓库收货/详情
    @FormUrlEncoded
    @POST("/index.php/Home/Order/return_detail_v2")
    Observable<MallReturnDetailsBean> Orderreturn_detail(
            @Field("ret_id") String ret_id,
            @Field("rd3_key") String rd3_key
    );

    //    线上商城/销售退货/等待仓库收货/详情
    @FormUrlEncoded
    @POST("/index.php/Home/order/return_detail2")
    Observable<MallReturnDetailsBean> Orderreturn_detail2(
            @Field("ret_id") String ret_id,
            @Field("rd3_key") String rd3_key
    );

    //  收支明细 其他收入 预览提交/审核
    @FormUrlEncoded
    @POST("/index.php/Home/Otherincome/new_submit_order")
    Observable<CommonSuccessBean> OtherIncomenew_submit_order(
            @Field("order_id") int order_id,
            @Field("type") String type,
            @Field("audit_type") String audit_type,
            @Field("order_date") String order_date,
            @Field("customer_id") String customer_id,
            @Field("offline_supplier_id") String offline_supplier_id,
            @Field("business_manager_id") String business_manager_id,
            @Field("department_id") String department_id,
            @Field("ids") String ids,
            @Field("order_sn") String order_sn,
            @Field("remark") String remark,
            @Field("cat_id") String cat_id,
            @Field("rd3_key") String rd3_key
    );

    //  收支明细 其他收入 拣货
    @FormUrlEncoded
    @POST("/index.php/Home/Otherincome/pick_goods")
    Observable<PickBean> Otherincomepick_goods(
            @Field("order_id") String order_id,
            @Field("pick_image") String pick_image,
            @Field("rd3_key") String rd3_key
    );

    //  收支明细 其他收入 编辑
    @FormUrlEncoded
    @POST("index.php/Home/Otherinc/edit_order")
    Observable<CommonSuccessBean> OtherincEditOther (
            @Field("otherinc_order_id") String otherinc_order_id,
            @Field("order_date") String order_date,
            @Field("account_date") String account_date,
            @Field("order_sn") String order_sn,
            @Field("customer_id") String customer_id,
            @Field("account_id") String account_id,
            @Field("cat_id") String cat_id,
            @Field("amount") String amount,
            @Field("should_amount") String should_amount,
            @Field("remark") String remark,
            @Field("ids") String ids,
            @Field("business_manager_id") String business_manager_id,
            @Field("department_id") String department_id,
            @Field("rd3_key") String rd3_key
    );


    //    收支明细 其他收入 点击保存
    @FormUrlEncoded
    @POST("/index.php/Home/Otherinc/new_submit_order")
    Observable<CommonSuccessBean> Otherincnew_submit_order (
            @Field("otherinc_order_id") String otherinc_order_id,
            @Field("order_date") String order_date,
            @Field("account_date") String account_date,
            @Field("order_sn") String order_sn,
            @Field("customer_id") String customer_id,
            @Field("account_id") String  account_id,
            @Field("cat_id") String cat_id,
            @Field("amount") String  amount,
            @Field("should_amount") String should_amount,
            @Field("remark") String  remark,
            @Field("ids") String ids,
            @Field("business_manager_id") String business_manager_id,
            @Field("department_id") String department_id ,
            @Field("audit_type") String audit_type,
            @Field("rd3_key") String rd3_key
    );

//========================= 收支明细 其他收入 退款单 ============================

    //  收支明细 其他收入 退款单 列表
    @FormUrlEncoded
    @POST("/index.php/Home/Otherincreturn/get_list")
    Observable<OtherIncomeOrderBean> OtherincreturngetList(
            @Field("status") String status,
            @Field("keyword") String keyword,
            @Field("account_type") String account_type,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time,
            @Field("customer_name") String customer_name,
            @Field("add_user_id") String add_user_id,
            @Field("business_manager_id") String business_manager_id,
            @Field("cat_id") String cat_id,
            @Field("offset_status") String offset_status,
            @Field("remark") String remark,
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key
    );

    //  收支明细 其他收入 退款单 添加订单/生成单号
    @FormUrlEncoded
    @POST("/index.php/Home/Otherincreturn/add_order")
    Observable<ReceiptSkSnBean> OtherincreturnAddOrder(
            @Field("order_sn") String order_sn,
            @Field("rd3_key") String rd3_key
    );

    //  收支明细 其他收入 退款单 获取结算账户
    @FormUrlEncoded
    @POST("/index.php/Home/Otherincreturn/account_list")
    Observable<PurchaseAccountBean> Otherincreturnaccount_list(
            @Field("rd3_key") String rd3_key
    );


    //  收支明细 其他收入 退款单 添加创建单据
    @FormUrlEncoded
    @POST("/index.php/Home/Otherincreturn/edit_order")
    Observable<CommonSuccessBean> Otherincreturnedit_order (
            @Field("otherinc_return_order_id") String otherinc_return_order_id,
            @Field("order_date") String order_date,
            @Field("account_date") String account_date,
            @Field("order_sn") String order_sn,
            @Field("customer_id") String customer_id,
            @Field("account_id") String account_id,
            @Field("cat_id") String cat_id,
            @Field("amount") String amount,
            @Field("should_amount") String should_amount,
            @Field("remark") String remark,
            @Field("ids") String ids,
            @Field("business_manager_id") String business_manager_id,
            @Field("department_id") String department_id,
            @Field("rd3_key") String rd3_key
    );

    //  收支明细 其他收入 退款单 退款
    @FormUrlEncoded
    @POST("/index.php/Home/Otherincreturn/new_submit_order")
    Observable<CommonSuccessBean> Otherincreturnnew_submit_order (
            @Field("otherinc_return_order_id") String otherinc_return_order_id,
            @Field("order_date") String order_date,
            @Field("account_date") String account_date,
            @Field("order_sn") String order_sn,
            @Field("customer_id") String customer_id,
            @Field("account_id") String account_id,
            @Field("cat_id") String cat_id,
            @Field("amount") String amount,
            @Field("should_amount") String should_amount,
            @Field("remark") String remark,
            @Field("ids") String ids,
            @Field("business_manager_id") String business_manager_id,
            @Field("department_id") String department_id,
            @Field("audit_type") String audit_type,
            @Field("rd3_key") String rd3_key
    );





    //=========================================收支明细  其他支出 采购退款===========================

    //  收支明细 其他支出 采购退款 列表
    @FormUrlEncoded
    @POST("/index.php/Home/Otherexpreturn/get_list")
    Observable<OtherSpendingOrderBean> Otherexpreturnget_list(
            @Field("status") String status,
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
            @Field("rd3_key") String rd3_key
    );

    //收支明细 其他支出 采购退款 获取结算账户
    @FormUrlEncoded
    @POST("/index.php/Home/Otherexpreturn/account_list")
    Observable<PurchaseAccountBean> Otherexpreturnaccount_list(
            @Field("rd3_key") String rd3_key
    );

    //收支明细 其他支出 采购退款 添加退款单/生成单号
    @FormUrlEncoded
    @POST("/index.php/Home/Otherexpreturn/add_order")
    Observable<ReceiptSkSnBean> Otherexpreturnadd_order(
            @Field("order_sn") String order_sn,
            @Field("rd3_key") String rd3_key
    );

    //收支明细 其他支出 采购退款 添加退款单
    @FormUrlEncoded
    @POST("/index.php/Home/Otherexpreturn/edit_order")
    Observable<CommonSuccessBean> Otherexpreturnedit_order (
            @Field("otherexp_return_order_id") String otherexp_return_order_id,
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
            @Field("rd3_key") String rd3_key
    );

    //收支明细 其他支出 采购退款 点击保存 预览提交/审核
    @FormUrlEncoded
    @POST("/index.php/Home/Otherexpreturn/new_submit_order")
    Observable<CommonSuccessBean> Otherexpreturnnew_submit_order (
            @Field("otherexp_return_order_id") String otherexp_return_order_id,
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
            @Field("audit_type") String audit_type,
            @Field("rd3_key") String rd3_key
    );

    //收支明细 其他支出 采购退款 支出详情
    @FormUrlEncoded
    @POST("/index.php/Home/Otherexpreturn/otherexp_detail")
    Observable<OtherSpendingOrderDetailBean> Otherexpreturnotherexp_detail(
            @Field("id") String id,
            @Field("rd3_key") String rd3_key
    );

    //收支明细 其他支出 采购退款 审核
    @FormUrlEncoded
    @POST("/index.php/Home/Otherexpreturn/otherexp_examine")
    Observable<CommonSuccessBean> Otherexpreturnotherexp_examine (
            @Field("id") String id,
            @Field("type") String type,
            @Field("rd3_key") String rd3_key
    );

    //收支明细 其他支出 采购退款 添加
    @FormUrlEncoded
    @POST("/index.php/Home/Otherexpreturn/submit_order")
    Observable<CommonSuccessBean> Otherexpreturnsubmit_order (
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
            @Field("rd3_key") String rd3_key
    );

//============================================= 收支明细 其他支出 ==========================

    //  收支明细 其他支出 预览提交/审核
    @FormUrlEncoded
    @POST("/index.php/Home/Otherexp/new_submit_order")
    Observable<CommonSuccessBean> Otherexpnew_submit_order(
            @Field("otherexp_order_id") String otherexp_order_id,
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
            @Field("audit_type") String audit_type,
            @Field("rd3_key") String rd3_key
    );

    //  收支明细 其他支出 编辑
    @FormUrlEncoded
    @POST("index.php/Home/Otherexp/edit_order")
    Observable<CommonSuccessBean> Otherexpedit_order(
            @Field("otherexp_order_id") String otherexp_order_id,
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
            @Field("rd3_key") String rd3_key
    );


//  收支明细 其他支出 分类
@FormUrlEncoded
@POST("/index.php/Home/ExpType/exp_type_list")
Observable<IncomeListBean> ExpTypeexp_type_list(
        @Field("rd3_key") String rd3_key,
        @Field("keyword") String keyword,
        @Field("page") int page,
        @Field("size") int size
);

    //  收支明细 其他支出 分类 添加
    @FormUrlEncoded
    @POST("/index.php/Home/ExpType/exp_type_add")
    Observable<CommonSuccessBean> ExpTypeexp_type_add(
            @Field("cat_sn") String cat_sn,
            @Field("cat_name") String cat_name,
            @Field("state") String state,
            @Field("sort") String sort,
            @Field("rd3_key") String rd3_key
    );

    //  收支明细 其他支出 分类 生成单号
    @FormUrlEncoded
    @POST("/index.php/Home/ExpType/get_cat_sn")
    Observable<CommonSuccessBean> IExpTypet_cat_sn(
            @Field("rd3_key") String rd3_key
    );

    //  收支明细 其他支出 分类 修改
    @FormUrlEncoded
    @POST("/index.php/Home/ExpType/exp_type_edit")
    Observable<CommonSuccessBean> ExpTypeexp_type_edit(
            @Field("id") String id,
            @Field("cat_sn") String cat_sn,
            @Field("cat_name") String cat_name,
            @Field("state") String state,
            @Field("sort") String sort,
            @Field("rd3_key") String rd3_key
    );

    //  收支明细 其他支出 分类 删除
    @FormUrlEncoded
    @POST("/index.php/Home/ExpType/exp_type_del")
    Observable<CommonSuccessBean> ExpTypeexp_type_del(
            @Field("id") String id,
            @Field("rd3_key") String rd3_key
    );

    //===========================================其他收入 搜索消费者/商品=====================

    //  收支明细 其他收入 搜索消费者
    @FormUrlEncoded
    @POST("index.php/Home/IndexSearch/customer_list")
    Observable<OfflineCustomerBean> IndexSearchcustomer_list(
            @Field("keyword") String keyword,
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key
    );

    //   收支明细 其他收入  搜索商品
    @FormUrlEncoded
    @POST("index.php/Home/IndexSearch/goods_list")
    Observable<GoodsListBean> IndexSearchGoodsList(
            @Field("keyword") String keyword,
            @Field("page") int page,
            @Field("size") int size,
            @Field("rd3_key") String rd3_key
    );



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


	@FormUrlEncoded
	@POST("index.php/Home/account/department_list_all ")
	Observable<RoleBean> department_list_all( @Field("rd3_key") String rd3_key);
	

	@FormUrlEncoded
	@POST("index.php/Home/Receiptreturn/edit_new_receipt_return")
	Observable<com.tellarix.app.common.CommonSuccessBean> edit_new_receipt_return(@Field("id") String id, 
																						@Field("order_sn") String order_sn, 
																						@Field("order_date") String order_date, 
																						@Field("customer_id") String customer_id,
																						@Field("account_id") String account_id, 
																						@Field("return_amount") String return_amount,
																						@Field("business_manager_id") String business_manager_id, 
																						@Field("department_id") String department_id,
																						@Field("transaction_sn") String transaction_sn, 
																						@Field("discount_amount") String discount_amount,
																						@Field("remark") String remark,
																						@Field("submit_type") String submit_type,
																						@Field("ids") String ids,
																						@Field("account_id_ids") String account_id_ids,
																						@Field("rd3_key") String rd3_key);
	

	/**
	 * Same field layout and order as edit_new_receipt_return, except the fourth value is posted as
	 * offline_supplier_id. Keep the two in step when adding or renaming fields. The String-only,
	 * positional and null-omission rules above apply here too.
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Paymentslipreturn/edit_new_paymentslip_return")
	Observable<com.tellarix.app.common.CommonSuccessBean> edit_new_paymentslip_return (@Field("id") String id, 
			@Field("order_sn") String order_sn, 
			@Field("order_date") String order_date, 
			@Field("offline_supplier_id") String offline_supplier_id,
			@Field("account_id") String account_id, 
			@Field("return_amount") String return_amount,
			@Field("business_manager_id") String business_manager_id, 
			@Field("department_id") String department_id,
			@Field("transaction_sn") String transaction_sn, 
			@Field("discount_amount") String discount_amount,
			@Field("remark") String remark,
			@Field("submit_type") String submit_type,
			@Field("ids") String ids,
			@Field("account_id_ids") String account_id_ids,
			@Field("rd3_key") String rd3_key);


	@FormUrlEncoded
	@POST("index.php/Home/offline/edit_offline_customer_init")
	Observable<com.tellarix.app.common.CommonSuccessBean> edit_offline_customer_init(@Field("customer_id") String customer_id, 
																							@Field("init_order_id") String init_order_id, 
																							@Field("amount_type") String amount_type, 
																							@Field("init_amount") String init_amount,
																							@Field("order_date") String order_date, 
																							@Field("rd3_key") String rd3_key);

	/**
	 * 统计--支出报表明细
	 */
	@FormUrlEncoded
	@POST("/index.php/Home/Statistics/exp_statement_detail")
	Observable<ReceiptListBean> exp_statement_detail(@Field("cat_id") String cat_id,
			@Field("keyword") String keyword,
			@Field("order_type") String order_type,
			@Field("start_time") String start_time,
			@Field("end_time") String end_time,
			@Field("page") int page,
			@Field("size") int size,
			@Field("rd3_key") String rd3_key);

	/**
	 * 统计--支出报表列表
	 */
	@FormUrlEncoded
	@POST("/index.php/Home/Statistics/exp_statement_list")
	Observable<ReceiptListBean> exp_statement_list(@Field("cat_name") String cat_name,
			@Field("start_time") String start_time,
			@Field("end_time") String end_time,
			@Field("page") int page,
			@Field("size") int size,
			@Field("rd3_key") String rd3_key);
	

	/**
	 * 首页广告/文章列表
	 */
	@FormUrlEncoded
	@POST("index.php/Home/article/article_carousel")
	Observable<AdListBean> getAdListPost(@Field("page") int page,
			@Field("size") int size, 
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 首页广告/文章详情
	 */
	@FormUrlEncoded
	@POST("index.php/Home/article/article_carousel_info")
	Observable<AdDetailBean> getAdDetailPost(@Field("article_id") String article_id,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 服务商品列表信息
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Goods/free_shipping_tag_list")
	Observable<SafeguardListBean> free_shipping_tag_list(@Field("rd3_key") String rd3_key);
	
	
	/**
	 * 个人聊天地址
	 */
	@FormUrlEncoded
	@Headers({ "domain:https://chat.example"})
	@POST("app.php/Index/getuserregion.html")
	Observable<AdressBean> getAdressByPost(@Field("user_id") String user_id);
	
	/**
	 * 个人聊天复制投诉
	 */
	@FormUrlEncoded
	@Headers({ "domain:https://chat.example"})
	@POST("app.php/Index/get_customer_report.html")
	Observable<ChatComplainBean> getChatComplainByPost(@Field("source_type") String source_type);
	
	/**
	 * 个人聊天搜索分类
	 */
	@FormUrlEncoded
	@Headers({ "domain:https://chat.example"})
	@POST("app.php/Index/storecatelist.html")
	Observable<ClasslySearchBean> getClasslySearchByPost(@Field("ec_shop_id") String ec_shop_id,
			@Field("yuntong_user_id") String yuntong_user_id);
	
	/**
	 * 个人聊天 历史消息列表
	 */
	@FormUrlEncoded
	@Headers({ "domain:https://chat.example"})
	@POST("app.php/Index/getvisitirmsg.html")
	Observable<ChatHistoryMsgBean> getChatHistoryMsgByPost(@Field("user_id") String user_id,
			@Field("ec_shop_id") String ec_shop_id,
			@Field("customer_id") String customer_id,
			@Field("page") int page,
			@Field("limit") int limit,
			@Field("port_type") String port_type,
			@Field("yuntong_user_id") String yuntong_user_id);
	
	/**
	 * 加入购物车
	 * @param map
	 */
	@FormUrlEncoded
	@POST("mobile/index.php?act=member_cart&op=cart_add")
	Observable<CommonSuccessBean> getAddCartGoodsPost(@FieldMap Map<String, String> map);
	
	/**
	 * 品牌 新增 编辑
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Brand/add_merchants_brand")
	Observable<CommonSuccessBean> getBrandAddEditPost(@Field("brand_logo") String brand_logo,
			@Field("brand_name") String brand_name,
			@Field("brand_name_e") String brand_name_e,
			@Field("link_brand_id") String link_brand_id,
			@Field("brand_desc") String brand_desc,
			@Field("brand_id") String brand_id,
			@Field("online_is_show") String online_is_show,
			@Field("qualification_image") String qualification_image,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 品牌 删除
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Brand/del_merchanats_brand")
	Observable<CommonSuccessBean> getBrandDelPost(@Field("brand_id") String brand_id,
			@Field("rd3_key") String rd3_key);

	/**
	 * 购物车加减
	 * @param map
	 */
	@FormUrlEncoded
	@POST("mobile/index.php?act=member_cart")
	Observable<CommonSuccessBean> getCartAddSubtractPost(@FieldMap Map<String, String> map);

	/**
	 * 商家入驻-验证行业分类状态
	 */
	@FormUrlEncoded
	@POST("index.php/Home/merchants/merchants_status_v1")
	Observable<AppliyInCheckSuccessBean> getAppliyInCheckStatusPost(@Field("rd3_key") String rd3_key);

	
	/**
	 * 商家入驻-种类历史获取
	 */
	@FormUrlEncoded
	@POST("index.php/Home/offline/customer_addr_set_default")
	Observable<AppliyInV2Bean> getAppliyInPost(@Field("rd3_key") String rd3_key);
	
	/**
	 * 商家入驻-种类提交及历史修改
	 */
	@FormUrlEncoded
	@POST("index.php/Home/offline/customer_addr_set_default")
	Observable<AppliyInV2Bean> getAppliyInPost(@Field("type") String type, 
			@Field("block_id") String block_id,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 获取商家服务经营类目
	 */
	@POST("index.php/Home/merchants/get_industry_segments_v1")
	Observable<AppliyInServiceAreaBean> getAppliyInServiceAreaPost();
	
	/**
	 * 获取商家所有行业信息
	 */
	@POST("index.php/Home/merchants/get_shop_categorty_v1")
	Observable<ShopCategortyBean> getAppliyShopCategortyPost();
	
	/**
	 * 获取商家行业信息
	 */
	@FormUrlEncoded
	@POST("index.php/Home/merchants/get_shop_categorty_v2")
	Observable<ShopCategortyBean> getAppliyShopCategortyPost(@Field("seg_id") String seg_id);

	/**
	 * 入驻信息填写-企业信息数据获取
	 * @param type
	 */
	@FormUrlEncoded
	@POST("index.php/Home/merchants/apply_merchants_companyinfo_v2")
	Observable<AppliyFillTwoInfoBean> getAppliyFillTwoInfoPost(@Field("type") String type, 
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 入驻信息填写-企业信息提交
	 * @param type
	 */
	@FormUrlEncoded
	@POST("index.php/Home/merchants/apply_merchants_companyinfo_v2")
	Observable<com.tellarix.app.common.CommonSuccessBean> getAppliyFillTwoSubmitPost(@Field("type") String type, 
			@Field("companyName") String companyName, 
			@Field("license_fileImg") String license_fileImg, 
			@Field("organization_code") String organization_code, 
			@Field("legal_person") String legal_person, 
			@Field("legal_person_fileImg") String legal_person_fileImg, 
			@Field("legal_person_fileImg_back") String legal_person_fileImg_back, 
			@Field("hard_idcard_img") String hard_idcard_img, 
			@Field("region_scope") String region_scope, 
			@Field("company_address") String company_address, 
			@Field("lng") String lng, 
			@Field("lat") String lat, 
			@Field("establish_date") String establish_date, 
			@Field("business_term") String business_term, 
			@Field("license_address") String license_address, 
			@Field("personal_start_date") String personal_start_date, 
			@Field("personal_end_date") String personal_end_date, 
			@Field("personalNo") String personalNo,
			@Field("rd3_key") String rd3_key);

	/**
	 * 入驻信息填写-店铺信息数据获取
	 * @param type
	 */
	@FormUrlEncoded
	@POST("index.php/Home/merchants/apply_merchants_shopinfo_v2")
	Observable<AppliyFillStoreInfoBean> getAppliyFillStoreInfoPost(@Field("type") String type,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 入驻信息填写-店铺信息提交
	 * @param type
	 */
	@FormUrlEncoded
	@POST("index.php/Home/merchants/apply_merchants_shopinfo_v2")
	Observable<com.tellarix.app.common.CommonSuccessBean> getAppliyFillStoreInfoSubmitPost(@Field("type") String type, 
			@Field("online_shopname") String online_shopname, 
			@Field("login_password") String login_password, 
			@Field("company_category") String company_category, 
			@Field("company_image") String company_image, 
			@Field("trademark_certificate_img") String trademark_certificate_img,
			@Field("sales_img") String sales_img,
			@Field("rd3_key") String rd3_key,
			@Field("seg_id") String seg_id);
	
	/**
	 * 注销账号-审核状态
	 * @param key
	 */
	@FormUrlEncoded
	@POST("index.php/Home/account/apply_logout_off_list")
	Observable<LogoutBean> getApplyLogoutListPost(@Field("rd3_key") String key);

	/**
	 * 地区层级信息
	 */
	@POST("index.php/Home/Region/region_level")
	Observable<AreaRegionBean> getAreaRegion();
	
	/**
	 * 商品--品牌 品牌信息
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Brand/merchants_brand_list")
	Observable<BrandBean> getBrandInfoPost(@Field("page") int page,
			@Field("size") int size,
			@Field("keyword") String keyword,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 商品--品牌 品牌详情
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Brand/merchants_brand_detail")
	Observable<BrandDetailsBean> getBrandDetailPost(@Field("brand_id") String brand_id,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 商品--品牌 关联品牌信息
	 */
	@POST("index.php/Home/Brand/brand_list")
	Observable<BrandGuanLianBean> getBrandGuanLianInfoPost();
	
	/**
	 * 商品--品牌-添加品牌名称
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Goods/add_merchants_brand_toname")
	Observable<BrandAddNameBean> getBrandAddNamePost(@Field("brand_name") String brand_name,
			@Field("rd3_key") String rd3_key);

	/**
	 * 商品--分类--自营平台分类
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Category/category_list")
	Observable<CategoryInfoBean> getCategoryPinTaiInfoByPost(@Field("page") int page, 
			@Field("size") int size, 
			@Field("keyword") String keyword, 
			@Field("cat_id") String cat_id,
			@Field("rd3_key") String rd3_key);

	/**
	 * 商品--分类--模版分类
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Category/model_categorys")
	Observable<ModelCategory2Bean> getCategoryModelByPost( @Field("id") String id,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 获取店铺绑定的模板分类
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Category/add_category_model")
	Observable<CategoryModelBean> getCategoryAddModelByPost(@Field("rd3_key") String rd3_key);
	

	/**
	 * 商品--分类--分类详情
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Category/merchants_category_detail")
	Observable<CategoryDetailBean> getCategoryDetailByPost(@Field("cat_id") String cat_id,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 商品--分类--判断是否为首次创建
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Category/check_firstcreate_category")
	Observable<CheckFirstCreateBean> getCheckFirstCreateCategoryPost(@Field("rd3_key") String rd3_key);
	
	
	/**
	 * 商品--分类--本店分类
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Category/merchants_category_list")
	Observable<CategoryInfoBean> getCategoryInfoByPost(@Field("page") int page,
			@Field("size") int size,
			@Field("keyword") String keyword,
			@Field("cat_id") String cat_id,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 商品--分类--获取分类创建弹框信息
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Category/all_merchants_category_list")
	Observable<CategoryAllInfoBean> getCategoryAllInfoByPost(@Field("type") String type, 
			@Field("rd3_key") String rd3_key);

	/**
	 * 商品--分类--全部本店分类
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Category/all_merchants_category_list")
	Observable<ClassifyBean> getClassifyInfo(@Field("rd3_key") String rd3_key);

	/**
	 * 店铺项目状态检查
	 */
	@FormUrlEncoded
	@POST("index.php/Home/shop/check_project_status")
	Observable<CheckShopStatusBean> getCheckShopStatusPost(@Field("rd3_key") String rd3_key,
			@Field("type") String type);

	/**
	 * 热门机型
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Excavator/hotexcavator")
	Observable<TypeHotBean> getClassifyTypeHot(@Field("rd3_key") String rd3_key);

	/**
	 * 机型下级分类
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Excavator/getchildexcavator")
	Observable<TypeRightBean> getClassifyTypeRight(@Field("id") String id,
			@Field("rd3_key") String rd3_key);

	
	/**
	 * 后台的  公共图片上传
	 * @param image
	 */
	@Multipart
	@POST("index.php/Home/merchants/upload_file")
	Observable<CommonUploadImgBean> getCommonUploadImagePost(@Part("file\"; filename=\"avatar.jpg") RequestBody image);
	

	/**
	 * 商家入驻 信息填写 身份证识别
	 * @param image
	 */
	@Multipart
	@POST("index.php/Home/merchants/upload_file")
	Observable<IDCardBean> getCommonUploadImageOcrPost(@Part("file\"; filename=\"avatar.jpg") RequestBody image, @Part("filedir") String filedir, @Part("ocr") String ocr, @Part("side") String side, @Part("pwd") String pwd);

	/**
	 * 商家入驻 信息填写 营业执照识别
	 * @param image
	 */
	@Multipart
	@POST("index.php/Home/merchants/upload_file")
	Observable<BusinessLicenseBean> getCommonUploadImageOcrPost(@Part("file\"; filename=\"avatar.jpg") RequestBody image, @Part("filedir") String filedir, @Part("ocr") String ocr,  @Part("pwd") String pwd);

	/**
	 * 信息填写--基本信息
	 */
	@FormUrlEncoded
	@POST("/index.php/Home/merchants/apply_merchants_userinfo_v1")
	Observable<AppliyFillInfoBean> getAppliyFillInfoPost(@Field("type") String type,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 入驻信息填写-银行信息数据获取
	 * @param type
	 */
	@FormUrlEncoded
	@POST("index.php/Home/merchants/apply_merchants_banknumberinfo_v2")
	Observable<AppliyFillBankInfoBean> getAppliyFillBankInfoPost(@Field("type") String type, 
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 入驻信息填写-银行信息数据提交
	 * @param type
	 */
	@FormUrlEncoded
	@POST("index.php/Home/merchants/apply_merchants_banknumberinfo_v2")
	Observable<com.tellarix.app.common.CommonSuccessBean> getAppliyFillBankSubmitPost(@Field("type") String type, 
			@Field("company_bank_name") String company_bank_name, 
			@Field("linked_bank_number") String linked_bank_number,
			@Field("bank_name") String bank_name,
			@Field("branch_bank_name") String branch_bank_name, 
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 信息填写 联系信息提交
	 */
	@FormUrlEncoded
	@POST("/index.php/Home/merchants/apply_merchants_userinfo_v1")
	Observable<com.tellarix.app.common.CommonSuccessBean> getAppliyFillSubmitPost(@Field("type") String type,
			@Field("contactName") String contactName,
			@Field("contactPhone") String contactPhone,
			@Field("contactEmail") String contactEmail,
			@Field("rd3_key") String rd3_key);

	/**
	 * 出/入库单--新增--全渠道为收货单号
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Otherincome/add_otherincome_info")
	Observable<OutInWarehouseOrderAddBean> getAddOutInWarehouseOrderPost(@Field("type") String type,
			@Field("order_sn") String order_sn,
			@Field("ids") String ids,
			@Field("rd3_key") String rd3_key);

	/**
	 * 收款单--新增
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Receipt/add_order")
	Observable<GenerateIncomeOrderBean> getAddIncomeOrderPost(@Field("sk_sn") String sk_sn,
			@Field("id") String id,
			@Field("type") String type,
			@Field("rd3_key") String rd3_key);

	/**
	 * 付款单--新增
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Paymentslip/add_order")
	Observable<GeneratePaymentOrderBean> getAddPaymentOrderPost(@Field("fk_sn") String fk_sn,
			@Field("id") String id,
			@Field("type") String type,
			@Field("rd3_key") String rd3_key);

	/**
	 * 其他收入单--新增
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Otherinc/add_order")
	Observable<ReceiptSkSnBean> getAddOtherIncomeOrderPost(@Field("order_sn") String order_sn,
			@Field("rd3_key") String rd3_key);

	/**
	 * 其他支出单--新增
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Otherexp/add_order")
	Observable<ReceiptSkSnBean> getAddOtherSpendingOrderPost(@Field("order_sn") String order_sn,
			@Field("rd3_key") String rd3_key);

	
	/**
	 * 新增-获采购商品信息
	 */
	@FormUrlEncoded
	@POST("index.php/Home/purchase/receipt_goods_add")
	Observable<AddPurchaseInfoBean> getAddPurchaseInfo(@Field("cg_order_sn") String cg_order_sn, 
			@Field("wg_ids") String wg_ids,
			@Field("rd3_key") String rd3_key);

	/**
	 * 账户信息
	 */
	@FormUrlEncoded
	@POST("index.php/Home/account/account_info")
	Observable<AccountInfoBean> getAccountInfoPost(@Field("rd3_key") String rd3_key);

	
	/**
	 * 账户管理-加载
	 */
	@FormUrlEncoded
	@POST("index.php/Home/accountdetail/account_management")
	Observable<AccountManagementBean> getAccountManagementPost(@Field("rd3_key") String rd3_key);

	
	/**
	 * 账户管理-账户详情
	 */
	@FormUrlEncoded
	@POST("index.php/Home/accountdetail/account_management_info")
	Observable<AccountDetailBean> getAccountDetailByPost(@Field("account_id") String account_id, 
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 商品初始化 --全渠道改为 商品初始化列表
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Goods/warehouse_goods_erp_init")
	Observable<CommodityInitialBean> getCommodityInitialInfoPost(@Field("page") int page, 
			@Field("size") int size, 
			@Field("goods_sn") String goods_sn, 
			@Field("warehouse_id") String warehouse_id,
			@Field("rd3_key") String rd3_key);

	/**
	 * 商品初始化--初始商品列表
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Goods/warehouse_goods_erp_init_info")
	Observable<CommodityInitialDetailBean> getCommodityInitialDetailInfoPost(@Field("init_goods_id") String init_goods_id, 
			@Field("rd3_key") String rd3_key);

	/**
	 * 盘点--新增--获取商品信息
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Inventory/add_inventory_info")
	Observable<AddInventoryInfoBean> getAddInventoryInfo(@Field("type") int type,
			@Field("ids") String ids,
			@Field("pd_sn") String pd_sn,
			@Field("rd3_key") String rd3_key);

	/**
	 * 盘点--操作人
	 * @param page
	 * @param size
	 * @param key
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Inventory/choose_inventory_operator")
	Observable<AdministratorBean> getAdministratorUsablePost(@Field("page") int page,
			@Field("size") int size,
			@Field("keyword") String key,
			@Field("rd3_key") String rd3_key);

	/**
	 * 管理员列表信息
	 * @param page
	 * @param size
	 * @param key
	 */
	@FormUrlEncoded
	@POST("index.php/Home/account/security_privilege_seller")
	Observable<AdministratorBean> getAdministratorPost(@Field("page") int page,
			@Field("size") int size,
			@Field("keyword") String key,
			@Field("rd3_key") String rd3_key);

	/**
	 * 管理员权限列表
	 * @param yuntong_user_id
	 */
	@FormUrlEncoded
	@POST("index.php/Home/account/admin_nav_list")
	Observable<AdministratorQuanXianBean> getAdministratorAdminListPost(@Field("yuntong_user_id") String yuntong_user_id,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 支付账户查询--信息列表
	 * @param page
	 * @param size
	 */
	@FormUrlEncoded
	@POST("index.php/Home/amount/partner_list")
	Observable<AmountPartnerBean> getAmountPartnerInfoPost(@Field("page") int page,
			@Field("size") int size,
			@Field("rd3_key") String rd3_key);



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
                                                                 @Field("remark") String remark,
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
                                                        @Field("page") int page,
                                                        @Field("size") int size,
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
    @POST("app.php/Index/getserviceinfo.html")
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
                                                          @Field("is_audit_other_order") String is_audit_other_order,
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
    Observable<CommonSuccessIdListBean> update_yuntong_user(@Field("yuntong_user_id") String yuntong_user_id, @Field("yuntong_user_name") String yuntong_user_name, @Field("mobile") String mobile, @Field("mobile_code") String mobile_code, @Field("is_view_cost") String is_view_cost, @Field("is_discover") String is_discover, @Field("offline_role_id") String offline_role_id, @Field("yunke_user_id") String yunke_user_id, @Field("warehouse_ids") String warehouse_ids, @Field("remarks") String remarks, @Field("sales_unit_price_greater_than_cost_price") String sales_unit_price_greater_than_cost_price, @Field("sales_order_discount_disable") String sales_order_discount_disable, @Field("otherincome_order_price_greater_than_cost_price") String otherincome_order_price_greater_than_cost_price, @Field("is_app_login") String is_app_login, @Field("is_web_login") String is_web_login, @Field("gift_disable") String gift_disable, @Field("is_update_price") String is_update_price, @Field("is_audit_other_order") String is_audit_other_order, @Field("is_forbidden") String is_forbidden, @Field("bind_customer_id") String bind_customer_id, @Field("is_kefu_open") String is_kefu_open, @Field("rd3_key") String rd3_key);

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
