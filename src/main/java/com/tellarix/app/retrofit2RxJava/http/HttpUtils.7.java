package com.tellarix.app.retrofit2RxJava.http;

import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;

/**
 * Static gateway for the app's HTTP calls. Every method forwards its arguments unchanged to the
 * matching method of the shared mService. It then passes the returned Observable and the caller's
 * subscriber to setSubscriber. mService is set once, when the class is initialised on first use.
 * If getService() throws there, the class fails to initialise, and every later call to any method
 * here fails too. Observable and Subscriber are raw types, so the compiler does not check that a
 * subscriber accepts the item type the service method emits. A mismatch only shows up when an item
 * is delivered at run time.
 */
public class HttpUtils {
    /**
     * 用来统一处理Http的请求。
     */


    private static INetService mService = getService();

    /**
     * 获取对账单明细（线下客户）
     *
     * @param type_id
     * @param customer_id
     * @param start_time
     * @param end_time
     * @param rd3_key
     * @param subscriber
     */
    public static void get_customer_statement_detail1(String type_id, String customer_id, String start_time, String end_time, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_customer_statement_detail1(type_id, customer_id, start_time, end_time, rd3_key);
        // This method returns nothing, so the response reaches the caller only through the
        // subscriber handed to setSubscriber here. Nothing in this class checks arguments: null
        // Strings, empty keywords and any page or size values reach the service as given.
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取线下未对账分页数据（线下客户新）
     *
     * @param keywords
     * @param type_id
     * @param start_time
     * @param end_time
     * @param rd3_key
     * @param subscriber
     */
    public static void get_new_customer_statement_total(String keywords, String type_id, String start_time, String end_time, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_new_customer_statement_total(keywords, type_id, start_time, end_time, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取线下未对账分页数据（线下供应商新）
     *
     * @param keywords
     * @param type_id
     * @param start_time
     * @param end_time
     * @param rd3_key
     * @param subscriber
     */
    public static void get_new_supplier_statement_total(String keywords, String type_id, String start_time, String end_time, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_new_supplier_statement_total(keywords, type_id, start_time, end_time, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取线下供应商对账单首页
     *
     * @param offline_supplier_name
     * @param start_time
     * @param end_time
     * @param rd3_key
     * @param subscriber
     */
    public static void get_supplier_statement1(String offline_supplier_name, String start_time, String end_time, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_supplier_statement1(offline_supplier_name, start_time, end_time, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 供应商的对账单
     *
     * @param keywords
     * @param type_id
     * @param start_time
     * @param end_time
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void supplier_statement(String keywords, String type_id, String start_time, String end_time, int page, int size, String rd3_key, Subscriber subscriber) {
        // page and size are ints passed on unchanged. No check for zero or negative values is made
        // here.
        Observable observable = mService.supplier_statement(keywords, type_id, start_time, end_time, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取线下供应商对账单首页（新）
     *
     * @param keywords
     * @param type_id
     * @param start_time
     * @param end_time
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void get_new_supplier_statement(String keywords, String type_id, String start_time, String end_time, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_new_supplier_statement(keywords, type_id, start_time, end_time, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取供应商对账单明细（线下供货商）
     *
     * @param offline_supplier_id
     * @param type_id
     * @param start_time
     * @param end_time
     * @param rd3_key
     * @param subscriber
     */
    public static void get_supplier_statement_detail1(String offline_supplier_id, String type_id, String start_time, String end_time, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_supplier_statement_detail1(offline_supplier_id, type_id, start_time, end_time, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 销售客户列表（销售明细按客户维度）
     *
     * @param keywords
     * @param type_id
     * @param start_time
     * @param end_time
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_customer_list(String keywords, String type_id, String start_time, String end_time, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_customer_list(keywords, type_id, start_time, end_time, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 销售客户明细（销售明细按客户维度）
     *
     * @param keywords
     * @param order_type
     * @param start_time
     * @param end_time
     * @param customer_name
     * @param business_manager_id
     * @param department_id
     * @param lt_amount
     * @param is_total
     * @param order_sn
     * @param page
     * @param size
     * @param audit_type
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_customer_details(String keywords, String order_type, String start_time, String end_time, String customer_name, String business_manager_id, String department_id, String lt_amount, String is_total, String order_sn, int page, int size, String audit_type, String rd3_key, Subscriber subscriber) {
        // Ten Strings in a row come before page and size, so the order must match the service
        // exactly. Swapping, say, keywords and customer_name still compiles and sends each value
        // under the other's name. lt_amount comes before is_total here, while
        // sales_profit_Totaldetails takes is_total first.
        Observable observable = mService.sales_customer_details(keywords, order_type, start_time, end_time, customer_name, business_manager_id, department_id, lt_amount, is_total, order_sn, page, size, audit_type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 销售客户明细(最新版销售明细按客户维度)
     */
    public static void sales_customer_details_new(String keywords, String order_type, String start_time, String end_time, String customer_name, String business_manager_id, String department_id, String lt_amount, String is_total, String order_sn, int page, int size, String audit_type, String rd3_key, Subscriber subscriber) {
        // Takes the same arguments in the same order as sales_customer_details. Only the service
        // method differs, so a call site can move between the two by changing the method name
        // alone.
        Observable observable = mService.sales_customer_details_new(keywords, order_type, start_time, end_time, customer_name, business_manager_id, department_id, lt_amount, is_total, order_sn, page, size, audit_type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购供应商明细（销售明细按供应商维度）
     *
     * @param keywords
     * @param order_type
     * @param start_time
     * @param end_time
     * @param offline_name
     * @param business_manager_id
     * @param department_id
     * @param order_sn
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_purchase_supplier_list(String keywords, String order_type, String start_time, String end_time, String offline_name, String business_manager_id, String department_id, String order_sn, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_purchase_supplier_list(keywords, order_type, start_time, end_time, offline_name, business_manager_id, department_id, order_sn, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取新版采购供应商明细
     *
     * @param keywords
     * @param order_type
     * @param start_time
     * @param end_time
     * @param offline_name
     * @param business_manager_id
     * @param department_id
     * @param order_sn
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void get_sales_purchase_supplier_list_new(String keywords, String order_type, String start_time, String end_time, String offline_name, String business_manager_id, String department_id, String order_sn, int page, int size, String rd3_key, Subscriber subscriber) {
        // Same arguments and order as sales_purchase_supplier_list; only the service method
        // differs.
        Observable observable = mService.get_sales_purchase_supplier_list_new(keywords, order_type, start_time, end_time, offline_name, business_manager_id, department_id, order_sn, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取销售-销售排名
     *
     * @param keywords
     * @param bill_type
     * @param start_time
     * @param end_time
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_ranking(String keywords, String bill_type, String start_time, String end_time, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_ranking(keywords, bill_type, start_time, end_time, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取销售-销售利润排名
     *
     * @param keywords
     * @param bill_type
     * @param start_time
     * @param end_time
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_profit_ranking(String keywords, String bill_type, String start_time, String end_time, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_profit_ranking(keywords, bill_type, start_time, end_time, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 销售客户明细（汇总）（销售明细按客户维度）
     *
     * @param keywords
     * @param order_type
     * @param start_time
     * @param end_time
     * @param customer_name
     * @param business_manager_id
     * @param department_id
     * @param lt_amount
     * @param is_total
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_customer_Totaldetails(String keywords, String order_type, String start_time, String end_time, String customer_name, String business_manager_id, String department_id, String lt_amount, String is_total, int page, int size, String audit_type, String rd3_key, Subscriber subscriber) {
        // Unlike sales_customer_details, this takes no order_sn. is_total is followed directly by
        // page and size, and audit_type comes after size, just before rd3_key.
        Observable observable = mService.sales_customer_Totaldetails(keywords, order_type, start_time, end_time, customer_name, business_manager_id, department_id, lt_amount, is_total, page, size, audit_type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 销售利润明细（销售利润按订单维度）
     *
     * @param order_sn
     * @param customer_name
     * @param keywords
     * @param order_type
     * @param start_time
     * @param end_time
     * @param business_manager_id
     * @param department_id
     * @param lt_amount
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_profit_details(String order_sn, String customer_name, String keywords, String order_type, String start_time, String end_time, String business_manager_id, String department_id, String lt_amount, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_profit_details(order_sn, customer_name, keywords, order_type, start_time, end_time, business_manager_id, department_id, lt_amount, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 利润明细（汇总）（销售利润按订单维度）
     *
     * @param order_sn
     * @param customer_name
     * @param keywords
     * @param order_type
     * @param start_time
     * @param end_time
     * @param business_manager_id
     * @param department_id
     * @param is_total
     * @param lt_amount
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_profit_Totaldetails(String order_sn, String customer_name, String keywords, String order_type, String start_time, String end_time, String business_manager_id, String department_id, String is_total, String lt_amount, int page, int size, String rd3_key, Subscriber subscriber) {
        // is_total comes before lt_amount here, the reverse of sales_customer_details and
        // sales_customer_Totaldetails. Check this when copying arguments from one call site to
        // another.
        Observable observable = mService.sales_profit_Totaldetails(order_sn, customer_name, keywords, order_type, start_time, end_time, business_manager_id, department_id, is_total, lt_amount, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 销售指标（销售）
     *
     * @param bill_type
     * @param customer_id
     * @param start_time
     * @param end_time
     * @param page
     * @param size
     * @param warehouse_id
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_customer_info(String bill_type, String customer_id, String start_time, String end_time, int page, int size, String warehouse_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_customer_info(bill_type, customer_id, start_time, end_time, page, size, warehouse_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购供应商列表（采购明细按供应商维度）
     *
     * @param keywords
     * @param start_time
     * @param end_time
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_purchase_supplier(String keywords, String start_time, String end_time, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_purchase_supplier(keywords, start_time, end_time, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购供应商明细(采购指标)
     */
    public static void sales_purchase_supplier_info(String bill_type, String customer_id, String start_time, String end_time, int page, int size, String warehouse_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_purchase_supplier_info(bill_type, customer_id, start_time, end_time, page, size, warehouse_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void sales_cost_details(String keywords, int type_id, String start_time, String end_time, int page, int size, String warehouse_id, String rd3_key, Subscriber subscriber) {
        // type_id is an int here, while the other statement and sales wrappers take type_id as a
        // String. It cannot be null, so callers must always supply a number.
        Observable observable = mService.sales_cost_details(keywords, type_id, start_time, end_time, page, size, warehouse_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 收发货汇总（采购）
     *
     * @param keywords
     * @param start_time
     * @param end_time
     * @param is_total
     * @param warehouse_id
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void goods_receipt_summary(String keywords, String start_time, String end_time, String is_total, String warehouse_id, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.goods_receipt_summary(keywords, start_time, end_time, is_total, warehouse_id, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 收发货汇总（销售）
     *
     * @param keywords
     * @param start_time
     * @param end_time
     * @param warehouse_id
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_goods_receipt_summary(String keywords, String start_time, String end_time, String warehouse_id, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_goods_receipt_summary(keywords, start_time, end_time, warehouse_id, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 收发货汇总（汇总）（采购）
     *
     * @param keywords
     * @param start_time
     * @param end_time
     * @param is_total
     * @param warehouse_id
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void goods_receipt_summaryTotal(String keywords, String start_time, String end_time, String is_total, String warehouse_id, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.goods_receipt_summaryTotal(keywords, start_time, end_time, is_total, warehouse_id, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * @param rd3_key
     * @param mode
     * @param user_name
     * @param stime
     * @param etime
     * @param keyword
     * @param remark
     * @param business_manager_id
     * @param warehouse_id
     * @param offset_status
     * @param page
     * @param size
     * @param subscriber
     */
    public static void offline_return_order_lists(String rd3_key, String mode, String user_name, String stime, String etime, String keyword, String remark, String add_user_type, String add_user_id, String business_manager_id, String account_id, String warehouse_id, String offset_status, int page, int size, Subscriber subscriber) {
        // rd3_key comes first here and page and size last, unlike most wrappers in this class,
        // which end with rd3_key. Thirteen Strings precede the two ints, so only position tells
        // them apart.
        Observable observable = mService.offline_return_order_lists(rd3_key, mode, user_name, stime, etime, keyword, remark, add_user_type, add_user_id, business_manager_id, account_id, warehouse_id, offset_status, page, size);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取线下退款单明细
     *
     * @param rd3_key
     * @param id
     * @param subscriber
     */
    public static void offline_returnorder_detail(String rd3_key, String id, Subscriber subscriber) {
        Observable observable = mService.offline_returnorder_detail(rd3_key, id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 提交搬仓（搬仓）
     *
     * @param warehouse_id
     * @param type
     * @param day
     * @param rd3_key
     * @param subscriber
     */
    public static void submit_calculation(String warehouse_id, String type, String day, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.submit_calculation(warehouse_id, type, day, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 编辑搬仓（前）（搬仓）
     *
     * @param new_status
     * @param order_date
     * @param rd3_key
     * @param subscriber
     */
    public static void to_calculation(String new_status, String order_date, String rd3_key, Subscriber subscriber) {
        // All three arguments are Strings in the order new_status, order_date, rd3_key, so only
        // position separates them.
        Observable observable = mService.to_calculation(new_status, order_date, rd3_key);
        setSubscriber(observable, subscriber);

    }

    /**
     * 搬仓单列表（搬仓）
     *
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void calculation_list(int page, int size, String rd3_key, Subscriber subscriber) {
        // The paging values come first and rd3_key last.
        Observable observable = mService.calculation_list(page, size, rd3_key);
        setSubscriber(observable, subscriber);

    }

    /**
     * 搬仓单详情
     *
     * @param id
     * @param page
     * @param size
     * @param goods_sn
     * @param goods_keyword
     * @param warehouse_id
     * @param rd3_key
     * @param subscriber
     */
    public static void calculation_detail(String rd3_key, String id, int page, int size, String goods_sn, String goods_keyword, String warehouse_id, Subscriber subscriber) {
        // rd3_key and id come before the paging values. The filters goods_sn, goods_keyword and
        // warehouse_id come after them, and rd3_key is first rather than last.
        Observable observable = mService.calculation_detail(rd3_key, id, page, size, goods_sn, goods_keyword, warehouse_id);
        setSubscriber(observable, subscriber);

    }

    /**
     * 搬仓商品详情
     *
     * @param id
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void calculation_goods_detail(String rd3_key, String id, int type, int page, int size, Subscriber subscriber) {
        // type is an int placed between id and page. With three adjacent ints, passing them as
        // page, size, type instead of type, page, size still compiles.
        Observable observable = mService.calculation_goods_detail(rd3_key, id, type, page, size);
        setSubscriber(observable, subscriber);

    }

    /**
     * 线下供应商列表
     *
     * @param rd3_key
     * @param keyword
     * @param subscriber
     */
    public static void offline_supplier_list_all(String rd3_key, String keyword, Subscriber subscriber) {
        Observable observable = mService.offline_supplier_list_all(rd3_key, keyword);
        setSubscriber(observable, subscriber);

    }

    /**
     * 品牌列表
     *
     * @param rd3_key
     * @param keyword
     * @param subscriber
     */
    public static void merchants_brand_list_all(String rd3_key, String keyword, Subscriber subscriber) {
        Observable observable = mService.merchants_brand_list_all(rd3_key, keyword);
        setSubscriber(observable, subscriber);

    }

    /**
     * 线下客户列表
     *
     * @param rd3_key
     * @param keyword
     * @param subscriber
     */
    public static void offline_customer_list_all(String rd3_key, String keyword, Subscriber subscriber) {
        Observable observable = mService.offline_customer_list_all(rd3_key, keyword);
        setSubscriber(observable, subscriber);

    }

    /**
     * 获取客户基本信息列表
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void get_customer_info(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_customer_info(rd3_key);
        setSubscriber(observable, subscriber);

    }

    /**
     * 获取客户地址列表
     *
     * @param rd3_key
     * @param customer_id
     * @param page
     * @param size
     * @param subscriber
     */
    public static void customer_addr_list(String rd3_key, String customer_id, int page, int size, Subscriber subscriber) {
        Observable observable = mService.customer_addr_list(rd3_key, customer_id, page, size);
        setSubscriber(observable, subscriber);

    }

    /**
     * 获取备忘录列表
     *
     * @param rd3_key
     * @param customer_id
     * @param add_user_name
     * @param page
     * @param size
     * @param subscriber
     */
    public static void offline_memorandum_list(String rd3_key, String customer_id, String add_user_name, int page, int size, Subscriber subscriber) {
        Observable observable = mService.offline_memorandum_list(rd3_key, customer_id, add_user_name, page, size);
        setSubscriber(observable, subscriber);

    }

    /**
     * 客户代理品牌列表
     *
     * @param province
     * @param city
     * @param district
     * @param keyword
     * @param rd3_key
     * @param subscriber
     */
    public static void agents_list(String province, String city, String district, String keyword, String rd3_key, int page, int size, Subscriber subscriber) {
        // rd3_key sits between keyword and the paging values, not at either end of the list.
        Observable observable = mService.agents_list(province, city, district, keyword, rd3_key, page, size);
        setSubscriber(observable, subscriber);

    }

    /**
     * 备忘录分类
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void memorandum_type_list(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.memorandum_type_list(rd3_key);
        setSubscriber(observable, subscriber);

    }

    /**
     * 获取绑定的业务经理
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void get_bind_business_manager(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_bind_business_manager(rd3_key);
        setSubscriber(observable, subscriber);


    }

    /**
     * 备忘录添加
     *
     * @param rd3_key
     * @param customer_id
     * @param content
     * @param add_time
     * @param business_manager_id
     * @param imgs
     * @param visit_type
     * @param address
     * @param subscriber
     */
    public static void offline_memorandum_add(String rd3_key, String customer_id, String content, String add_time, String business_manager_id, String imgs, String visit_type, String address, String type, Subscriber subscriber) {
        Observable observable = mService.offline_memorandum_add(rd3_key, customer_id, content, add_time, business_manager_id, imgs, visit_type, address, type);
        setSubscriber(observable, subscriber);


    }

    /**
     * 备忘录编辑
     *
     * @param rd3_key
     * @param record_id
     * @param customer_id
     * @param content
     * @param add_time
     * @param business_manager_id
     * @param imgs
     * @param visit_type
     * @param address
     * @param subscriber
     */
    public static void offline_memorandum_edit(String rd3_key, String record_id, String customer_id, String content, String add_time, String business_manager_id, String imgs, String visit_type, String address, String type, Subscriber subscriber) {
        Observable observable = mService.offline_memorandum_edit(rd3_key, record_id, customer_id, content, add_time, business_manager_id, imgs, visit_type, address, type);
        setSubscriber(observable, subscriber);


    }

    /**
     * 删除备忘录
     *
     * @param rd3_key
     * @param record_id
     * @param subscriber
     */
    public static void offline_memorandum_del(String rd3_key, String record_id, Subscriber subscriber) {
        Observable observable = mService.offline_memorandum_del(rd3_key, record_id);
        setSubscriber(observable, subscriber);


    }

    /**
     * 代理删除
     *
     * @param rd3_key
     * @param id
     * @param subscriber
     */
    public static void agents_del(String rd3_key, String id, Subscriber subscriber) {
        Observable observable = mService.agents_del(rd3_key, id);
        setSubscriber(observable, subscriber);


    }

    /**
     * 代理详情
     *
     * @param rd3_key
     * @param id
     * @param subscriber
     */
    public static void agents_detail(String rd3_key, String id, Subscriber subscriber) {
        Observable observable = mService.agents_detail(rd3_key, id);
        setSubscriber(observable, subscriber);


    }

    public static void agents_audit_setting(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.agents_audit_setting(rd3_key);
        setSubscriber(observable, subscriber);


    }

    /**
     * 代理编辑
     *
     * @param effective_start_time
     * @param effective_end_time
     * @param is_audit
     * @param agent_rank
     * @param id
     * @param rd3_key
     * @param subscriber
     */
    public static void agents_edit(String effective_start_time, String effective_end_time, String is_audit, String agent_rank, String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.agents_edit(effective_start_time, effective_end_time, is_audit, agent_rank, id, rd3_key);
        setSubscriber(observable, subscriber);


    }

    /**
     * 备忘录详情
     *
     * @param rd3_key
     * @param record_id
     * @param subscriber
     */
    public static void offline_memorandum_detail(String rd3_key, String record_id, Subscriber subscriber) {
        Observable observable = mService.offline_memorandum_detail(rd3_key, record_id);
        setSubscriber(observable, subscriber);


    }

    /**
     * 获取客户挖机列表
     *
     * @param rd3_key
     * @param customer_id
     * @param page
     * @param size
     * @param subscriber
     */
    public static void offline_customer_machine_list(String rd3_key, String customer_id, int page, int size, Subscriber subscriber) {
        Observable observable = mService.offline_customer_machine_list(rd3_key, customer_id, page, size);
        setSubscriber(observable, subscriber);


    }

    /**
     * 添加客户挖机
     *
     * @param customer_id
     * @param machinename
     * @param production_date
     * @param machine_number
     * @param engine_model
     * @param hydraulic_model
     * @param subscriber
     */
    public static void insert_offline_customer_machine(String customer_id, String id, String machinename, String production_date, String machine_number, String engine_model, String hydraulic_model, String imgs, String add_time, String number, String excavator_ids, String distribution_model, String traveling_motor_model, String rotary_motor_model, String remark, String rd3_key, Subscriber subscriber) {
        // All sixteen arguments are Strings, so only their position tells them apart. rd3_key is
        // the last, and customer_id and id are the first two.
        Observable observable = mService.insert_offline_customer_machine(customer_id, id, machinename, production_date, machine_number, engine_model, hydraulic_model, imgs, add_time, number, excavator_ids, distribution_model, traveling_motor_model, rotary_motor_model, remark, rd3_key);
        setSubscriber(observable, subscriber);

    }

    /**
     * 删除挖机
     *
     * @param rd3_key
     * @param customer_id
     * @param id
     * @param subscriber
     */
    public static void del_offline_customer_machine(String rd3_key, String customer_id, String id, Subscriber subscriber) {
        Observable observable = mService.del_offline_customer_machine(rd3_key, customer_id, id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除挖机图片
     *
     * @param rd3_key
     * @param id
     * @param machine_id
     * @param subscriber
     */
    public static void del_offline_machine_img(String rd3_key, String id, String machine_id, Subscriber subscriber) {
        // The service receives machine_id as its second argument and id as its third. That is the
        // reverse of this method's own parameter order. Both are Strings, so changing either
        // signature still compiles even if the swap is lost; keep the two orders in step.
        Observable observable = mService.del_offline_machine_img(rd3_key, machine_id, id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 客户挖机详情
     *
     * @param rd3_key
     * @param customer_id
     * @param id
     * @param subscriber
     */
    public static void offline_customer_machine_detail(String rd3_key, String customer_id, String id, Subscriber subscriber) {
        Observable observable = mService.offline_customer_machine_detail(rd3_key, customer_id, id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 默认机龄列表
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void get_default_machine_excavator(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_default_machine_excavator(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 挖机图片列表
     *
     * @param rd3_key
     * @param customer_id
     * @param id
     * @param page
     * @param size
     * @param subscriber
     */
    public static void offline_machine_img_list(String rd3_key, String customer_id, String id, int page, int size, Subscriber subscriber) {
        Observable observable = mService.offline_machine_img_list(rd3_key, customer_id, id, page, size);
        setSubscriber(observable, subscriber);
    }

    /**
     * 添加/编辑地址
     *
     * @param rd3_key
     * @param addr_id
     * @param user_name
     * @param mobile
     * @param address
     * @param customer_id
     * @param subscriber
     */
    public static void customer_addr_set(String rd3_key, String addr_id, String user_name, String mobile, String address, String customer_id, String home_phone, String position, String birthday, int sex, int province_id, int city_id, int district_id, Subscriber subscriber) {
        // sex, province_id, city_id and district_id are ints, so each always carries a value.
        // There is no null for "not set"; the caller decides which number is sent in that case.
        Observable observable = mService.customer_addr_set(rd3_key, addr_id, user_name, mobile, address, customer_id, home_phone, position, birthday, sex, province_id, city_id, district_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除地址
     *
     * @param rd3_key
     * @param addr_id
     * @param subscriber
     */
    public static void customer_addr_del(String rd3_key, String addr_id, Subscriber subscriber) {
        Observable observable = mService.customer_addr_del(rd3_key, addr_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 设置默认地址
     *
     * @param rd3_key
     * @param addr_id
     * @param subscriber
     */
    public static void customer_addr_set_default(String rd3_key, String addr_id, Subscriber subscriber) {
        Observable observable = mService.customer_addr_set_default(rd3_key, addr_id);
        setSubscriber(observable, subscriber);
    }


    /**
     * 获取入驻申请信息
     *
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyFillInfoByPost(String type, String rd3_key, Subscriber subscriber) {
        // The request...ByPost wrappers forward to the service method named get...Post, not to one
        // with the same name as the wrapper.
        Observable observable = mService.getAppliyFillInfoPost(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 提交入驻申请
     *
     * @param type
     * @param contactName
     * @param contactPhone
     * @param contactEmail
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyFillSubmitByPost(String type, String contactName, String contactPhone, String contactEmail, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyFillSubmitPost(type, contactName, contactPhone, contactEmail, rd3_key);
        setSubscriber(observable, subscriber);

    }

    /**
     * 申请入驻
     *
     * @param type
     * @param block_id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyInByPost(String type, String block_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyInPost(type, block_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * One-argument overload of requestAppliyInByPost that sends only rd3_key, through the
     * one-argument getAppliyInPost. Overload choice depends only on the argument count.
     */
    public static void requestAppliyInByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyInPost(rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 商家入驻银行账户信息修改
     *
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyFillBankInfoByPost(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyFillBankInfoPost(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 入驻银行账户信息修改
     *
     * @param type
     * @param company_bank_name
     * @param linked_bank_number
     * @param bank_name
     * @param branch_bank_name
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyFillBankSubmitByPost(String type, String company_bank_name, String linked_bank_number, String bank_name, String branch_bank_name, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyFillBankSubmitPost(type, company_bank_name, linked_bank_number, bank_name, branch_bank_name, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取配送服务区域
     *
     * @param subscriber
     */
    public static void requestServiceAreaRegionByPost(Subscriber subscriber) {
        // One of the few wrappers that take no rd3_key. requestAppliyShopCategortyByPost() and
        // requestAppliyInServiceAreaByPost() also send no key argument from here.
        Observable observable = mService.getServiceAreaRegionPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻审核状态
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyInCheckStatusByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyInCheckStatusPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 我要入驻-商家入驻上传文件
     *
     * @param parts
     * @param uploadFileName
     * @param ocr
     * @param pwd
     * @param subscriber
     */
    public static void requestCommonUploadImageOcrByPost(RequestBody parts, String uploadFileName, String ocr, String pwd, Subscriber subscriber) {
        // parts is handed on as it is. The other three Strings travel beside it as separate
        // arguments to the service.
        Observable observable = mService.getCommonUploadImageOcrPost(parts, uploadFileName, ocr, pwd);
        setSubscriber(observable, subscriber);
    }

    /**
     * 商家入住-上传文件
     *
     * @param parts
     * @param uploadFileName
     * @param ocr
     * @param side
     * @param pwd
     * @param subscriber
     */
    public static void requestCommonUploadImageOcrByPost(RequestBody parts, String uploadFileName, String ocr, String side, String pwd, Subscriber subscriber) {
        // Adds side between ocr and pwd. Because all trailing parameters are Strings, the two
        // overloads are told apart only by how many are passed. A call with five arguments and a
        // subscriber picks this one.
        Observable observable = mService.getCommonUploadImageOcrPost(parts, uploadFileName, ocr, side, pwd);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取店铺信息
     *
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyFillStoreInfoByPost(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyFillStoreInfoPost(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 商家店铺信息修改
     *
     * @param type
     * @param online_shopname
     * @param login_password
     * @param company_category
     * @param company_image
     * @param trademark_certificate_img
     * @param sales_img
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyFillStoreInfoSubimtByPost(String type, String online_shopname, String login_password, String company_category, String company_image, String trademark_certificate_img, String sales_img, String rd3_key, String seg_id, Subscriber subscriber) {
        // seg_id is the only argument placed after rd3_key, so rd3_key is second to last here
        // rather than last.
        Observable observable = mService.getAppliyFillStoreInfoSubmitPost(type, online_shopname, login_password, company_category, company_image, trademark_certificate_img, sales_img, rd3_key, seg_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 经营范围请求
     *
     * @param subscriber
     */
    public static void requestAppliyShopCategortyByPost(Subscriber subscriber) {
        Observable observable = mService.getAppliyShopCategortyPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * Overload that forwards seg_id to getAppliyShopCategortyPost. The no-argument version above
     * calls the service without it.
     */
    public static void requestAppliyShopCategortyByPost(String seg_id, Subscriber subscriber) {
        Observable observable = mService.getAppliyShopCategortyPost(seg_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 可开通业务城市服务区
     *
     * @param subscriber
     */
    public static void requestAppliyInServiceAreaByPost(Subscriber subscriber) {
        Observable observable = mService.getAppliyInServiceAreaPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取客户信息
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void index_customer_info(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.index_customer_info(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 经营指标(型号补录)
     *
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void index_business_target_info(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.index_business_target_info(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 客户资产
     *
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void customer_assets_info(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.customer_assets_info(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 客户资产(2)
     *
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void customer_assets_infoTwo(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.customer_assets_infoTwo(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 进销商指标(跳转到新页面 首页)
     * @param data_type
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void merchants_cloud_info(String data_type, String type, String rd3_key, Subscriber subscriber) {
        // data_type comes before type, and both are Strings, so swapping them still compiles.
        Observable observable = mService.merchants_cloud_info(data_type,type,rd3_key);
        setSubscriber(observable,subscriber);

    }

    /**
     * 供应商详情
     * @param inside_date_type
     * @param rd3_key
     * @param subscriber
     */
    public static void merchants_cloud_infoDetails(String inside_date_type,String rd3_key,Subscriber subscriber){
        Observable observable = mService.merchants_cloud_infoDetails(inside_date_type,rd3_key);
        setSubscriber(observable,subscriber);
    }

    /**
     * 进销商 首页 仓库指标
     * @param warehouse_id
     * @param rd3_key
     * @param subscriber
     */
    public static void index_warehouse_list(String warehouse_id,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.index_warehouse_list(warehouse_id,rd3_key);
        setSubscriber(observable,subscriber);
    }

    /**
     * 进销商快捷经营分钟
     * @param time_sign
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_purchase_order(String time_sign,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_purchase_order(time_sign,rd3_key);
        setSubscriber(observable,subscriber);
    }

    /**
     * 销售呆滞预警(类型)
     * @param range
     * @param page
     * @param size
     * @param keyword
     * @param cat_id
     * @param rd3_key
     * @param subscriber
     */
    public static void index_unsalable_list(String range,int page,int size,String keyword, String cat_id,String rd3_key, Subscriber subscriber) {
        // page and size sit between range and keyword rather than at the end, so the Strings on
        // either side of them keep their exact positions.
        Observable observable = mService.index_unsalable_list(range,page,size,keyword,cat_id,rd3_key);
        setSubscriber(observable,subscriber);
    }

    /**
     * 进销商-收货总量信息(采购量、采购订单毛利额、采购成本)
     * @param date_type
     * @param rd3_key
     * @param subscriber
     */
    public static void get_receipt_total(String date_type,String rd3_key,Subscriber subscriber) {
        Observable observable = mService.get_receipt_total(date_type,rd3_key);
        setSubscriber(observable,subscriber);
    }
    /**
     *进销商销售排名指标
     */
    public static void IndexSalerankindex_data(String data_type,String type,String rd3_key,Subscriber subscriber){
        // data_type comes before type, matching IndexSalerankIndex and merchants_cloud_info.
        Observable observable= mService.IndexSalerankindex_data(data_type,type,rd3_key);
        setSubscriber(observable,subscriber);
    }
    /**
     *进销商销售排名列表
     */
    public static void IndexSalerankIndex(String data_type,String type,int page,int size,String rd3_key,Subscriber subscriber){
        // page and size sit between type and rd3_key; data_type still comes before type.
        Observable observable= mService.IndexSalerankIndex(data_type,type,page,size,rd3_key);
        setSubscriber(observable,subscriber);
    }
}
