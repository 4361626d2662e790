package com.tellarix.app.retrofit2RxJava.http;

import android.text.TextUtils;
import rx.Subscriber;

/**
 * Static entry points for the INetService calls. Each method forwards its arguments in the same
 * order to the matching mService method and passes the result with the caller's subscriber to
 * setSubscriber. Nothing here checks, trims or converts a value, so null or empty strings reach
 * the service as given.
 */
public class HttpUtils {
    /**
     * getService runs once, during class initialization, which happens on the first call to any
     * method here. Whatever it relies on must be ready before then. Every method below shares this
     * one instance.
     */
    private static INetService mService = getService();

    // 其它费用单批量删除
    public static void offline_otherexp_order_del(String id, String rd3_key, Subscriber subscriber
                                                 ) {
        setSubscriber(mService.offline_otherexp_order_del(id, rd3_key), subscriber);
    }


    /**
     * 资金转账批量删除订单
     */
    public static void FundTransferdel_fundsTransfer(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.FundTransferdel_fundsTransfer(id, rd3_key), subscriber);
    }

    /**
     * 其它费用退回单批量删除
     */
    public static void offline_otherexp_return_order_del(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.offline_otherexp_return_order_del(id, rd3_key), subscriber);
    }

    // 其它费用退回单详情
    public static void Otherexpreturnotherexp_detail(String id, String rd3_key, Subscriber subscriber){
        setSubscriber(mService.Otherexpreturnotherexp_detail(id, rd3_key), subscriber);
    }

    // 资金转账详情
    public static void FundTransferget_details(String id, String rd3_key, Subscriber subscriber
                                               ) {
        setSubscriber(mService.FundTransferget_details(id, rd3_key), subscriber);
    }

    /**
     * 资金转账单号
     */
    public static void FundTransferget_get_order_sn(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.FundTransferget_get_order_sn(rd3_key), subscriber);
    }

    /**
     * 资金转账保存新增或者编辑订单
     */
    public static void FundTransfersave_fundsTransfer(String id, String order_sn, String order_date, String order_remark,
                                         String business_manager_id, String department_id, String account_list,
                                         String audit_status,
                                         String rd3_key, Subscriber subscriber) {

        setSubscriber(mService.FundTransfersave_fundsTransfer(id, order_sn, order_date, order_remark,
                business_manager_id, department_id, account_list, audit_status, rd3_key), subscriber);
    }

    // 新增付款单

    public static void requestAddPaymentOrderByPost(String fk_sn, String id, String type, String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.getAddPaymentOrderPost(fk_sn,id,type,rd3_key), subscriber);
    }

    // 其它费用单保存获取订单
    public static void requestAddOtherSpendingOrderByPost(String order_sn, String rd3_key, Subscriber subscriber
                                                      ) {
        setSubscriber(mService.getAddOtherSpendingOrderPost( order_sn, rd3_key), subscriber);
    }
    // 其它费用退回单保存获取订单
    public static void Otherexpreturnadd_order(String order_sn, String rd3_key, Subscriber subscriber){
        setSubscriber(mService.Otherexpreturnadd_order( order_sn, rd3_key), subscriber);
    }
    // 新增其它费用单保存订单
    public static void requestSubmitOtherSpendingOrderByPost(String business_manager_id, String department_id,
                                                     String order_sn,String offline_id,
                                                             String account_id,String cat_id,
                                                             String amount, String should_amount, String remark,String order_date,
                                                             String account_date, String ids,
                                                             String rd3_key, Subscriber subscriber
                                                             ) {
        setSubscriber(mService.setOtherSpendingOrderSubmitPost(business_manager_id,department_id,
                order_sn,offline_id,account_id,cat_id,amount,should_amount,remark,order_date,account_date,ids,rd3_key), subscriber);
    }

    // 新增其它费用退回单保存订单
    public static void Otherexpreturnsubmit_order(String business_manager_id, String department_id,
                                                     String order_sn,String offline_id,
                                                     String account_id,String cat_id,
                                                     String amount, String should_amount, String remark,String order_date,
                                                     String account_date, String ids,
                                                     String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.Otherexpreturnsubmit_order(business_manager_id,department_id,
                order_sn,offline_id,account_id,cat_id,amount,should_amount,remark,order_date,account_date,ids,rd3_key), subscriber);
    }

    // 编辑其它费用单保存订单
    public static void Otherexpedit_order(String otherexp_order_id,
                                             String business_manager_id, String department_id,
                                             String order_sn, String offline_id,
                                             String account_id, String cat_id,
                                             String amount, String should_amount, String remark, String order_date,
                                             String account_date, String ids,
                                             String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.Otherexpedit_order(otherexp_order_id,
                business_manager_id,department_id,
                order_sn,offline_id,account_id,cat_id,amount,should_amount,remark,order_date,account_date,ids,rd3_key),
                subscriber);
    }

    // 编辑其它费用单提交审核订单
    public static void Otherexpnew_submit_order(String otherexp_order_id,
                                              String business_manager_id, String department_id,
                                              String order_sn, String offline_id,
                                              String account_id, String cat_id,
                                              String amount, String should_amount, String remark, String order_date,
                                              String account_date, String ids,String audit_type,
                                              String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.Otherexpnew_submit_order(otherexp_order_id,
                business_manager_id,department_id,
                order_sn,offline_id,account_id,cat_id,amount,should_amount,remark,order_date,account_date,ids,audit_type,rd3_key),
                subscriber);
    }

    // 编辑其它费用退回单保存订单
    public static void Otherexpreturnedit_order(String otherexp_return_order_id,
                                           String business_manager_id, String department_id,
                                           String order_sn, String offline_id,
                                           String account_id, String cat_id,
                                           String amount, String should_amount, String remark, String order_date,
                                           String account_date, String ids,
                                           String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.Otherexpreturnedit_order(otherexp_return_order_id,
                business_manager_id,department_id,
                order_sn,offline_id,account_id,cat_id,amount,should_amount,remark,order_date,account_date,ids,rd3_key),
                subscriber);
    }

    // 编辑其它费用退回单提交审核订单
    public static void Otherexpreturnnew_submit_order(String otherexp_return_order_id,
                                                 String business_manager_id, String department_id,
                                                 String order_sn, String offline_id,
                                                 String account_id, String cat_id,
                                                 String amount, String should_amount, String remark, String order_date,
                                                 String account_date, String ids,String audit_type,
                                                 String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.Otherexpreturnnew_submit_order(otherexp_return_order_id,
                business_manager_id,department_id,
                order_sn,offline_id,account_id,cat_id,amount,should_amount,remark,order_date,account_date,ids,audit_type,rd3_key),
                subscriber);
    }

    // 新增其它费用单获取费用类型
    public static void requestOtherSpendingTypeByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getOtherSpendingTypePost(rd3_key), subscriber);
    }
    // 其它费用单详情
    public static void requestOtherSpendingOrderDetailByPost(String id,String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.getOtherSpendingOrderDetailPost( id,rd3_key), subscriber);
    }

    // 出入库单列表
    public static void requestOutInWarehouseOrderListByPost(String type,String warehouse_id,
                                                           String keyword, String order_sn, String start_time,
                                                           String end_time, String audit_status,String customer_keyword,
                                                            String remark, String add_user_name,String business_manager_id,String cat_id, String supplier_keyword,
                                                           int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getOutInWarehouseOrderListPost(type,warehouse_id,keyword,
                order_sn,start_time,end_time,audit_status,customer_keyword,remark,add_user_name,business_manager_id,
                cat_id,supplier_keyword,page,size,rd3_key), subscriber);
    }
    // 单据列表点击审核
    public static void otherincome_examine(String type,String id, String order_type, String rd3_key, Subscriber subscriber) {
        // type, id and order_type are forwarded in this order for the review request on an order
        // list.
        setSubscriber(mService.otherincome_examine(type,id,order_type,rd3_key), subscriber);
    }

    // 其它收入订单批量删除
    public static void offline_otherincome_order_del(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.offline_otherincome_order_del(id, rd3_key), subscriber);
    }

    // 出入库单详情

    public static void requestOutInWarehouseOrderDetailByPost(String id,String type, String rd3_key, Subscriber subscriber) {
        // id comes before type here, the opposite of the list call above.
        setSubscriber(mService.getOutInWarehouseOrderDetailPost(id,type,rd3_key), subscriber);
    }

    // 新增出库单获取
    public static void requestOutInWarehouseOrderAddByPost(String type,String order_sn,
                                                           String ids, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getAddOutInWarehouseOrderPost(type,order_sn,ids,rd3_key), subscriber);
    }
    // 获取客户强制设置
    public static void get_is_customer_required(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_is_customer_required(rd3_key), subscriber);
    }
    // 新增出库保存获取
    public static void requestOutInWarehouseOrderSubmitByPost(String type,String order_date,
                                                           String business_manager_id, String department_id,
                                                              String customer_id, String offline_supplier_id,String ids,
                                                              String order_sn,String remark,String cat_id,
                                                              String rd3_key, Subscriber subscriber) {
        // Every argument is a String, so swapping two of them still compiles and the request goes
        // out with wrong values. Keep this order exactly as in setOutInWarehouseOrderSubmitPost:
        // customer_id comes before offline_supplier_id, and cat_id comes after remark.
        setSubscriber(mService.setOutInWarehouseOrderSubmitPost
                (type,order_date,business_manager_id,department_id,customer_id,offline_supplier_id,ids,order_sn,remark,cat_id,rd3_key),
                subscriber);
    }

    // 其它收入单编辑提交
    public static void OtherIncomenew_submit_order( int order_id,String type,String audit_type,String order_date,
                                                              String customer_id, String offline_supplier_id,
                                                              String business_manager_id, String department_id,
                                                              String ids,
                                                              String order_sn,String remark,
                                                              String cat_id,
                                                              String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.OtherIncomenew_submit_order
                ( order_id,type,audit_type,order_date,customer_id,offline_supplier_id,business_manager_id,department_id,ids,order_sn,remark,cat_id,rd3_key),
                subscriber);
    }

    /**
     * Submits a receipt order. order_id and audit_type are Strings here and are passed unchanged.
     * The argument order must follow submit_receipt_order in the service.
     */
    public static void submit_receipt_order(String order_id,String audit_type,String business_type, String  order_date,
                                                              String business_manager_id, String department_id,
                                                              String ids,
                                                              String order_sn,
                                                              String remark,
                                                              String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.submit_receipt_order
                ( order_id,
                  audit_type,
                  business_type,  order_date,
                  business_manager_id,  department_id,
                  ids,
                  order_sn,
                  remark,
                 rd3_key), subscriber);
    }

    // 移仓单列表
    public static void TransferdocgetList(String order_sn, String business_type, String audit_status,String order_status,
                                          String keyword, String start_time,
                                          String end_time, String add_user_id,String business_manager_id,
                                          String warehouse_id,
                                          String remark,
                                          int page, int size,
                                          String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.TransferdocgetList
                ( order_sn,business_type,audit_status,order_status,keyword,start_time,end_time,
                  add_user_id,business_manager_id,warehouse_id,
                  remark,
                  page,size, rd3_key), subscriber);
    }
    // 调货单列表
    public static void Transferdocget_issue_list(String order_sn, String business_type,
                                          String keyword, String start_time,String end_time,
                                          int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.Transferdocget_issue_list
                ( order_sn,business_type,keyword,start_time,end_time,page,size, rd3_key), subscriber);
    }

// 移仓收货单列表
    public static void get_transfer_receipt_list(String order_sn, String business_type, String audit_status,String order_status,
                                          String keyword, String start_time,
                                          String end_time, String add_user_id,String business_manager_id,
                                          String warehouse_id,
                                          String remark,
                                          int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_transfer_receipt_list
                ( order_sn,business_type,audit_status,order_status,keyword,start_time,end_time,
                  add_user_id,business_manager_id,warehouse_id,
                 remark,
                  page,size, rd3_key), subscriber);
    }


    // 组装拆卸单列表
    public static void AssemblyDemountGetList(String type, String keyword, String order_sn,
                                              String audit_status, String start_time, String end_time,
                                              int page, int size,
                                              String remark, String warehouse_id, String admin_user_id,
                                              String business_manager_id,
                                              String rd3_key, Subscriber subscriber) {
        // page and size sit in the middle of this list, after end_time and before remark, not at
        // the end as in the other list calls.
        setSubscriber(mService.AssemblyDemountGetList
                ( type, keyword, order_sn, audit_status, start_time, end_time, page, size,
                        remark, warehouse_id, admin_user_id,
                        business_manager_id,
                        rd3_key), subscriber);
    }

    // 报价单列表
    public static void requestQuotationOrderListByPost(String order_sn, String keyword,
                                                           String start_time, String end_time, String remark,String add_user_type,
                                                           String add_user_id, String user_name, String customer_name, String warehouse_id,
                                                           int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getQuotationOrderListPost(order_sn,
                keyword,start_time,end_time,remark,add_user_type,add_user_id,user_name,customer_name,
                warehouse_id,page,size,rd3_key), subscriber);
    }

    // 报价单批量删除
    public static void offline_quotation_order_del(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.offline_quotation_order_del(id, rd3_key), subscriber);
    }


    // 报价单详情
    public static void requestQuotationOrderDetailByPost(String id,String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.getQuotationOrderDetailPost( id,rd3_key), subscriber);
    }

    // 报价单已开单的销货单列表
    public static void requestQuotationSaleOrderByPost(String quo_id,String order_sn,String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.getQuotationSaleOrderListPost( quo_id,order_sn,rd3_key), subscriber);
    }

    /**
     * 根据商品id，仓库id，客户id，查询商品上一次出售价格
     */

    public static void search_goods_prev_price(String goods_id,String warehouse_id,
                                              String customer_id,
                                              String rd3_key,
                                              Subscriber subscriber) {
        setSubscriber(mService.search_goods_prev_price(goods_id,warehouse_id,customer_id,rd3_key), subscriber);

    }

    // 新增报价单获取数据
    public static void requestConfirmQuotationAddByPost(String wg_ids, String xh_order_sn, int price_rank,
                                                           String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getConfirmQuotationAddPost(wg_ids,xh_order_sn,
                price_rank,rd3_key), subscriber);
    }

    // 报价单保存订单
    public static void requestConfirmQuotationSubmitByPost(String id,String order_sn,
                                                              String customer_id, String price_rank, String ids, String order_discount,
                                                              String customer_addr, String remark,
                                                              String order_date,
                                                              String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setConfirmQuotationSubmitPost(id,order_sn,
                customer_id,price_rank,ids,order_discount,customer_addr,remark,order_date,rd3_key), subscriber);
    }

    // 报价单生效
    public static void requestGenerateQuotationSubmitByPost(String order_id,String order_sn,
                                                           String customer_id, String price_rank, String ids, String order_discount,
                                                           String customer_addr, String remark,
                                                           String order_date,
                                                           String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setGenerateQuotationSubmitPost(order_id,order_sn,
                customer_id,price_rank,ids,order_discount,customer_addr,remark,order_date,rd3_key), subscriber);
    }

    // 营业状态
    public static void requestCheckShopStatusByPost(String rd3_key, String type, Subscriber subscriber) {
        // rd3_key comes first and type second here, the reverse of the usual trailing-rd3_key
        // order, so check the position when adding an argument.
        setSubscriber(mService.getCheckShopStatusPost(rd3_key,type), subscriber);
    }
    // 云店状态
    public static void get_yundian_status(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_yundian_status(rd3_key), subscriber);
    }
    // 店铺状态
    public static void get_shop_status(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_shop_status(rd3_key
        ), subscriber);
    }

    // 盘点单列表
    public static void requestManualOutInOrderListByPost(int order_type, String warehouse_id,
                                                         String goods_field, String order_sn, String start_time,
                                                         String end_time,
                                                         int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getManualOutInOrderListPost
                (order_type,warehouse_id,goods_field,order_sn,start_time,end_time,page,size,rd3_key), subscriber);
    }

    // 盘点单详情
    public static void requestManualOutInOrderDetailByPost(String manual_inventory_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getManualOutInOrderDetailPost
                (manual_inventory_id,rd3_key), subscriber);
    }

    // 广告管理列表
    public static void requestAdListByPost(int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getAdListPost(page, size, rd3_key), subscriber);
    }

    // 广告详情
    public static void requestAdDetailByPost(String article_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getAdDetailPost(article_id, rd3_key), subscriber);
    }

    // 搜索
    public static void requestSearchByPost(String keyword, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getSearchListPost(keyword, rd3_key), subscriber);
    }

    // 商家基本信息
    public static void requestMerchantBasicInfoByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getMerchantBasicInfoPost(rd3_key), subscriber);
    }
    // 商家基本信息修改
    public static void requestMerchantChangeBasicInfoByPost(String rz_shopName, String contactName, String contactPhone,int is_watermark,
                                                                 String goods_sort_rule,String customer_sn_pre,
                                                            String is_costing_tail_autoadjust,
                                                            String costing_tail_autoadjust_range,
                                                            String credit_amount_status,
                                                            String credit_amount,String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setMerchantBasicInfoPost(rz_shopName, contactName, contactPhone,is_watermark,
                goods_sort_rule,customer_sn_pre,is_costing_tail_autoadjust,costing_tail_autoadjust_range,credit_amount_status,credit_amount,rd3_key),
                subscriber);
    }




    // 商家功能设置
    public static void requestMerchantFunctionInfoByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getMerchantFunctionInfoPost(rd3_key), subscriber);
    }
    // 修改商家功能设置
    public static void requestMerchantChangeFunctionInfoByPost(String field, String rd3_key, Subscriber subscriber) {
        // field is forwarded as a single String.
        setSubscriber(mService.setMerchantFunctionInfoPost(field, rd3_key), subscriber);
    }



    // 商家价格列表
    public static void requestPriceSettingListByPost(String seller_shopauth_id, String type,String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getPriceSettingListPost(seller_shopauth_id, type, rd3_key), subscriber);
    }
    // 启动停用商家价格
    public static void requestPriceStateByPost(String seller_shopauth_bid,String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setPriceStatePost(seller_shopauth_bid, rd3_key), subscriber);
    }

    // 统计表列表
    public static void requestStatisticMenuListByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getStatisticMenuListPost(rd3_key), subscriber);
    }

    // 销售收款
    public static void requestStatisticReceiptListByPost(String end_balance, String customer_name,
                                                         String start_time, String end_time, String unpaidStr,
                                                        int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getStatisticReceiptListPost(end_balance,customer_name,start_time,end_time,
                unpaidStr,page, size, rd3_key), subscriber);
    }
    // 账户资金流水列表
    public static void seller_account_statement_list( String keyword,
                                                         String start_time, String end_time,
                                                        int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.seller_account_statement_list(keyword,start_time,end_time,
                page, size, rd3_key), subscriber);
    }


    // 账户资金流水列表详情
    public static void seller_account_statement_detail(String account_id, String type,
                                                       String start_time, String end_time,
                                                       int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.seller_account_statement_detail(account_id,type,start_time,end_time,
                page, size, rd3_key), subscriber);
    }


    // 其它收入流水汇总
    public static void inc_statement_list( String cat_name,
                                                         String start_time, String end_time,
                                                        int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.inc_statement_list(cat_name,start_time,end_time,
                page, size, rd3_key), subscriber);
    }
    //其它支出流水汇总
    public static void exp_statement_list( String cat_name,
                                       String start_time, String end_time,
                                       int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.exp_statement_list(cat_name,start_time,end_time,
                page, size, rd3_key), subscriber);
    }



    // 其它收入流水详情
    public static void inc_statement_detail(String cat_id, String keyword,
                                            String order_type, String start_time,
                                                         String end_time,
                                                        int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.inc_statement_detail
                (cat_id,keyword,order_type,start_time,end_time,
                page, size, rd3_key), subscriber);
    }
// 其它支出流水详情
    public static void exp_statement_detail(String cat_id, String keyword,
                                            String order_type, String start_time,
                                            String end_time,
                                            int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.exp_statement_detail
                (cat_id,keyword,order_type,start_time,end_time,
                        page, size, rd3_key), subscriber);
    }

    // 收支对账客户流水汇总
    public static void get_customer_statement1( String customer_name,
                                               String start_time, String end_time,
                                               int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_customer_statement1(customer_name,start_time,end_time,
                page, size, rd3_key), subscriber);
    }
    // 销售收款详情
    public static void requestStatisticReceiptDetailByPost(String type_id, String customer_id,
                                                           String start_time, String end_time,
                                                           int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getStatisticReceiptDetailPost
                (type_id,customer_id,start_time,end_time,page, size, rd3_key), subscriber);
    }
    // 统计表--往来账款--付款列表
    public static void requestStatisticPaymentListByPost(String end_balance, String offline_supplier_name,
                                                         String start_time, String end_time, String unpaidStr,
                                                         int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getStatisticPaymentListPost(end_balance,offline_supplier_name,
                start_time,end_time,unpaidStr,page, size, rd3_key), subscriber);
    }
    // 统计表--往来账款--付款列表详情
    public static void requestStatisticPaymentDetailByPost(String type_id, String offline_supplier_id,
                                                           String start_time, String end_time,
                                                           int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getStatisticPaymentDetailPost
                (type_id,offline_supplier_id,start_time,end_time,page, size, rd3_key), subscriber);
    }
    // 角色列表
    public static void requestMineRoleListByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getMineRoleListPost(rd3_key), subscriber);
    }

    /**
     * 部门管理
     */
    public static void department_list(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.department_list(rd3_key), subscriber);
    }  public static void department_list_all(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.department_list_all(rd3_key), subscriber);
    }

    // 新增、编辑角色获取角色全部权限
    public static void requestMineAddOrEditRoleByPost(String id, String rd3_key, Subscriber subscriber) {
        // TextUtils.isEmpty is true for both null and "", so either one selects the add-role
        // request and any other id selects the edit request. Even on the add path the empty or
        // null id is still passed along.
        if (TextUtils.isEmpty(id)) {
            setSubscriber(mService.getMineAddRolePost(id, rd3_key), subscriber);
        } else {
            setSubscriber(mService.getMineEditRolePost(id, rd3_key), subscriber);
        }
    }

    /**
     * 编辑、新增部门
     */

    public static void department_eidt(String id, String name, String department_sn, String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.department_eidt(id, name, department_sn, rd3_key), subscriber);
    }


    /**
     * 生成部门编号
     */

    public static void get_department_sn(String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.get_department_sn(rd3_key), subscriber);
    }

    // 保存角色
    public static void requestMineSaveRoleByPost(String id, String name, String department_id,
                                                 String action_list, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setMineSaveRolePost(id, name,department_id,
                action_list, rd3_key), subscriber);
    }

    // 删除角色
    public static void requestMineDeleteRoleByPost(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.deleteMineRolePost(id, rd3_key), subscriber);
    }

    /**
     * 删除部门
     */
    public static void department_del(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.department_del(id, rd3_key), subscriber);
    }

    /**
     * Takes only rd3_key and forwards it to add_goods_action.
     */
    public static void add_goods_action(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.add_goods_action(rd3_key), subscriber);
    }

    /**
     * 客户流水
     */
    public static void customer_statement(String keywords, String type_id,
                                                         String start_time, String end_time,
                                                         int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.customer_statement
                (keywords, type_id, start_time, end_time, page, size, rd3_key), subscriber);
    }

}
