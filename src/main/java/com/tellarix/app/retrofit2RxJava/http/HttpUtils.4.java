package com.tellarix.app.retrofit2RxJava.http;

import rx.Observable;
import rx.Subscriber;

/**
 * Static front over mService. Each method passes its arguments to the matching service method in
 * the order declared and hands the resulting Observable, with the caller's subscriber, to
 * setSubscriber. Nothing is checked, converted or cached here, so null or empty strings reach the
 * service as given. Observable and Subscriber are raw types, so the compiler cannot check that a
 * subscriber fits the response type. A mismatch shows up only at run time, as a ClassCastException
 * when a value is delivered. Every method returns void, so results and errors reach the caller
 * only through the subscriber.
 */
public class HttpUtils {
    /**
     * Set once, when the class is first initialized, and shared by every call. If getService()
     * throws here, class initialization fails and every later use of HttpUtils throws
     * NoClassDefFoundError. Keep that call free of work that can fail.
     */
    private static INetService mService = getService();

    /**
     * 期初添加商品
     */
    public static void warehouse_goods_erp_init_add(String warehouse_id,
                                                    String wg_ids,
                                                    String init_goods_number,
                                                    String init_purchase_price,
                                                    String goods_unit,
                                                    String rd3_key, Subscriber subscriber) {
        // The argument order must match the service method's parameters. Apart from subscriber,
        // all of them are Strings, so swapping two still compiles and sends the wrong values.
        Observable observable = mService.warehouse_goods_erp_init_add(warehouse_id,
                wg_ids,
                init_goods_number,
                init_purchase_price,
                goods_unit,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     *期初编辑商品
     */
    public static void warehouse_goods_erp_init_edit(String init_goods_id,
                                                     String warehouse_id,
                                                     String goods_id,
                                                     String init_goods_number,
                                                     String init_purchase_price,
                                                     String goods_unit,
                                                     String rd3_key, Subscriber subscriber) {
        Observable observable = mService.warehouse_goods_erp_init_edit(init_goods_id,
                warehouse_id,
                goods_id,
                init_goods_number,
                init_purchase_price,
                goods_unit,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 线下订单快递公司
     */
    public static void requestOfflineOrderShippingByPost(String customer_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getOfflineOrderShipping(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取快递公司
     */
    public static void logistics_list(String name, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.logistics_list(name, rd3_key);
        setSubscriber(observable, subscriber);
    }
    /**
     * 线下订单快递公司
     */
    public static void offlinelogistics_list(String keyword, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.offlinelogistics_list(keyword, rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 线下订单回头件单品列表
     */
    public static void requestOfflineOrderGoodsBackByPost(String order_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getOfflineOrderGoodsBack(order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 线下订单回头件单品数据
     */
    public static void requestOfflineOrderGoodsBackItemByPost(String order_id, String cog_id, String rd3_key, Subscriber subscriber) {
        // order_id goes before cog_id.
        Observable observable = mService.getOfflineOrderGoodsBackItem(order_id, cog_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 线下订单确准回头件
     */
    public static void requestOfflineOrderGoodsBackApplyByPost(String cog_id,
                                                               String number,
                                                               String amount,
                                                               String remark,
                                                               String rd3_key,
                                                               Subscriber subscriber) {
        // number and amount are sent as Strings, unparsed and unchecked.
        Observable observable = mService.setOfflineOrderGoodsBackApply(cog_id,
                number,
                amount,
                remark,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * Only rd3_key is forwarded, so this request carries no filter and no paging.
     */
    public static void requestPartnerTotalByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getPartnerTotal(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点单列表
     */
    public static void requestInventoryListByPost(int page,
                                                  int size,
                                                  String type,
                                                  String warehouse_id,
                                                  String keyword,
                                                  String order_sn,
                                                  String start_time,
                                                  String end_time,
                                                  String audit_status,
                                                  String admin_user_id,
                                                  String remark,
                                                  String business_manager_id,
                                                  String rd3_key,
                                                  Subscriber subscriber) {
        // page and size are ints, while every filter is a String. All 13 service arguments are
        // forwarded, and empty filters are not dropped here.
        Observable observable = mService.getInventoryList(page,
                size,
                type,
                warehouse_id,
                keyword,
                order_sn,
                start_time,
                end_time,
                audit_status,
                admin_user_id,
                remark,
                business_manager_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点单列表审核
     */
    public static void inventory_order_examine(String id,
                                               String type,
                                               String rd3_key,
                                               Subscriber subscriber) {
        // id goes first and type second, as in Transferdocadd_submit_examine and
        // inventory_plan_examine.
        Observable observable = mService.inventory_order_examine(id,
                type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除盘点单
     */
    public static void offline_inventory_order_del(String id,
                                                   String rd3_key,
                                                   Subscriber subscriber) {
        Observable observable = mService.offline_inventory_order_del(id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点单详情
     */
    public static void requestInventoryDetailByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getInventoryDetail(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 组装拆除单详情
     */
    public static void AssemblyDemountget_details(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.AssemblyDemountget_details(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取品牌
     */
    public static void requestPurchaseBrandInfoByPost(String cat_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getPurchaseBrandInfo(cat_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 预盘单、组装拆除-下一步
     */
    public static void requestAddInventoryInfoByPost(int type,
                                                     String ids,
                                                     String pd_sn,
                                                     String rd3_key,
                                                     Subscriber subscriber) {
        // type is an int here, while the list methods take type as a String. ids and pd_sn go
        // through unchanged.
        Observable observable = mService.getAddInventoryInfo(type,
                ids,
                pd_sn,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 组装拆除-生成单号
     */
    public static void AssemblyDemountget_order_sn(int type,
                                                   String rd3_key,
                                                   Subscriber subscriber) {
        // type is an int, as in requestAddInventoryInfoByPost, and it is the only argument besides
        // rd3_key.
        Observable observable = mService.AssemblyDemountget_order_sn(type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购单、预盘单-立即到货
     */
    public static void requestAddPurchaseInfoByPost(String cg_order_sn,
                                                    String wg_ids,
                                                    String rd3_key,
                                                    Subscriber subscriber) {
        Observable observable = mService.getAddPurchaseInfo(cg_order_sn,
                wg_ids,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购收货单详情
     */
    public static void PurchaseScheduleOrderinfo(String purchase_order_schedule_id,
                                                 String rd3_key,
                                                 Subscriber subscriber) {
        // Shares its doc line with PurchaseScheduleDetails and requestPurchaseDetailByPost, but it
        // sends only purchase_order_schedule_id and rd3_key to PurchaseScheduleOrderinfo. Choose
        // among the three by the service method called, not by the doc line.
        Observable observable = mService.PurchaseScheduleOrderinfo(purchase_order_schedule_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购收货提交
     */
    public static void receipt_goods_add(String cg_order_sn,
                                         String wg_ids,
                                         String rd3_key,
                                         Subscriber subscriber) {
        Observable observable = mService.receipt_goods_add(cg_order_sn,
                wg_ids,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点单提交
     */
    public static void requestAddInventoryByPost(int type,
                                                 String id,
                                                 String order_date,
                                                 String business_manager_id,
                                                 String department_id,
                                                 String ids,
                                                 String remark,
                                                 String order_sn,
                                                 String audit_type,
                                                 String rd3_key, Subscriber subscriber) {
        // Same ten-argument shape as save_assemblyDemount, but the ninth argument is audit_type
        // here and audit_status there. Keep the names straight when copying between the two.
        Observable observable = mService.setAddInventory(type,
                id,
                order_date,
                business_manager_id,
                department_id,
                ids,
                remark,
                order_sn,
                audit_type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 组装拆除保存
     */
    public static void save_assemblyDemount(int type,
                                            String id,
                                            String order_date,
                                            String business_manager_id,
                                            String department_id,
                                            String ids,
                                            String remark,
                                            String order_sn,
                                            String audit_status,
                                            String rd3_key, Subscriber subscriber) {
        // The ninth argument is audit_status, where requestAddInventoryByPost passes audit_type.
        Observable observable = mService.save_assemblyDemount(type,
                id,
                order_date,
                business_manager_id,
                department_id,
                ids,
                remark,
                order_sn,
                audit_status,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 预盘保存
     */
    public static void Inventorypreserve_order(int type,
                                               String order_date,
                                               String business_manager_id,
                                               String department_id,
                                               String ids,
                                               String remark,
                                               String order_sn,
                                               String rd3_key, Subscriber subscriber) {
        // Unlike requestAddInventoryByPost, this sends no id and no audit argument, so it has
        // eight service arguments.
        Observable observable = mService.Inventorypreserve_order(type,
                order_date,
                business_manager_id,
                department_id,
                ids,
                remark,
                order_sn,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购单新增-选择商品
     */
    public static void requestReceiptGoodslistByPost(int page,
                                                     int size,
                                                     String type,
                                                     String bill_type,
                                                     String keyword,
                                                     String cat_id,
                                                     String brand_id,
                                                     String warehouse_id,
                                                     String back_id,
                                                     String rd3_key,
                                                     Subscriber subscriber) {
        // bill_type, in fourth place, is the one argument that AssemblyDemountget_goods_list and
        // TransferdocChooseGoods do not take. The other arguments appear in the same order in all
        // three.
        Observable observable = mService.getReceiptGoodslist(page,
                size,
                type,
                bill_type,
                keyword,
                cat_id,
                brand_id,
                warehouse_id,
                back_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 组装拆除选商品
     */
    public static void AssemblyDemountget_goods_list(int page,
                                                     int size,
                                                     String type,
                                                     String keyword,
                                                     String cat_id,
                                                     String brand_id,
                                                     String warehouse_id,
                                                     String back_id,
                                                     String rd3_key,
                                                     Subscriber subscriber) {
        // Same parameters, in the same order, as TransferdocChooseGoods. The two differ only in
        // the service method called.
        Observable observable = mService.AssemblyDemountget_goods_list(page,
                size,
                type,
                keyword,
                cat_id,
                brand_id,
                warehouse_id,
                back_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 调拨单添加商品
     */
    public static void TransferdocChooseGoods(int page,
                                              int size,
                                              String type,
                                              String keyword,
                                              String cat_id,
                                              String brand_id,
                                              String warehouse_id,
                                              String back_id,
                                              String rd3_key, Subscriber subscriber) {
        // Same parameters, in the same order, as AssemblyDemountget_goods_list. The two differ
        // only in the service method called.
        Observable observable = mService.TransferdocChooseGoods(page,
                size,
                type,
                keyword,
                cat_id,
                brand_id,
                warehouse_id,
                back_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 调拨单生成单号
     */
    public static void Transferdocadd_issue_order(String order_sn,
                                                  String rd3_key, Subscriber subscriber) {
        // Only order_sn and rd3_key are sent.
        Observable observable = mService.Transferdocadd_issue_order(order_sn,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 调拨收货单生成单号
     */
    public static void add_receipt_order(String order_sn,
                                         String rd3_key, Subscriber subscriber) {
        // Only order_sn and rd3_key are sent, the same shape as Transferdocadd_add_issue_order.
        Observable observable = mService.add_receipt_order(order_sn,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 调拨单提交
     */
    public static void Transferdocadd_submit_issue_order(String order_id,
                                                         String audit_type,
                                                         String business_type,
                                                         String order_sn,
                                                         String order_date,
                                                         String business_manager_id,
                                                         String department_id,
                                                         String remark,
                                                         String ids,
                                                         String goods_warehouse_id,
                                                         String enter_warehouse_id,
                                                         String rd3_key, Subscriber subscriber) {
        // goods_warehouse_id and enter_warehouse_id are adjacent Strings, so swapping them still
        // compiles and sends the wrong values. Keep all 12 service arguments in this order.
        Observable observable = mService.Transferdocadd_submit_issue_order(order_id,
                audit_type,
                business_type,
                order_sn,
                order_date,
                business_manager_id,
                department_id,
                remark,
                ids,
                goods_warehouse_id,
                enter_warehouse_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 调拨单审核入库
     */

    public static void Transferdocadd_submit_examine(String id, String type,
                                                     String rd3_key, Subscriber subscriber) {
        // id goes before type, and both are Strings.
        Observable observable = mService.Transferdocadd_submit_examine(id,
                type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 调拨收货单审核入库
     */

    public static void transfer_receipt_doc_examine(String id, String type,
                                                    String rd3_key, Subscriber subscriber) {
        // id goes before type, the same order as Transferdocadd_submit_examine.
        Observable observable = mService.transfer_receipt_doc_examine(id,
                type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 组装拆除审核入库
     */

    public static void assemblyDemount_audit(String type,
                                             String id,
                                             String order_type,
                                             String rd3_key, Subscriber subscriber) {
        // type comes first, then id, then order_type. That is the reverse of del_assemblyDemount,
        // which takes id before type, so check positions when calling either.
        Observable observable = mService.assemblyDemount_audit(type,
                id,
                order_type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 删除调拨确认
     */

    public static void Transferdocadd_submit_del(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.Transferdocadd_submit_del(id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除调拨收货单
     */

    public static void transferdoc_receipt_del(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.transferdoc_receipt_del(id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 删除组装拆除单
     */

    public static void del_assemblyDemount(String id, String type, String rd3_key, Subscriber subscriber) {
        // id comes before type here, unlike assemblyDemount_audit.
        Observable observable = mService.del_assemblyDemount(id,
                type, rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 出库单详情
     */
    public static void Transferdocadd_submit_Details(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.Transferdocadd_submit_Details(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     *                             订单商品切换仓库
     */
    public static void order_change_warehouse(
                                               String order_type,
                                               String goods_id,
                                               String warehouse_id,
                                               String rd3_key, Subscriber subscriber) {
        // order_type comes first and goods_id second. warehouse_id is forwarded as given.
        Observable observable = mService.order_change_warehouse(order_type,
                goods_id,
                warehouse_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     *                           调拨收货单详情
     */
    public static void transferreceiptdoc_detail(
            String id,
            String rd3_key, Subscriber subscriber) {
        Observable observable = mService.transferreceiptdoc_detail(id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 扫描添加商品
     */

    public static void requestGoodsDetailByPost(String goods_sn,
                                                String warehouse_id,
                                                String goods_id,
                                                String bill_type,
                                                String rd3_key,
                                                Subscriber subscriber) {
        // goods_sn and goods_id are both sent, and nothing here checks that they agree or that
        // either is set.
        Observable observable = mService.getSaoGoodsDetail(goods_sn,
                warehouse_id,
                goods_id,
                bill_type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }
    /**
     * 扫描提交
     */

    public static void requestGoodsQrCodeAddByPost(String wg_id,
                                                   String warehouse_id,
                                                   String rd3_key,
                                                   Subscriber subscriber) {
        // Only wg_id, warehouse_id and rd3_key are sent.
        Observable observable = mService.setSaoGoodsQrcodeAdd(wg_id,
                warehouse_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 采购收货单列表
     */
    public static void requestPurchaseRecepitByPost(int page,
                                                    int size,
                                                    String storage_state,
                                                    String audit_status,
                                                    String pay_state,
                                                    String goods_sn,
                                                    String offline_name,
                                                    String offline_order_sn,
                                                    String account_type,
                                                    String start_time,
                                                    String end_time,
                                                    String warehouse_id,
                                                    String remark,
                                                    String business_manager_id,
                                                    String admin_user_id,
                                                    String rd3_key,
                                                    Subscriber subscriber) {
        // There are 16 service arguments. start_time and end_time are forwarded as given, with no
        // check on their format or that start precedes end.
        Observable observable = mService.getPurchaseRecepitList(page,
                size,
                storage_state,
                audit_status,
                pay_state,
                goods_sn,
                offline_name,
                offline_order_sn,
                account_type,
                start_time,
                end_time,
                warehouse_id,
                remark,
                business_manager_id,
                admin_user_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }
    /**
     * 采购收货单列表
     */
    public static void PurchaseScheduleOrderList(int page,
                                                 int size,
                                                 String audit_status,
                                                 String order_sn,
                                                 String goods_sn,
                                                 String type,
                                                 String start_time,
                                                 String end_time,
                                                 String supplier_name,
                                                 String warehouse_id,
                                                 String admin_user_id,
                                                 String business_manager_id,
                                                 String remark,
                                                 String into_status,
                                                 String rd3_key,
                                                 Subscriber subscriber) {
        // Shares its doc line with requestPurchaseRecepitByPost, but it calls a different service
        // method with a different filter set (order_sn, supplier_name, into_status, type). The 15
        // service arguments follow the order declared here.
        Observable observable = mService.PurchaseScheduleOrderList(page,
                size,
                audit_status,
                order_sn,
                goods_sn,
                type,
                start_time,
                end_time,
                supplier_name,
                warehouse_id,
                admin_user_id,
                business_manager_id,
                remark,
                into_status,
                rd3_key);
        setSubscriber(observable, subscriber);
    }
    /**
     * 采购收货退货单列表
     */
    public static void requestPurchaseReturnByPost(int page,
                                                   int size,
                                                   String audit_status,
                                                   String return_state,
                                                   String order_status,
                                                   String goods_sn,
                                                   String offline_name,
                                                   String offline_order_sn,
                                                   String offline_return_order_sn,
                                                   String account_type,
                                                   String start_time,
                                                   String end_time,
                                                   String warehouse_id,
                                                   String admin_user_id,
                                                   String business_manager_id,
                                                   String remark,
                                                   String rd3_key,
                                                   Subscriber subscriber) {
        // There are 17 service arguments. offline_order_sn and offline_return_order_sn are
        // adjacent Strings, so keep their order.
        Observable observable = mService.getPurchaseReturnList(page,
                size,
                audit_status,
                return_state,
                order_status,
                goods_sn,
                offline_name,
                offline_order_sn,
                offline_return_order_sn,
                account_type,
                start_time,
                end_time,
                warehouse_id,
                admin_user_id,
                business_manager_id,
                remark,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点计划列表
     */
    public static void requestInventoryPlanByPost(int page,
                                                  int size,
                                                  String keyword,
                                                  String order_sn,
                                                  String mode,
                                                  String type,
                                                  String status,
                                                  String start_time,
                                                  String end_time,
                                                  String warehouse_id,
                                                  String inventory_user_name,
                                                  String audit_status,
                                                  String admin_user_id,
                                                  String remark,
                                                  String rd3_key,
                                                  Subscriber subscriber) {
        // There are 15 service arguments. mode, type and status sit next to each other and are all
        // Strings.
        Observable observable = mService.getInventoryPlanList(page,
                size,
                keyword,
                order_sn,
                mode,
                type,
                status,
                start_time,
                end_time,
                warehouse_id,
                inventory_user_name,
                audit_status,
                admin_user_id,
                remark,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除盘点计划
     */
    public static void del_inventory_plan_info(String id,
                                               String rd3_key,
                                               Subscriber subscriber) {
        Observable observable = mService.del_inventory_plan_info(id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点计划 审核 关闭
     */
    public static void inventory_plan_examine(String id,
                                              String type,
                                              String rd3_key,
                                              Subscriber subscriber) {
        Observable observable = mService.inventory_plan_examine(id,
                type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除盘点计划的商品
     */
    public static void del_inventory_goods(String schedule_order_id,
                                           String schedule_goods_id,
                                           String rd3_key,
                                           Subscriber subscriber) {
        // schedule_order_id goes before schedule_goods_id. Both are Strings, so swapping them
        // still compiles.
        Observable observable = mService.del_inventory_goods(schedule_order_id,
                schedule_goods_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 盘点计划详情
     */
    public static void requestInventoryPlanDetailByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getInventoryPlanDetailInfo(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点计划核账
     */
    public static void requestInventoryVerificationByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getInventoryVerificationInfo(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点计划 所有库区
     */
    public static void inventory_storage_area(String storage_area_name, String wg_id, String rd3_key, Subscriber subscriber) {
        // The first argument is storage_area_name, a name rather than an id.
        Observable observable = mService.inventory_storage_area(storage_area_name, wg_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点计划 选择产品列表
     */
    public static void inventory_choose_schedule_goods(String schedule_order_id, String wg_id, String rd3_key, Subscriber subscriber) {
        // schedule_order_id goes before wg_id.
        Observable observable = mService.inventory_choose_schedule_goods(schedule_order_id, wg_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点计划 执行盘点
     */
    public static void inventory_exec_goods_status(String type,
                                                   String schedule_order_id,
                                                   String wg_id,
                                                   String num,
                                                   String rd3_key,
                                                   Subscriber subscriber) {
        // num stays a String and is not parsed, so non-numeric or negative values reach the
        // service unchanged.
        Observable observable = mService.inventory_exec_goods_status(type,
                schedule_order_id,
                wg_id,
                num,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 创建盘点计划
     */
    public static void requestInventoryPlanInfoByPost(String warehouse_id, String type, String pd_sn, String ids, String rd3_key, Subscriber subscriber) {
        // There are five arguments, passed in the order declared here, with type in second place.
        Observable observable = mService.getInventoryPlanInfo(warehouse_id, type, pd_sn, ids, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 创建盘点计划提交计划
     */
    public static void requestSubmitInventoryPlanPost(String id,
                                                      String type,
                                                      String is_on_sale,
                                                      String ids,
                                                      String cats,
                                                      String storage_ids,
                                                      String xhids,
                                                      String warehouse_id,
                                                      String time,
                                                      String order_sn,
                                                      String remark,
                                                      String inventory_user_id,
                                                      String rd3_key,
                                                      Subscriber subscriber) {
        // ids, cats, storage_ids and xhids each go over as a single string. Joining several ids
        // into one string, and choosing its format, is the caller's job.
        Observable observable = mService.setSubmitInventoryPlanList(id,
                type,
                is_on_sale,
                ids,
                cats,
                storage_ids,
                xhids,
                warehouse_id,
                time,
                order_sn,
                remark,
                inventory_user_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 创建盘点计划选择零件、立即计划
     */
    public static void requestSubmitInventoryPlanGoodsPost(String id,
                                                           String ids,
                                                           String rd3_key,
                                                           Subscriber subscriber) {
        // Only id, ids and rd3_key are sent.
        Observable observable = mService.setSubmitInventoryPlanGoods(id,
                ids,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购收货退货选择商品列表
     */
    public static void requestPurchaseReturnChooseByPost(String wg_ids,
                                                         String purchase_goods_id,
                                                         String th_order_sn,
                                                         String purchase_order_id,
                                                         String rd3_key,
                                                         Subscriber subscriber) {
        // wg_ids and purchase_goods_id are both sent as given, with no check that either is set.
        Observable observable = mService.getPurchaseReturnChooseList(wg_ids,
                purchase_goods_id,
                th_order_sn,
                purchase_order_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购收货退货选择添加商品
     */
    public static void requestPurchaseReturnChooseAddByPost(String wg_ids,
                                                            String th_order_sn,
                                                            String rd3_key,
                                                            Subscriber subscriber) {
        // This sends wg_ids and th_order_sn but no purchase_order_id, unlike
        // requestPurchaseReturnChooseByPost.
        Observable observable = mService.getPurchaseReturnChooseAdd(wg_ids,
                th_order_sn,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 采购退货单过账
     */
    public static void requestPurchaseReturnConfirmByPost(String purchase_order_id,
                                                          String goods_ids,
                                                          String goods_prices,
                                                          String goods_nums,
                                                          String goods_total_price,
                                                          String return_time,
                                                          String account_id,
                                                          String remark,
                                                          String th_order_sn,
                                                          String warehouse_id,
                                                          String offline_id,
                                                          String income_amount,
                                                          String order_date,
                                                          String account_date,
                                                          String discounts_rate,
                                                          String goods_unit,
                                                          String is_gift,
                                                          String business_manager_id,
                                                          String department_id,
                                                          String discounts,
                                                          String order_discount,
                                                          String account_id_arr,
                                                          String warehouse_ids,
                                                          String rd3_key,
                                                          Subscriber subscriber) {
        // goods_ids, goods_prices, goods_nums, discounts, goods_unit, is_gift and warehouse_ids
        // each go over as a single string. This method does not split, count or line them up, so
        // keeping them in step is the caller's job. goods_total_price and income_amount are sent
        // as given and are not recomputed from the goods lines here. There are 24 service
        // arguments, almost all Strings, so a swap still compiles and sends the wrong values.
        Observable observable = mService.setPurchaseReturnConfirm(purchase_order_id,
                goods_ids,
                goods_prices,
                goods_nums,
                goods_total_price,
                return_time,
                account_id,
                remark,
                th_order_sn,
                warehouse_id,
                offline_id,
                income_amount,
                order_date,
                account_date,
                discounts_rate,
                goods_unit,
                is_gift,
                business_manager_id,
                department_id,
                discounts,
                order_discount,
                account_id_arr,
                warehouse_ids,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购退货单编辑
     */
    public static void recepit_return_edit(
                                           String purchase_return_id,
                                           String purchase_order_id,
                                           String goods_ids,
                                           String goods_prices,
                                           String goods_nums,
                                           String goods_total_price,
                                           String return_time,
                                           String account_id,
                                           String remark,
                                           String th_order_sn,
                                           String warehouse_id,
                                           String offline_id,
                                           String income_amount,
                                           String order_date,
                                           String account_date,
                                           String discounts_rate,
                                           String goods_unit,
                                           String is_gift,
                                           String business_manager_id,
                                           String department_id,
                                           String discounts,
                                           String order_discount,
                                           String account_id_arr,
                                           String warehouse_ids,
                                           String audit_type,
                                           String rd3_key,
                                           Subscriber subscriber) {
        // Same arguments in the same order as requestPurchaseReturnConfirmByPost, with
        // purchase_return_id added first and audit_type added just before rd3_key. Keep the two
        // lists aligned when one of them changes.
        Observable observable = mService.recepit_return_edit(
                purchase_return_id,
                purchase_order_id,
                goods_ids,
                goods_prices,
                goods_nums,
                goods_total_price,
                return_time,
                account_id,
                remark,
                th_order_sn,
                warehouse_id,
                offline_id,
                income_amount,
                order_date,
                account_date,
                discounts_rate,
                goods_unit,
                is_gift,
                business_manager_id,
                department_id,
                discounts,
                order_discount,
                account_id_arr,
                warehouse_ids,
                audit_type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购入库单过账
     */
    public static void requestPurchaseConfimByPost(String cg_order_sn,
                                                   String purchase_order_schedule_id,
                                                   String offline_id,
                                                   String account_id,
                                                   String pic_list,
                                                   String remark,
                                                   String wg_ids,
                                                   String goods_prices,
                                                   String goods_nums,
                                                   String discounts,
                                                   String discounts_rate,
                                                   String goods_unit,
                                                   String is_gift,
                                                   String goods_total_price,
                                                   String order_discount,
                                                   String order_date,
                                                   String account_date,
                                                   String business_manager_id,
                                                   String department_id,
                                                   String income_amount,
                                                   String account_id_arr,
                                                   String rd3_key,
                                                   Subscriber subscriber) {
        // The goods fields (wg_ids, goods_prices, goods_nums, discounts, discounts_rate,
        // goods_unit, is_gift) each go over as one string, unsplit and unchecked.
        // goods_total_price and order_discount are not recomputed here. Keep the 22 arguments in
        // exactly this order; a swap between Strings still compiles.
        Observable observable = mService.setPurchaseConfim(cg_order_sn,
                purchase_order_schedule_id,
                offline_id,
                account_id,
                pic_list,
                remark,
                wg_ids,
                goods_prices,
                goods_nums,
                discounts,
                discounts_rate,
                goods_unit,
                is_gift,
                goods_total_price,
                order_discount,
                order_date,
                account_date,
                business_manager_id,
                department_id,
                income_amount,
                account_id_arr,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 采购收货单提交
     */

    public static void PurchaseScheduleAddOder(String purchase_order_schedule_id,
                                               String audit_type,
                                               String supplier_id,
                                               String warehouse_id,
                                               String remark,
                                               String ids,
                                               String business_manager_id,
                                               String department_id,
                                               String order_date,
                                               String order_sn,
                                               String goods_amount,
                                               String paid_amount,
                                               String total_discount_value,
                                               String rd3_key, Subscriber subscriber) {
        // goods_amount, paid_amount and total_discount_value are sent as Strings. No arithmetic is
        // done on them here and their consistency is not checked.
        Observable observable = mService.PurchaseScheduleAddOder(purchase_order_schedule_id,
                audit_type,
                supplier_id,
                warehouse_id,
                remark,
                ids,
                business_manager_id,
                department_id,
                order_date,
                order_sn,
                goods_amount,
                paid_amount,
                total_discount_value,
                rd3_key);
        setSubscriber(observable, subscriber);
    }
    /**
     * 采购收货单详情
     */

    public static void PurchaseScheduleDetails(String purchase_order_schedule_id,
                                               String type,
                                               String rd3_key, Subscriber subscriber) {
        // Unlike PurchaseScheduleOrderinfo, this also sends type, between the id and rd3_key.
        Observable observable = mService.PurchaseScheduleDetails(purchase_order_schedule_id,
                type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 成本调整单详情
     */

    public static void cost_adjust_info(String adjust_order_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.cost_adjust_info(adjust_order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购入库单编辑提交
     */
    public static void recepit_order_edit(String purchase_order_id,
                                          String purchase_order_schedule_id,
                                          String cg_order_sn,
                                          String offline_id,
                                          String account_id,
                                          String pic_list,
                                          String remark,
                                          String wg_ids,
                                          String goods_prices,
                                          String goods_nums,
                                          String discounts,
                                          String discounts_rate,
                                          String goods_unit,
                                          String is_gift,
                                          String goods_total_price,
                                          String order_discount,
                                          String order_date,
                                          String account_date,
                                          String business_manager_id,
                                          String department_id,
                                          String income_amount,
                                          String account_id_arr,
                                          String audit_type,
                                          String rd3_key, Subscriber subscriber) {
        // Same arguments as requestPurchaseConfimByPost, with purchase_order_id added first and
        // audit_type just before rd3_key. Keep the two lists aligned when one of them changes.
        Observable observable = mService.recepit_order_edit(purchase_order_id,
                purchase_order_schedule_id,
                cg_order_sn,
                offline_id,
                account_id,
                pic_list,
                remark,
                wg_ids,
                goods_prices,
                goods_nums,
                discounts,
                discounts_rate,
                goods_unit,
                is_gift,
                goods_total_price,
                order_discount,
                order_date,
                account_date,
                business_manager_id,
                department_id,
                income_amount,
                account_id_arr,
                audit_type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 采购收货单详情
     */
    public static void requestPurchaseDetailByPost(String purchase_order_id, String rd3_key, Subscriber subscriber) {
        // The key sent here is purchase_order_id, not the schedule id used by the two other
        // methods with the same doc line.
        Observable observable = mService.getPurchaseDetail(purchase_order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }
    /**
     * 获取商品在仓库中的库位id
     */
    public static void get_goods_wgid(String warehouse_id, String goods_id, String rd3_key, Subscriber subscriber) {
        // warehouse_id goes before goods_id.
        Observable observable = mService.get_goods_wgid(warehouse_id, goods_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购收货退货单详情
     */
    public static void requestPurchaseReturnDetailByPost(String purchase_return_id, String type, String rd3_key, Subscriber subscriber) {
        // type goes between purchase_return_id and rd3_key.
        Observable observable = mService.getPurchaseReturnDetail(purchase_return_id, type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 线下订单发货
     */
    public static void requestOfflineOrderDeliverByPost(String order_id,
                                                        String invoice_no,
                                                        String shipping_id,
                                                        String logistics_name,
                                                        String telephone,
                                                        String shipping_image,
                                                        String logistics_id,
                                                        String rd3_key,
                                                        Subscriber subscriber) {
        // shipping_id, logistics_id and logistics_name are all sent, and nothing here checks that
        // they agree.
        Observable observable = mService.getOfflineOrderDeliver(order_id,
                invoice_no,
                shipping_id,
                logistics_name,
                telephone,
                shipping_image,
                logistics_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 检测零件库存
     */
    public static void requestCheckGoodsNumberByPost(String goods_id,
                                                     String warehouse_id,
                                                     String number,
                                                     String rd3_key,
                                                     Subscriber subscriber) {
        // number stays a String and is not parsed, so its range is not checked here.
        Observable observable = mService.setCheckGoodsNumber(goods_id,
                warehouse_id,
                number,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 线下订单详情
     */
    public static void requestOfflineOrderDetailByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getOfflineOrderDetail(id, rd3_key);
        setSubscriber(observable, subscriber);
    }


}
