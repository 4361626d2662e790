package com.tellarix.app.retrofit2RxJava.http;

import rx.Subscriber;

// Static request helpers that call the network service and pass the resulting observable to a subscriber.
public class HttpUtils {

    /**
     * Built once, when the class is first initialised, and shared by every helper. If getService()
     * throws here, class initialisation fails. Every later use of HttpUtils then fails too, not
     * just the first request.
     */
    private static INetService mService = getService();

    /**
     * Every helper below follows one pattern: build the observable from the shared service, then
     * hand it and the subscriber to setSubscriber. Arguments are passed by position, and nearly
     * all of them are Strings, so swapping two neighbours still compiles. rd3_key is always the
     * last value before the subscriber. Subscriber is a raw type, so the compiler does not check
     * it against the type the service call emits; a mismatch shows up only when the response
     * arrives.
     */
    public static void requestOfflineOrderByPost(int page, int size, String keyword, String user_name,
                                                 String account_id, String audit_status, String offset_status,
                                                 String stime, String etime, String warehouse_id, String shipping_status,
                                                 String customer_name, String order_sn, String original_order_sn,
                                                 String remark, String add_user_type, String add_user_id, String business_manager_id,
                                                 String department_id, String status, String rd3_key,
                                                 Subscriber subscriber) {
        // Forwarded in declaration order. page and size are the only int parameters, so any other
        // swap is not caught by the compiler.
        setSubscriber(mService.getOfflineOrderPost(page, size, keyword, user_name,
                account_id, audit_status, offset_status,
                stime, etime, warehouse_id, shipping_status,
                customer_name, order_sn, original_order_sn,
                remark, add_user_type, add_user_id,
                business_manager_id, department_id, status, rd3_key), subscriber);
    }

    //编辑/新增品牌
    public static void requestBrandAddEditByPost(String brand_logo, String brand_name, String brand_name_e,
                                                 String link_brand_id, String brand_desc, String brand_id,
                                                 String online_is_show, String qualification_image,
                                                 String rd3_key, Subscriber subscriber) {
        // brand_id comes near the end, after brand_desc, both here and in the service. Reordering
        // these Strings would still compile.
        setSubscriber(mService.getBrandAddEditPost(brand_logo, brand_name, brand_name_e,
                link_brand_id,
                brand_desc, brand_id, online_is_show, qualification_image, rd3_key), subscriber);
    }

    //删除品牌
    public static void requestBrandDellByPost(String brand_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getBrandDelPost(brand_id, rd3_key), subscriber);
    }

    //品牌名称
    public static void requestBrandAddNamePost(String brand_name, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getBrandAddNamePost(brand_name, rd3_key), subscriber);
    }

    //客户下的全部设备
    public static void offline_customer_machine_list_all(String customer_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.offline_customer_machine_list_all(customer_id, rd3_key), subscriber);
    }

    //保存地址
    public static void add_address(String city_name, String district_name, String address_name, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.add_address(city_name, district_name, address_name, rd3_key), subscriber);
    }

    //新增维修单获取基本信息
    public static void get_add_info(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_add_info(rd3_key), subscriber);
    }

    //维修单地址
    public static void address_list(int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.address_list(page, size, rd3_key), subscriber);
    }

    //现场服务地点
    public static void service_place(String type, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.service_place(type, rd3_key), subscriber);
    }

    //维修单选配件
    public static void add_order_goods(String wg_ids, String price_rank, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.add_order_goods(wg_ids, price_rank, rd3_key), subscriber);
    }

    //订单列表
    public static void order_list(int page, int size, String order_status, String order_pay_status, String payment,
                                  String mobile_phone, String user_name, String order_sn, String consignee, String start_time, String end_time,
                                  String is_settle, String warehouse_id, String wl_invoice_no, String wl_name, String wl_address,
                                  String wl_telephone, String keywords, String user_id, String rd3_key, Subscriber subscriber) {
        // page and size are the only int parameters. The 18 Strings after them are forwarded in
        // declaration order, ending with rd3_key.
        setSubscriber(mService.order_list(page, size, order_status, order_pay_status, payment,
                mobile_phone, user_name, order_sn, consignee, start_time, end_time, is_settle, warehouse_id, wl_invoice_no,
                wl_name, wl_address, wl_telephone, keywords, user_id, rd3_key), subscriber);
    }

    //新增维修单
    public static void Serviceadd_order(String service_id, String order_sn, String order_date, String service_place_type, String remark,
                                        String customer_id, String customer_name, String customer_mobile,
                                        String customer_country, String customer_province, String customer_city, String customer_district, String customer_address,
                                        String service_equipment, String service_name, String business_manager_id, String business_manager_name,
                                        String guarantee_date, String reservation_service_date, String reservation_service_place, String car_desc,
                                        String departure_mileage, String end_mileage, String departure_place_time, String departure_place_country, String departure_place_province,
                                        String departure_place_city, String departure_place_district, String departure_place_address, String end_place_time,
                                        String end_place_country, String end_place_province, String end_place_city, String end_place_district,
                                        String end_place_address, String projects, String good_ids, String end_time,
                                        String end_country, String end_province, String end_city, String end_district, String end_address,
                                        String start_time, String start_country, String start_province, String start_city, String start_district,
                                        String start_address, String audit_type, String rd3_key,
                                        Subscriber subscriber) {
        // All 51 Strings are forwarded in exactly the order they are declared. There are four
        // similar location groups (customer_*, departure_place_*, end_place_*, plus end_* and
        // start_*), and a value placed in the wrong group still compiles. Any parameter added to
        // the declaration must go into this call at the same position.
        setSubscriber(mService.Serviceadd_order(service_id, order_sn, order_date, service_place_type, remark,
                customer_id, customer_name, customer_mobile,
                customer_country, customer_province, customer_city, customer_district, customer_address,
                service_equipment, service_name, business_manager_id, business_manager_name,
                guarantee_date, reservation_service_date, reservation_service_place, car_desc,
                departure_mileage, end_mileage, departure_place_time, departure_place_country, departure_place_province,
                departure_place_city, departure_place_district, departure_place_address, end_place_time,
                end_place_country, end_place_province, end_place_city, end_place_district,
                end_place_address, projects, good_ids, end_time,
                end_country, end_province, end_city, end_district, end_address,
                start_time, start_country, start_province, start_city, start_district,
                start_address, audit_type, rd3_key), subscriber);
    }

    //删除维修单
    public static void delete_order(String service_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.delete_order(service_id, rd3_key), subscriber);
    }

    //维修单详情
    public static void ServiceOrderorder_info(String service_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.ServiceOrderorder_info(service_id, rd3_key), subscriber);
    }

    //维修订单列表
    public static void ServiceOrderList(int page, int size, String start_time, String end_time, String keywords, String service_place_type, String order_status, String rd3_key, Subscriber subscriber) {
        // The order matches the service exactly. page and size come first, and they are the only
        // int parameters.
        setSubscriber(mService.ServiceOrderList(page, size, start_time, end_time, keywords, service_place_type, order_status, rd3_key), subscriber);
    }

    //拣货列表
    public static void pcik_order_list(String stime, String etime, String order_type, int page, int size, String pick_status,
                                       String order_sn, String user_name, String rd3_key,
                                       Subscriber subscriber) {
        // page and size sit between order_type and pick_status, both here and in the service call.
        // The order matches, so it must change on both sides together.
        setSubscriber(mService.pcik_order_list(stime, etime, order_type, page, size, pick_status, order_sn,
                user_name, rd3_key), subscriber);
    }

    //操作菜单
    public static void pick_action_list(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.pick_action_list(rd3_key), subscriber);
    }

    //快递发货
    public static void order_shipping_list(int page, int size, String user_name, String stime, String etime, String shipping_status,
                                           String order_sn, String shipping_id, String rd3_key,
                                           Subscriber subscriber) {
        // The service takes these in a different order from this method's parameters. stime, etime
        // and user_name come before page and size, and shipping_id comes before shipping_status.
        // Keep this mapping when either signature changes. shipping_id and shipping_status are
        // both Strings, so swapping them compiles silently.
        setSubscriber(mService.order_shipping_list(stime, etime, user_name, page, size, shipping_id, shipping_status,
                order_sn, rd3_key), subscriber);
    }

    //标记拣货完成
    public static void pick_goods_all_order(String order_type, String order_id, String pick_image, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.pick_goods_all_order(order_type, order_id, pick_image, rd3_key), subscriber);
    }

    //搜素货品筛选条件
    public static void search_type(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.search_type(rd3_key), subscriber);
    }

    //订单详情
    public static void order_info(String order_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.order_info(order_id, rd3_key), subscriber);
    }

    //修改订单金额
    public static void change_order_amount(String order_id, String order_amount, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.change_order_amount(order_id, order_amount, rd3_key), subscriber);
    }

    //一键发货
    public static void one_delivery(String order_id, String invoice_no, String action_note, String logistics_name,
                                    String telephone, String shipping_image, String delivery, String rd3_key,
                                    Subscriber subscriber) {
        setSubscriber(mService.one_delivery(order_id, invoice_no, action_note, logistics_name, telephone, shipping_image, delivery, rd3_key), subscriber);
    }

    //退货退款列表，每页15条
    public static void OrderReturnList(String is_settle, String handle_type, String keyword, int page, String rd3_key,
                                       Subscriber subscriber) {
        // The page size is fixed at 15, and callers have no size parameter. Paging on the caller
        // side must assume 15 rows per page; for example, 40 rows need ceil(40 / 15) = 3 pages.
        setSubscriber(mService.OrderReturnList(is_settle, handle_type, keyword, page, 15, rd3_key), subscriber);
    }

    //售后订单列表，每页15条
    public static void OrderReturnList2(String handle_type, String keyword, int page, String rd3_key,
                                        Subscriber subscriber) {
        // Same fixed page size of 15 as OrderReturnList, so the same paging arithmetic applies.
        setSubscriber(mService.OrderReturnList2(handle_type, keyword, page, 15, rd3_key), subscriber);
    }

    //售后订单详情
    public static void Orderreturn_detail(String ret_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.Orderreturn_detail(ret_id, rd3_key), subscriber);
    }

    //售后订单详情
    public static void Orderreturn_detail2(String ret_id, String rd3_key, Subscriber subscriber) {
        // Same arguments as Orderreturn_detail, but this calls the separate service method
        // Orderreturn_detail2. Switching between the two changes which request is made.
        setSubscriber(mService.Orderreturn_detail2(ret_id, rd3_key), subscriber);
    }

    //审核退货退款
    public static void return_agree_apply_tuihuo(String ret_id, String order_id, String operation, String action_note, String rd3_key,
                                                 Subscriber subscriber) {
        // Takes the same parameters as return_agree_apply below. Only the service method called
        // here differs.
        setSubscriber(mService.return_agree_apply_tuihuo(ret_id, order_id, operation, action_note, rd3_key), subscriber);
    }

    //审核退款
    public static void return_agree_apply(String ret_id, String order_id, String operation, String action_note, String rd3_key,
                                          Subscriber subscriber) {
        // Same arguments as return_agree_apply_tuihuo, but this calls a different service method.
        // The two are not substitutes for each other, even though their signatures match.
        setSubscriber(mService.return_agree_apply(ret_id, order_id, operation, action_note, rd3_key), subscriber);
    }

    //售后单操作退款
    public static void operate_refound(String ret_id, String order_id, String action_note, String refound_amount, String refund, String refund_note, String rd3_key,
                                       Subscriber subscriber) {
        // refound_amount, refund and refund_note are separate Strings with similar names, and they
        // are forwarded in this order. Keep them aligned with the service call.
        setSubscriber(mService.operate_refound(ret_id, order_id, action_note, refound_amount, refund, refund_note, rd3_key), subscriber);
    }

    //售后退货退款提交
    public static void getSaleOrderReturnPostSubmit(String id, String order_sn, String ids, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getSaleOrderReturnPostSubmit(id, order_sn, ids, rd3_key), subscriber);
    }

    //售后退货退款保存
    public static void requestSetSaleOrderReturnByPost(String id, String order_sn, String account_id,
                                                       String warehouse_id, String amount, String income_amount,
                                                       String order_date, String remark, String ids, String rd3_key,
                                                       Subscriber subscriber) {
        // The order matches the service call. amount and income_amount are both Strings next to
        // each other, so swapping them compiles.
        setSubscriber(mService.setSaleOrderReturnPost(id, order_sn, account_id,
                warehouse_id, amount, income_amount,
                order_date, remark, ids, rd3_key), subscriber);
    }

    //售后退货退款货品
    public static void requestGetSaleOrderReturnByPost(String id, String order_sn, String ids, String price_rank, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getSaleOrderReturnPost(id, order_sn, ids, price_rank, rd3_key), subscriber);
    }

    //新增线下订单--搜索商品
    public static void requestOfflineSearchGoodsByPost(int page, int size, String cat_id, String brand_id, String excavator_id, String keyword,
                                                       String warehouse_id, String price_rank, String back_id, String rd3_key, Subscriber subscriber) {
        // page and size are the only ints. The other eight values follow in declaration order,
        // ending with rd3_key.
        setSubscriber(mService.getOfflineSearchGoodsPost(page, size, cat_id, brand_id, excavator_id, keyword, warehouse_id, price_rank, back_id, rd3_key), subscriber);
    }

    //获取商品入库列表
    public static void income_goods_list(int page, int size, String cat_id, String brand_id, String keyword,
                                         String warehouse_id, String back_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.income_goods_list(page, size, cat_id, brand_id, keyword, warehouse_id, back_id, rd3_key), subscriber);
    }

    //初始化入库货品列表
    public static void warehouse_init_goods_list(int page, int size, String cat_id, String brand_id, String keyword,
                                                 String warehouse_id, String back_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.warehouse_init_goods_list(page, size, cat_id, brand_id, keyword, warehouse_id, back_id, rd3_key), subscriber);
    }

    //更换货品仓库
    public static void change_warehouse_goods(String wg_id, String warehouse_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.change_warehouse_goods(wg_id, warehouse_id, rd3_key), subscriber);
    }

    //调整成本列表
    public static void cost_adjust_goods_list(int page, int size, String cat_id, String brand_id, String keyword,
                                              String warehouse_id, String back_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.cost_adjust_goods_list(page, size, cat_id, brand_id, keyword, warehouse_id, back_id, rd3_key), subscriber);
    }

    //获取系统仓库信息
    public static void requestWarehouseInfoByPost(int page, int size, String type, String rd3_key, Subscriber subscriber) {
        // The paged variant. The key-only overload of the same name is further down and makes a
        // different service call.
        setSubscriber(mService.getWarehouseInfoPost(page, size, type, rd3_key), subscriber);
    }

    //库区管理列表
    public static void Warestorage_area_list(int page, int size, String warehouse_id, String storage_area_name,
                                             String status, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.Warestorage_area_list(page, size, warehouse_id, storage_area_name, status, rd3_key), subscriber);
    }

    //获取系统所有仓库信息
    public static void get_wareshouse_all_list(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_wareshouse_all_list(rd3_key), subscriber);
    }

    //设置仓库货品状态
    public static void requestWarehouseGoodsStatusByPost(String wg_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setWarehouseGoodsStatusPost(wg_id, rd3_key), subscriber);
    }

    //设置货品云店状态
    public static void warehouse_goods_yundian_status(String wg_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.warehouse_goods_yundian_status(wg_id, rd3_key), subscriber);
    }

    //设置货品线上状态
    public static void warehouse_goods_online_status(String wg_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.warehouse_goods_online_status(wg_id, rd3_key), subscriber);
    }

    //获取仓库日志信息
    public static void requestWarehouseLogsInfoByPost(int page, int size, String type, String warehouse_id, String keyword,
                                                      String order_sn, String start_time, String end_time,
                                                      String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getWarehouseLogsInfoPost(page, size, type, warehouse_id, keyword,
                order_sn, start_time, end_time, rd3_key), subscriber);
    }

    //获取仓库详情
    public static void requestWarehouseDetailByPost(String warehouse_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getWarehouseDetailPost(warehouse_id, rd3_key), subscriber);
    }

    //生成仓库编码
    public static void get_warehouse_sn(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_warehouse_sn(rd3_key), subscriber);
    }

    //编辑系统仓库信息
    public static void requestWarehouseAddEditByPost(String id, String type, String warehouse_name, String contact_user, String mobile_phone,
                                                     String country, String province, String city, String district, String address,
                                                     String is_synchron, String lng, String lat, String collection_wx_code,
                                                     String collection_zfb_code, String status, String straight_warehouse, String is_zero_stock,
                                                     String is_default, String is_store, String is_yuncang, String warehouse_sn,
                                                     String credit_amount, String credit_amount_status, String rd3_key, Subscriber subscriber) {
        // All 25 values are Strings and are forwarded in declaration order. lng comes before lat,
        // and swapping them still compiles. The boolean-like flags (is_synchron, is_zero_stock,
        // is_default, is_store, is_yuncang) are passed as text, not booleans.
        setSubscriber(mService.getWarehouseAddEditPost(id, type, warehouse_name, contact_user,
                mobile_phone, country, province, city, district, address, is_synchron, lng, lat, collection_wx_code,
                collection_zfb_code, status, straight_warehouse, is_zero_stock, is_default, is_store,
                is_yuncang, warehouse_sn, credit_amount, credit_amount_status, rd3_key), subscriber);
    }

    //获取仓库货品列表
    public static void requestWarehouseGoodsListByPost(int page, int size, String warehouse_id, String one_category,
                                                       String two_category, String brand_id, String keyword,
                                                       String is_page, String is_goods_number, String is_goods_erp_number,
                                                       String is_storage_location, String rd3_key,
                                                       Subscriber subscriber) {
        // The literal "1" fills the slot between keyword and is_page, and callers have no way to
        // override it. If the service signature shifts, keep this constant at the same position.
        // Every neighbour is a String, so an off-by-one compiles without complaint.
        setSubscriber(mService.getWarehouseGoodsListPost(page, size, warehouse_id, one_category,
                two_category, brand_id, keyword, "1", is_page, is_goods_number,
                is_goods_erp_number, is_storage_location, rd3_key), subscriber);
    }

    //仓库预警货品信息
    public static void warehouse_warning_goods(int page, int size, String warehouse_id, String one_category,
                                               String two_category, String brand_id, String keyword,
                                               String warning_type, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.warehouse_warning_goods(page, size, warehouse_id, one_category,
                two_category, brand_id, keyword,
                warning_type, rd3_key), subscriber);
    }

    //全线预警货品信息
    public static void warehouse_warning_goods_all(int page, int size, String warehouse_id, String one_category,
                                                   String two_category, String brand_id, String keyword,
                                                   String warning_type, String is_goods_erp_number, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.warehouse_warning_goods_all(page, size, warehouse_id, one_category,
                two_category, brand_id, keyword,
                warning_type, is_goods_erp_number, rd3_key), subscriber);
    }

    //负库存货品信息
    public static void negative_stock_list(int page, int size, String warehouse_id, String one_category,
                                           String two_category, String brand_id, String keyword,
                                           String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.negative_stock_list(page, size, warehouse_id, one_category,
                two_category, brand_id, keyword,
                rd3_key), subscriber);
    }

    //仓库货品分类下拉菜单
    public static void requestWarehouseGoodsCategoryByPost(String category_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getWarehouseGoodsCategoryPost(category_id, rd3_key), subscriber);
    }

    //删除货品库存
    public static void requestWarehouseGoodsDelByPost(String wg_ids, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setWarehouseGoodsDelPost(wg_ids, rd3_key), subscriber);
    }

    //货品库存详情
    public static void requestWarehouseGoodsDetailByPost(String wg_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getWarehouseGoodsDetailPost(wg_id, rd3_key), subscriber);
    }

    //编辑货品库存
    public static void requestWarehouseGoodsEditByPost(String wg_id, String shop_price, String dealer_price, String agent_two_price,
                                                       String agent_one_price, String purchase_price, String storage_location,
                                                       String goods_number, String alarm_goods_number, String alarm_goods_max_number,
                                                       String storage_area_id, String online_min_buy_num, String is_activity_goods,
                                                       String rd3_key, Subscriber subscriber) {
        // This overload takes 14 Strings plus the subscriber. It forwards every price tier and
        // both alarm thresholds. The overload below takes 9 Strings and omits them. Since every
        // parameter is a String, the choice between the two depends only on the argument count.
        // Keep the two counts distinct, or callers become ambiguous.
        setSubscriber(mService.getWarehouseGoodsEditPost(wg_id, shop_price, dealer_price, agent_two_price,
                agent_one_price, purchase_price, storage_location, goods_number, alarm_goods_number,
                alarm_goods_max_number, storage_area_id, online_min_buy_num, is_activity_goods, rd3_key), subscriber);
    }

    //编辑货品库存
    public static void requestWarehouseGoodsEditByPost(String wg_id, String shop_price, String purchase_price, String storage_location,
                                                       String goods_number, String storage_area_id, String online_min_buy_num,
                                                       String is_activity_goods, String rd3_key, Subscriber subscriber) {
        // The shorter overload sends no dealer_price, agent prices or alarm thresholds. It goes
        // through a separate service overload with the same 9 values, in the same order.
        setSubscriber(mService.getWarehouseGoodsEditPost(wg_id, shop_price, purchase_price, storage_location,
                goods_number, storage_area_id, online_min_buy_num, is_activity_goods, rd3_key), subscriber);
    }


    //获取系统仓库信息
    public static void requestWarehouseInfoByPost(String rd3_key, Subscriber subscriber) {
        // This overload of the paged requestWarehouseInfoByPost sends only rd3_key, with no page,
        // size or type, and it reaches a different service overload.
        setSubscriber(mService.getWarehouseInfoPost(rd3_key), subscriber);
    }

    //系统所有仓库信息
    public static void warehouse_list_all(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.warehouse_list_all(rd3_key), subscriber);
    }

    //获取价格类型信息
    public static void requestPriceRankInfoByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getPriceRankInfoPost(rd3_key), subscriber);
    }

    //获取仓库可售区域信息
    public static void requestWarehouseAvailableAreaInfoByPost(int page, int size, String warehouse_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getWarehouseAvailableAreaInfoPost(page, size, warehouse_id, rd3_key), subscriber);
    }

    //删除仓库可售区域
    public static void requestWarehouseAvailableAreaDelByPost(String wr_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getWarehouseAvailableAreaDelPost(wr_id, rd3_key), subscriber);
    }

    //新增仓库可售区域
    public static void requestWarehouseAvailableAreaAddByPost(String warehouse_id, String country, String province,
                                                              String city, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getWarehouseAvailableAreaAddPost(warehouse_id, country, province,
                city, rd3_key), subscriber);
    }

    //判断是否显示成本价
    public static void check_view_cost_status(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.check_view_cost_status(rd3_key), subscriber);
    }

    //分类管理列表
    public static void requesCategoryInfoByPost(int page, int size, String keyword, String cat_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getCategoryInfoByPost(page, size, keyword, cat_id, rd3_key), subscriber);
    }

    //平台分类列表
    public static void requesCategoryPinTaiInfoByPost(int page, int size, String keyword, String cat_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getCategoryPinTaiInfoByPost(page, size, keyword, cat_id, rd3_key), subscriber);
    }

    //分类列表信息
    public static void requesCategoryAllInfoByPost(String type, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getCategoryAllInfoByPost(type, rd3_key), subscriber);
    }

    //商品分类检查新建
    public static void requesCheckFirstCreateCategoryByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getCheckFirstCreateCategoryPost(rd3_key), subscriber);
    }

    //品类列表编辑单位选择列表
    public static void requesCategoryAddModelByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getCategoryAddModelByPost(rd3_key), subscriber);
    }

    //删除分类
    public static void requesCategoryDelByPost(String cat_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setCategoryDelByPost(cat_id, rd3_key), subscriber);
    }

    //编辑/新增分类
    public static void requesCategoryAddEditByPost(String touch_icon, String cat_name, String parent_id, String measure_unit,
                                                   String index_sort_order, String sort_order, String is_show, String is_online_show,
                                                   String is_top_show, String keywords, String cat_desc,
                                                   String cat_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setCategoryAddEditByPost(touch_icon, cat_name, parent_id,
                measure_unit, index_sort_order, sort_order, is_show, is_online_show, is_top_show, keywords,
                cat_desc, cat_id, rd3_key), subscriber);
    }

    //分类详情
    public static void requesCategoryDetailByPost(String cat_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getCategoryDetailByPost(cat_id, rd3_key), subscriber);
    }

    //平台 是否显示、上下架
    public static void requesCategoryShowByPost(String cat_id, int is_show, String rd3_key, Subscriber subscriber) {
        // is_show is an int here, while the other show flags in this class (is_show,
        // is_online_show, is_top_show in requesCategoryAddEditByPost) are Strings. Callers must
        // pass a number.
        setSubscriber(mService.setCategoryShowByPost(cat_id, is_show, rd3_key), subscriber);
    }

    //获取二三级分类
    public static void requesCategoryModelByPost(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getCategoryModelByPost(id, rd3_key), subscriber);
    }

    //批量创建分类
    public static void requesCategoryBatchCreationByPost(String cat_ids, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setCategoryBatchCreationByPost(cat_ids, rd3_key), subscriber);
    }

}
