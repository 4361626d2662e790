package com.tellarix.app.retrofit2RxJava.http;

import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.bean.MerchantsunitBean;
import com.tellarix.app.function.otherincome.bean.OtherIncomeOrderBean;
import com.tellarix.app.function.otherspending.bean.OtherSpendingOrderBean;
import com.tellarix.app.function.otherspending.bean.OtherSpendingOrderDetailBean;
import com.tellarix.app.function.outinwarehouse.bean.TransFerissUrOrderListBean;
import com.tellarix.app.function.purchase.bean.AssemblyDisassemblyDetailsBean;
import com.tellarix.app.function.purchase.bean.ConfirmOrderSnBean;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.bean.ReceiptGoodsBean;
import com.tellarix.app.function.receipt.bean.GetOrderSnBean;
import com.tellarix.app.function.receipt.bean.ReceiptSkSnBean;
import com.tellarix.app.homenew.bean.GrossprofitBean;
import com.tellarix.app.homenew.bean.IndexJianHuoBean;
import com.tellarix.app.homenew.bean.IndexSaleRackIngBean;
import com.tellarix.app.homenew.bean.IndexScutomerDerviceBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.offlineorder.bean.MallReturnBean;
import com.tellarix.app.mine.offlineorder.bean.MallReturnDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.PickBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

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


}
